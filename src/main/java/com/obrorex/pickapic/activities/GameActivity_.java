/*
 * Extends GameActivity so that each instance creates its own PersonApi repository and registers
 * itself with its own Injector while the superclass is created. Each setContentView overload sets
 * the content first and then passes this activity to the injector, so injection happens only once
 * the views exist. onViewChanged looks up the layout's views by id into the inherited fields and
 * wires the two person images to choices. showRound is handed to UiThreadExecutor instead of
 * running directly.
 */
package com.obrorex.pickapic.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obrorex.pickapic.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import unnamed.Injector;
import unnamed.PersonApi;

/**
 * Binds GameActivity's view fields and click handlers from the layout, and routes showRound
 * through UiThreadExecutor.
 */
public final class GameActivity_ extends GameActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One injector per activity instance; onCreate registers this activity with it, and every
     * setContentView overload injects through it.
     */
    public final Injector injector = new Injector();

    public GameActivity_()
    {
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Unchecked cast: the caller's assignment target decides T, so a view of the wrong type
        // only fails at that assignment.
        return (T)findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Make this activity's injector current while the superclass creates its views
        // Keep the previous current injector so it can be put back once super.onCreate returns.
        Injector previousInjector = Injector.currentInjector;
        Injector.currentInjector = injector;
        if (injector != null)
        {
            injector.targets.add(this);
        }
        // Assigned before super.onCreate so that anything the superclass does during creation
        // already has a repository.
        gameRepository = new PersonApi();
        super.onCreate(savedInstanceState);
        Injector.currentInjector = previousInjector;
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.inject(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // findViewById returns null for ids missing from the current layout, so any of these
        // fields may stay null.
        leftImage = hasViews.internalFindViewById(R.id.imageview_person_1);
        rightImage = hasViews.internalFindViewById(R.id.imageview_person_2);
        resultImage = hasViews.internalFindViewById(R.id.imageView_solution);
        statementText = hasViews.internalFindViewById(R.id.textview_statement);
        scoreText = hasViews.internalFindViewById(R.id.textview_score);
        timerBar = hasViews.internalFindViewById(R.id.progressbar_countdown);
        leftContainer = hasViews.internalFindViewById(R.id.activity_game_layout_left_person);
        rightContainer = hasViews.internalFindViewById(R.id.activity_game_layout_right_person);
        statementContainer = hasViews.internalFindViewById(R.id.activity_game_layout_images);
        contentContainer = hasViews.internalFindViewById(R.id.activity_game_FrameLayout_loader);
        // A click listener is attached only when the image was found, so layouts without it do not
        // crash here.
        if (leftImage != null)
        {
            leftImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // Tapping the left image selects index 0 and the right image selects index 1.
                    selectChoice(0);
                }

            });
        }
        if (rightImage != null)
        {
            rightImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    selectChoice(1);
                }

            });
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        // Goes through the AppCompat delegate, and injection follows so that the new views are
        // looked up.
        getDelegate().setContentView(layoutResID);
        injector.inject(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        getDelegate().setContentView(view, params);
        injector.inject(this);
    }

    @Override
    public void showRound(final Bitmap leftBitmap, final Bitmap rightBitmap)
    {
        // Defers the superclass call to UiThreadExecutor with a zero delay instead of running it inline.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                // The qualified super call runs GameActivity's showRound, not this override, so
                // the task does not post itself again.
                GameActivity_.super.showRound(leftBitmap, rightBitmap);
            }

        }, 0L);
    }
}
