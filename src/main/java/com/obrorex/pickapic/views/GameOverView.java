/*
 * Shows a game-over panel with a score, a high score, a play-again button and a share button, and
 * passes button clicks to a GameOverListener held only by weak reference. The constructor inflates
 * the layout into this view and then runs onFinishInflate, which finds the child views, hides the
 * share button on television devices and adopts the hosting context as listener when it implements
 * the interface. Callers then fill in numbers through setGameOverScore and setHighScore, and may
 * swap the listener with setOnGameOverViewInteractionListener. The attached flag mirrors whether
 * the view is in a window.
 */
package com.obrorex.pickapic.views;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrorex.pickapic.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class GameOverView extends LinearLayout implements View.OnClickListener {

    public static final String TAG = GameOverView.class.getSimpleName();


    public interface GameOverListener {
        void onPlayAgain();
        void onShare();
    }

    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow; an AtomicBoolean so a read
     * from another thread sees the latest value.
     */
    public AtomicBoolean attached = new AtomicBoolean(false);
    public TextView highScoreView;
    public TextView scoreView;

    /**
     * Weak, so this view does not keep the listener alive; once it has been collected, clicks are
     * silently dropped.
     */
    public WeakReference<GameOverListener> listener = null;

    public GameOverView(final Context context) {
        super(context, null, 0);
        final LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_over_layout, this, true);
        // A view built with new rather than inflated from XML does not get onFinishInflate from
        // the framework, so it is called here to bind the children just inflated.
        this.onFinishInflate();
    }

    /**
     * Formats only when arguments are given: setGameOverScore(42) ends as
     * getString(R.string.game_over_score_format, 42), while no arguments uses the raw string. A
     * null view or context makes the call a no-op.
     */
    public final void setTextFromResource(final TextView view,
                                          final int resId,
                                          final Object... args) {
        if (view != null) {
            final Context context = this.getContext();
            if (context != null) {
                if (args != null && args.length > 0) {
                    view.setText(context.getString(resId, args));
                } else {
                    view.setText(context.getString(resId));
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached.set(true);
    }

    @Override
    public void onClick(final View view) {
        if (view != null) {
            final GameOverListener listener;
            {
                // Reads the field once into a local so a replacement made meanwhile cannot change
                // it between the null check and the get.
                final WeakReference<GameOverListener> weakListener = this.listener;
                listener = weakListener != null ? weakListener.get() : null;
            }
            // No listener, or one already collected, means the click is ignored.
            if (listener != null) {
                switch (view.getId()) {
                    case R.id.layout_game_over_Button_play_again: {
                        listener.onPlayAgain();
                        break;
                    }

                    case R.id.layout_game_over_ImageButton_share: {
                        listener.onShare();
                        break;
                    }

                    // Ids other than the two buttons wired in onFinishInflate are ignored.
                    default: {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached.set(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.highScoreView = this.findViewById(R.id.layout_game_over_TextView_highscore);
        this.scoreView = this.findViewById(R.id.layout_game_over_TextView_score);

        final View shareBtn = this.findViewById(R.id.layout_game_over_ImageButton_share);
        if (shareBtn != null) {
            final Context context = this.getContext();
            final UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            final int curModeType = uiModeManager.getCurrentModeType();
            // In television UI mode the share button is made invisible (it keeps its layout space)
            // and unfocusable so D-pad navigation skips it, and it gets no click listener.
            // Otherwise it is shown, focusable and wired to onClick.
            if (curModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                shareBtn.setVisibility(INVISIBLE);
                shareBtn.setFocusable(false);
            } else {
                shareBtn.setVisibility(VISIBLE);
                shareBtn.setFocusable(true);
                shareBtn.setOnClickListener(this);
            }
        }

        final View playAgainBtn = this.findViewById(R.id.layout_game_over_Button_play_again);
        if (playAgainBtn != null) {
            playAgainBtn.setOnClickListener(this);
        }

        {
            final Context context = this.getContext();
            // A context that implements the listener becomes the default target;
            // setOnGameOverViewInteractionListener can replace it later.
            if (context instanceof GameOverListener) {
                this.listener = new WeakReference<>((GameOverListener) context);
            }
        }
    }

    public void setGameOverScore(final int score) {
        this.setTextFromResource(this.scoreView, R.string.game_over_score_format, score);
    }

    public void setHighScore(final int highscore) {
        this.setTextFromResource(this.highScoreView, R.string.highscore_format, highscore);
    }

    public void setOnGameOverViewInteractionListener(final GameOverListener listener) {
        {
            final WeakReference<GameOverListener> prevListener = this.listener;
            if (prevListener != null) {
                // Clearing the old reference makes its get return null for anyone still holding
                // it. Passing null as the new listener gives a reference whose get is null, which
                // turns off both button callbacks.
                prevListener.clear();
            }
        }
        this.listener = new WeakReference<>(listener);
    }
}
