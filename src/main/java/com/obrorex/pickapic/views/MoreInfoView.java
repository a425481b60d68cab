/*
 * Shows a header text view with a list beneath it that slides open and shut when the header is
 * tapped. setMoreInfo fills knownForItems, the list that backs the ArrayAdapter built in
 * onFinishInflate. Each tap works out a slide distance from the parent's height, replaces the
 * current slide animator and flips expanded. The show listener makes the list visible at the
 * start, and the hide listener hides it and resets the translation at the end; each also swaps the
 * header's expand or collapse icon. The first expand logs an analytics event, once per instance.
 */
package com.obrorex.pickapic.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrorex.pickapic.PickAPicApplication;
import com.obrorex.pickapic.R;

import java.util.ArrayList;

import unnamed.KnownForItem;
import unnamed.SignatureVerifier;

public class MoreInfoView extends RelativeLayout implements View.OnClickListener {

    /**
     * Final and changed in place by setMoreInfo, so the adapter built over it keeps seeing the
     * same list.
     */
    public final ArrayList<String> knownForItems = new ArrayList<>(4);

    /**
     * The current slide; it is handed to SignatureVerifier.stopAnimator before each new slide and
     * on detach.
     */
    public Animator slideAnimator;

    public ArrayAdapter<String> knownForAdapter;
    public ListView knownForList;
    public TextView knownForView;

    /**
     * True while the list counts as open; flipped as soon as a slide starts, not when it ends.
     */
    public boolean expanded = false;
    /**
     * Cleared on the first expand so the analytics event fires once per view instance.
     */
    public boolean firstOpen = true;

    public final Animator.AnimatorListener showAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Switches the header's right drawable to the collapse icon once the list has slid in.
            knownForView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_collapse,
                    0);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // The list is made visible before the slide so it is drawn while moving.
            if (knownForList != null) {
                knownForList.setVisibility(View.VISIBLE);
            }
        }
    };

    public final Animator.AnimatorListener hideAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (knownForList != null) {
                knownForList.setVisibility(View.GONE);
            }
            // Back to the expand icon once the list is hidden.
            knownForView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_expand,
                    0);
            // Translation returns to 0 so the collapsed view rests at its laid-out position rather
            // than at the end of the slide.
            setTranslationY(0.0f);
        }
    };

    public MoreInfoView(Context context) {
        super(context, null, 0);
        final LayoutInflater inflater = (LayoutInflater)
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.more_info_layout, this, true);
        // As with any view created with new, the framework does not call onFinishInflate, so it is
        // called here to bind the children.
        this.onFinishInflate();
    }

    @Override
    public void onClick(final View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.layout_more_info_view_TextView_known_for: {
                    // Passes the running slide, if any, to SignatureVerifier.stopAnimator before
                    // the field is replaced by a new animator.
                    SignatureVerifier.stopAnimator(this.slideAnimator, true);

                    final int animRange;
                    {
                        final int parentHeight;
                        {
                            final ViewParent parent = this.getParent();
                            if (parent != null && parent instanceof ViewGroup) {
                                parentHeight = ((ViewGroup) parent).getHeight();
                            } else {
                                // Without a ViewGroup parent the view measures itself at its
                                // current exact width and unconstrained height, and that measured
                                // height stands in for the parent's.
                                this.measure(
                                        MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.EXACTLY),
                                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                parentHeight = this.getMeasuredHeight();
                            }
                        }
                        // Travel is the height below the header. For a parent 800 px tall and a
                        // header whose bottom is at 120 px, the view slides 680 px.
                        animRange = parentHeight - (this.knownForView != null ? this.knownForView.getBottom() : 0);
                    }

                    if (this.expanded) {
                        // Hide
                        this.slideAnimator = ObjectAnimator.ofFloat(
                                this,
                                View.TRANSLATION_Y,
                                0, animRange);
                        // Hiding moves from 0 down by animRange; the hide listener then sets the
                        // list GONE and snaps the translation back to 0.
                        this.slideAnimator.addListener(this.hideAnimationListener);
                    } else {
                        // Show
                        if (firstOpen) {
                            this.firstOpen = false;
                            PickAPicApplication.analytics.logEvent("MoreInfoEvent", null);
                        }
                        this.slideAnimator = ObjectAnimator.ofFloat(
                                this,
                                View.TRANSLATION_Y,
                                animRange, 0);
                        // Showing starts animRange below and rises to 0, and the list is made
                        // visible as it begins.
                        this.slideAnimator.addListener(this.showAnimationListener);
                    }

                    this.slideAnimator.start();
                    // Flipped right after start, so a quick second tap stops this slide and builds
                    // one in the other direction.
                    this.expanded = !this.expanded;
                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SignatureVerifier.stopAnimator(this.slideAnimator, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.knownForView = this.findViewById(R.id.layout_more_info_view_TextView_known_for);
        this.knownForList = this.findViewById(R.id.layout_more_info_view_ListView);

        if (this.knownForView != null) {
            this.knownForView.setOnClickListener(this);

            // Offset the start by the width of the end drawable
            final Drawable[] drawables = this.knownForView.getCompoundDrawables();
            // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
            // drawable; its intrinsic width becomes the start margin.
            if (drawables.length >= 2 && drawables[2] != null) {
                final int offset = drawables[2].getIntrinsicWidth();
                final RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) this.knownForView.getLayoutParams();
                params.setMarginStart(offset);
                this.knownForView.setLayoutParams(params);
                this.knownForView.requestLayout();
            }
        }

        // Wraps knownForItems itself; each row is inflated from more_info_known_for_entry_layout
        // with the text placed in android.R.id.text1.
        this.knownForAdapter = new ArrayAdapter<>(
                this.getContext(),
                R.layout.more_info_known_for_entry_layout,
                android.R.id.text1,
                this.knownForItems);
        if (this.knownForList != null) {
            this.knownForList.setAdapter(this.knownForAdapter);
        }
    }

    public void setMoreInfo(final Iterable<KnownForItem> moreInfo) {
        // Earlier entries are dropped on every call, so a null moreInfo leaves the list empty.
        this.knownForItems.clear();
        if (moreInfo != null) {
            for (final KnownForItem item : moreInfo) {
                // Null items and items with a null or empty name are skipped, so the list holds
                // only non-empty names, in iteration order.
                if (item != null) {
                    if (!TextUtils.isEmpty(item.name)) {
                        this.knownForItems.add(item.name);
                    }
                }
            }
        }
        if (this.knownForAdapter != null) {
            this.knownForAdapter.notifyDataSetChanged();
        }
    }
}
