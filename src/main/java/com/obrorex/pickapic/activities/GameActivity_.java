package com.obrorex.pickapic.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrorex.pickapic.R;

import unnamed.Dispatcher;
import unnamed.Injector;
import unnamed.PersonApi;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;

/**
 * Binds GameActivity's view fields and click handlers from the layout, and routes showRound
 * through Dispatcher.
 */
public final class GameActivity_ extends com.obrorex.pickapic.activities.GameActivity
    implements ViewFinder, ViewInjectable
{

    public final Injector injector = new Injector();

    public GameActivity_()
    {
    }

    @Override
    public <T extends View> T findView(int i)
    {
        // Unchecked cast: a mismatched view type fails with ClassCastException where the caller
        // assigns the result.
        return (T)findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Make this activity's injector current while the superclass creates its views
        Injector injector1 = injector;
        // Keep the previous current injector so it can be put back once super.onCreate returns.
        Injector injector2 = Injector.currentInjector;
        Injector.currentInjector = injector1;
        if (injector1 != null)
        {
            injector1.targets.add(this);
        }
        // Assigned before super.onCreate so the superclass's onCreate can already use it.
        gameRepository = new PersonApi();
        super.onCreate(bundle);
        Injector.currentInjector = injector2;
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        // Every setContentView overload re-runs injection, so the fields always point at views of
        // the layout just set.
        injector.inject(this);
    }

    @Override
    public void inject(ViewFinder viewfinder)
    {
        leftImage = (ImageView)viewfinder.findView(R.id.imageview_person_1);
        rightImage = (ImageView)viewfinder.findView(R.id.imageview_person_2);
        resultImage = (ImageView)viewfinder.findView(R.id.imageView_solution);
        statementText = (TextView)viewfinder.findView(R.id.textview_statement);
        scoreText = (TextView)viewfinder.findView(R.id.textview_score);
        timerBar = (ProgressBar)viewfinder.findView(R.id.progressbar_countdown);
        leftContainer = (ViewGroup)viewfinder.findView(R.id.activity_game_layout_left_person);
        rightContainer = (ViewGroup)viewfinder.findView(R.id.activity_game_layout_right_person);
        statementContainer = (LinearLayout)viewfinder.findView(R.id.activity_game_layout_images);
        contentContainer = (FrameLayout)viewfinder.findView(R.id.activity_game_FrameLayout_loader);
        // A layout without this view leaves the field null and gets no listener.
        if (leftImage != null)
        {
            leftImage.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // 0 selects the left person, 1 the right.
                    selectChoice(0);
                }

            });
        }
        if (rightImage != null)
        {
            rightImage.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    selectChoice(1);
                }

            });
        }
    }

    @Override
    public void setContentView(int i)
    {
        getDelegate().setContentView(i);
        injector.inject(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        getDelegate().setContentView(view, layoutparams);
        injector.inject(this);
    }

    @Override
    public void showRound(final Bitmap leftBitmap, final Bitmap rightBitmap)
    {
        // Defers the superclass call to Dispatcher with a zero delay instead of running it inline.
        Dispatcher.runTask("", new Runnable() {

            @Override
            public void run()
            {
                com.obrorex.pickapic.activities.GameActivity_.super.showRound(leftBitmap, rightBitmap);
            }

        }, 0L);
    }
}
