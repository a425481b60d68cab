/*
 * Runs a two-picture guessing round loop. showRound fills both images, enables the choices and
 * starts a RoundTimer. The player either picks a side (touch or D-pad, via selectChoice) or the
 * timer runs out. A pick runs a choice animation whose end listener checks the answer. A correct
 * answer chains into RoundRestartListener, which loads the next round's bitmaps on a background
 * task. A wrong answer chains into MoreInfoListener and then showGameOver. Image selection state
 * is shared between these steps. Every callback first checks ActivityGuard.isInactive so work
 * stops once the activity is gone.
 */
package com.obrorex.pickapic.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obrorex.pickapic.PickAPicApplication;
import com.obrorex.pickapic.R;
import com.obrorex.pickapic.views.GameOverView;
import com.obrorex.pickapic.views.MoreInfoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityGuard;
import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.AnalyticsTracker;
import unnamed.CorrectChoiceListener;
import unnamed.ImageDownloader;
import unnamed.InterstitialLoader;
import unnamed.KnownForItem;
import unnamed.PersonApi;
import unnamed.PersonItem;
import unnamed.ScoreReporter;
import unnamed.Game;
import unnamed.ShareHelper;
import unnamed.SignatureVerifier;
import unnamed.TimeoutEndListener;
import unnamed.TimeoutFadeInListener;
import unnamed.TimeoutFadeOutListener;
import unnamed.Timings;
import unnamed.WrongChoiceListener;

public class GameActivity extends AppCompatActivity
        implements Game.Callback, GameOverView.GameOverListener {

    public static final String TAG = GameActivity.class.getSimpleName();

    public PersonApi gameRepository;

    public FrameLayout contentContainer;
    public ImageView leftImage;
    public ViewGroup leftContainer;
    public ImageView rightImage;
    public ViewGroup rightContainer;
    public ImageView resultImage;
    public LinearLayout statementContainer;
    public TextView scoreText;
    public TextView statementText;
    public ProgressBar timerBar;

    /**
     * Replaced on every showRound; selectChoice cancels it, and finish cancels the last one.
     */
    public RoundTimer roundTimer;
    /**
     * At most one task should deliver a round; loadRoundImages cancels any unfinished predecessor
     * before replacing it.
     */
    public BitmapLoadTask bitmapTask;
    public Game game;

    /**
     * Read once from integer resources in onCreate; every fade in this class uses one of these
     * three lengths.
     */
    public long durationShort;
    public long durationMedium;
    public long durationLong;

    /**
     * Created once in onCreate and reused by every round, instead of allocating a listener per
     * animation.
     */
    public Animator.AnimatorListener choiceListener;
    public Animator.AnimatorListener roundRestartListener;

    public AnimatorSet choiceAnimatorSet;
    public Animator resultAnimator = null;
    public Animator fadeAnimator = null;
    /**
     * Holds the timeout animation chain, three animators at most, so a later finish can cancel
     * whatever part is still running.
     */
    public final Collection<Animator> runningAnimators =
            Collections.synchronizedList(new ArrayList<>(3));

    /**
     * Set by the first back press and by showGameOver; while true, the next back press finishes
     * the activity.
     */
    public boolean backPressedOnce = false;
    public final Runnable resetBackPressedRunnable = () -> backPressedOnce = false;
    public final Runnable gameOverCheckRunnable = () -> {
        if (!ActivityGuard.isInactive(this)) {
            findViewById(R.id.activity_game_game_over_view_id);
        }
    };

    public InterstitialLoader interstitialAd;
    public final AdEventListener interstitialListener = new AdEventListener() {
        @Override
        public void onAdLoaded() {
            if (!ActivityGuard.isInactive(GameActivity.this) &&
                    interstitialAd != null) {
                final SharedPreferences prefs =
                        getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE);
                // The counter is cleared before showing, so the next interstitial needs four more
                // wrong choices to be counted from zero.
                prefs.edit().remove("WRONG_CHOICE_COUNTER").apply();

                interstitialAd.show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(null);
        }

        final Resources resources = getResources();
        durationShort = resources.getInteger(R.integer.animation_duration_short);
        durationMedium = resources.getInteger(R.integer.animation_duration_medium);
        durationLong = resources.getInteger(R.integer.animation_duration_long);

        // The current time seeds the Game, so each launch gets a different sequence of rounds.
        final long seed = System.currentTimeMillis();
        final SharedPreferences prefs =
                getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE);
        game = new Game(this, seed, this, gameRepository, prefs);

        choiceListener = new ChoiceResultListener(this);
        roundRestartListener = new RoundRestartListener(this);

        // Choices stay disabled and the content container is faded in until the first round's
        // bitmaps arrive and showRound enables them.
        setChoicesEnabled(false);
        fadeContent(true);
        statementText.setText(
                getString(R.string.textview_statement_format, ".."));
        statementText.setVisibility(View.VISIBLE);

        // Runs once, on the first layout pass. It records the statement container's height for
        // image decoding and pushes the score text down.
        statementContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final int viewHeight = bottom - top;
                if (game != null && viewHeight > 0) {
                    game.viewHeight.set(viewHeight);

                    if (game.imageManager != null) {
                        game.imageManager.onViewHeightChanged();
                    }
                }
                // Example: a height of 901 px, a reserved height of 300 and density 2.0 give
                // ceil(601 / 2.0) = 301 as the top margin.
                final int marginTop =
                        (int) Math.ceil((viewHeight - game.getReservedHeight()) / getResources().getDisplayMetrics().density);
                final LinearLayout.LayoutParams lp =
                        (LinearLayout.LayoutParams) scoreText.getLayoutParams();
                lp.setMargins(0, marginTop, 0, 0);
                scoreText.setLayoutParams(lp);
                // The listener removes itself, so later layout changes do not recompute the
                // margin.
                v.removeOnLayoutChangeListener(this);
            }
        });

        interstitialAd = new InterstitialLoader(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_gameover_interstitial));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key releases are handled. Left and right pick a side only while that image is
        // enabled. Up expands and down collapses the more-info panel by clicking its known-for
        // view. All four D-pad keys are consumed even when nothing happens.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (leftImage.isEnabled()) {
                        selectChoice(0);
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (rightImage.isEnabled()) {
                        selectChoice(1);
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    final View moreInfo = findViewById(R.id.activity_game_more_info_view);
                    if (moreInfo != null && moreInfo instanceof MoreInfoView) {
                        final MoreInfoView view = (MoreInfoView) moreInfo;
                        if (view.knownForView != null && !view.expanded) {
                            view.knownForView.performClick();
                        }
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    final View moreInfoDown = findViewById(R.id.activity_game_more_info_view);
                    if (moreInfoDown != null && moreInfoDown instanceof MoreInfoView) {
                        final MoreInfoView view = (MoreInfoView) moreInfoDown;
                        if (view.knownForView != null && view.expanded) {
                            view.knownForView.performClick();
                        }
                    }
                    return true;
                default:
                    return super.dispatchKeyEvent(event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The first press only warns and arms the flag; a posted runnable clears it after
        // Timings.backPressDelay. A second press within that window finishes the activity.
        if (!backPressedOnce) {
            Toast.makeText(this, R.string.toast_message_back_button_pressed_once, Toast.LENGTH_SHORT).show();

            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(resetBackPressedRunnable, Timings.backPressDelay);

            backPressedOnce = true;
            return;
        }

        finish();
        super.onBackPressed();
    }

    @Override
    public void onRoundReady() {
        if (!ActivityGuard.isInactive(this)) {
            loadRoundImages();
        }
    }

    public final void loadRoundImages() {
        // Cancelling the unfinished task stops its decodes at the next isCancelled check, so a
        // stale round is not shown over the new one.
        if (bitmapTask != null && bitmapTask.getStatus() != AsyncTask.Status.FINISHED) {
            bitmapTask.cancel(true);
        }

        bitmapTask = new BitmapLoadTask(this, game);
        // The thread pool executor lets this decode run beside other AsyncTasks instead of queuing
        // behind them on the serial default.
        bitmapTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Holds the activity and game weakly so a pending decode does not keep either alive after
     * finish.
     */
    public static final class BitmapLoadTask extends AsyncTask<Void, Void, Void> {

        public final String TAG = BitmapLoadTask.class.getSimpleName();

        public final WeakReference<GameActivity> activityRef;
        public final WeakReference<Game> gameRef;

        public BitmapLoadTask(GameActivity activity, Game game) {
            activityRef = new WeakReference<>(activity);
            gameRef = new WeakReference<>(game);
        }

        @Override
        public Void doInBackground(Void... params) {
            final Game game = gameRef.get();
            final GameActivity activity = activityRef.get();
            if (isCancelled() || game == null || ActivityGuard.isInactive(activity)) {
                return null;
            }

            // Assumes the round holds at least two people: index 0 feeds the left image and index
            // 1 the right. Both are decoded at the recorded view height.
            final List<PersonItem> people = game.getRoundPeople();
            final int viewHeight = game.viewHeight.get();

            // Cancellation is checked before each decode, so a cancelled task stops before the
            // next one. A skipped slot stays null.
            if (isCancelled()) { return null; }
            final Bitmap[] bitmaps = new Bitmap[2];
            if (!isCancelled()) {
                bitmaps[0] =
                        ImageDownloader.decode(people.get(0).imageBytes, viewHeight);
            }
            if (!isCancelled()) {
                bitmaps[1] =
                        ImageDownloader.decode(people.get(1).imageBytes, viewHeight);
            }

            if (isCancelled()) { return null; }
            if (!isCancelled()) {
                activity.showRound(bitmaps[0], bitmaps[1]);
            }

            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Counts down one round and drives the timer bar. When it expires with no side selected, it
     * starts the timeout animation chain.
     */
    public static class RoundTimer extends CountDownTimer {

        public static final String TAG = RoundTimer.class.getSimpleName();

        public final long durationMillis;

        public final WeakReference<GameActivity> activityRef;

        public RoundTimer(long millisInFuture, GameActivity gameActivity) {
            // A 10 ms tick interval keeps the progress bar moving smoothly.
            super(millisInFuture, 10L);

            durationMillis = millisInFuture;
            activityRef = new WeakReference<>(gameActivity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            final GameActivity activity = activityRef.get();

            // Once the activity is inactive, the timer cancels itself so no further ticks touch
            // its views.
            if (ActivityGuard.isInactive(activity)) {
                cancel();
                return;
            }

            // Scales the remaining time to per-mille. For example, 2000 ms left of an 8000 ms
            // round gives 1000 * 2000 / 8000 = 250. The multiplication is done in long, so it
            // cannot overflow before the cast.
            activity.timerBar.setProgress((int) ((1000 * millisUntilFinished) / durationMillis));
        }

        @Override
        public void onFinish() {
            final GameActivity activity = activityRef.get();

            // A selection of -1 means the player never chose. If selectChoice ran, it cancelled
            // this timer, and the check also skips the timeout path should onFinish still arrive.
            if (!ActivityGuard.isInactive(activity) &&
                    GameActivity.getSelectedIndex(activity) == -1) {
                activity.setChoicesEnabled(false);
                activity.timerBar.setProgress(0);

                final AnalyticsTracker tracker = PickAPicApplication.analytics;
                final int score = activity.game.score;
                final Bundle bundle = new Bundle(1);
                bundle.putInt("score", score);
                // A timeout ends the game, so the final score is logged as a post_score event.
                tracker.client.logEvent("post_score", bundle);

                // Any earlier timeout animators are cancelled and forgotten before a new chain is
                // built.
                for (final Animator animator : activity.runningAnimators) {
                    SignatureVerifier.cancelAnimator(animator, true);
                }
                activity.runningAnimators.clear();

                final AnimatorSet timeoutAnimatorSet = new AnimatorSet();
                timeoutAnimatorSet.playTogether(
                        SignatureVerifier.fadeOut(activity.statementText, activity.durationLong),
                        SignatureVerifier.fadeOut(activity.scoreText, activity.durationLong),
                        SignatureVerifier.fadeOutDrawable(activity.leftImage.getDrawable(), activity.durationLong),
                        SignatureVerifier.fadeOutDrawable(activity.rightImage.getDrawable(), activity.durationLong));

                // Two mutated copies of the same icon give each side its own drawable state, so
                // their alphas animate independently.
                final Drawable leftTimeoutIcon =
                        ContextCompat.getDrawable(activity, R.drawable.ic_timeout).mutate();
                final Drawable rightTimeoutIcon =
                        activity.getDrawable(R.drawable.ic_timeout).mutate();

                final AnimatorSet fadeInSet = new AnimatorSet();
                fadeInSet.playTogether(
                        SignatureVerifier.fadeIn(activity.statementText, activity.durationLong),
                        SignatureVerifier.fadeInDrawable(leftTimeoutIcon, activity.durationLong),
                        SignatureVerifier.fadeInDrawable(rightTimeoutIcon, activity.durationLong));

                final Animator fadeOutAnimator =
                        SignatureVerifier.fadeOut(activity.statementContainer, activity.durationLong);
                // The statement container fades out only after Timings.timeoutFadeDelay.
                fadeOutAnimator.setStartDelay(Timings.timeoutFadeDelay);

                Animator.AnimatorListener listener =
                        new TimeoutFadeOutListener(activity, leftTimeoutIcon, rightTimeoutIcon, fadeInSet);

                // All three are registered so finish can cancel them even though only
                // timeoutAnimatorSet is started here.
                activity.runningAnimators.add(timeoutAnimatorSet);
                activity.runningAnimators.add(fadeInSet);
                activity.runningAnimators.add(fadeOutAnimator);

                // Chain wiring: the fade-out listener is given the icons and fadeInSet.
                // fadeInSet's listener is given fadeOutAnimator, and TimeoutEndListener runs when
                // that last animator ends.
                timeoutAnimatorSet.addListener(listener);
                fadeInSet.addListener(new TimeoutFadeInListener(activity, fadeOutAnimator));
                fadeOutAnimator.addListener(new TimeoutEndListener(activity));

                timeoutAnimatorSet.start();
            }
        }
    }

    /**
     * Runs when the choice animation ends: it scores the selected side and plays either the
     * correct or the wrong result sequence.
     */
    public static class ChoiceResultListener extends AnimatorListenerAdapter {

        public final WeakReference<GameActivity> activityRef;

        public ChoiceResultListener(GameActivity gameActivity) {
            activityRef = gameActivity != null ? new WeakReference<>(gameActivity) : null;
        }

        @Override
        public void onAnimationEnd(Animator ignored) {
            final GameActivity activity = activityRef != null ? activityRef.get() : null;

            if (activity == null || ActivityGuard.isInactive(activity)) {
                return;
            }

            // selectChoice marked the chosen view, so an unselected left image means the right
            // side (1) was chosen.
            final int index = !activity.leftImage.isSelected() ? 1 : 0;
            final boolean correctChoiceSelected = activity.game.isCorrectChoice(index);
            if (correctChoiceSelected) {
                activity.game.onCorrectChoice();
            } else {
                // Wrong choices are counted across games in preferences; showGameOver loads an
                // interstitial once the count reaches 4.
                final SharedPreferences prefs =
                        activity.getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE);
                int counter = prefs.getInt("WRONG_CHOICE_COUNTER", 0);

                prefs.edit().putInt("WRONG_CHOICE_COUNTER", counter + 1).apply();
            }

            // A result sequence that is still running is cancelled so two sequences never drive
            // resultImage at once.
            SignatureVerifier.cancelAnimator(activity.resultAnimator, true);
            if (correctChoiceSelected) {
                activity.resultImage.setImageResource(R.drawable.ic_check);
                // Correct path: the check mark fades in, and after Timings.resultDelay both images
                // fade out. The set then ends in roundRestartListener, which moves on to the next
                // round.
                final AnimatorSet animatorSetDown = new AnimatorSet();
                animatorSetDown.playTogether(
                        SignatureVerifier.fadeOut(activity.leftImage, activity.durationMedium),
                        SignatureVerifier.fadeOut(activity.rightImage, activity.durationMedium));
                animatorSetDown.setStartDelay(Timings.resultDelay);

                final AnimatorSet animatorSet = new AnimatorSet();
                final Animator fadeIn =
                        SignatureVerifier.fadeIn(activity.resultImage, activity.durationLong);
                fadeIn.addListener(new CorrectChoiceListener(activity));
                animatorSet.playSequentially(fadeIn, animatorSetDown);

                activity.resultAnimator = animatorSet;
                activity.resultAnimator.addListener(activity.roundRestartListener);
                activity.resultAnimator.start();
            } else {
                // Wrong path: the result icon fades in. After Timings.resultDelay the icon, score
                // and statement fade out, and then the statement fades back in. Its end listener
                // shows the more-info panel and the game-over view.
                activity.resultImage.setImageResource(R.drawable.ic_breached);

                final Animator fadeIn =
                        SignatureVerifier.fadeIn(activity.resultImage, activity.durationLong);
                final AnimatorSet animatorSetDown = new AnimatorSet();
                animatorSetDown.playTogether(
                        SignatureVerifier.fadeOut(activity.resultImage, activity.durationLong),
                        SignatureVerifier.fadeOut(activity.scoreText, activity.durationLong),
                        SignatureVerifier.fadeOut(activity.statementText, activity.durationLong));
                animatorSetDown.setStartDelay(Timings.resultDelay);
                animatorSetDown.addListener(new WrongChoiceListener(activity, index));

                final Animator statementAnimator =
                        SignatureVerifier.fadeIn(activity.statementText, activity.durationLong);
                statementAnimator.addListener(new MoreInfoListener(activity, index));

                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playSequentially(
                        fadeIn,
                        animatorSetDown,
                        statementAnimator
                );

                activity.resultAnimator = animatorSet;
                activity.resultAnimator.start();
            }
        }
    }

    /**
     * Fades the content container in while the next round is not ready, or out if it is, then
     * starts decoding that round.
     */
    public static class RoundRestartListener extends AnimatorListenerAdapter {

        public final WeakReference<GameActivity> activityRef;

        public RoundRestartListener(GameActivity gameActivity) {
            activityRef = gameActivity != null ? new WeakReference<>(gameActivity) : null;
        }

        @Override
        public void onAnimationEnd(Animator ignored) {
            final GameActivity activity = activityRef != null ? activityRef.get() : null;

            if (activity != null && !ActivityGuard.isInactive(activity)) {
                activity.fadeContent(!activity.game.isNextRoundReady());
                activity.loadRoundImages();
            }
        }
    }

    public static class MoreInfoListener extends AnimatorListenerAdapter {

        public final WeakReference<GameActivity> activityRef;
        /**
         * The side the player chose (0 left, 1 right); more info goes under it and the game-over
         * view replaces the other side.
         */
        public final int side;

        public MoreInfoListener(final GameActivity activity, final int side) {
            activityRef = activity != null ? new WeakReference<>(activity) : null;

            this.side = side;
        }

        @Override
        public void onAnimationEnd(Animator ignored) {
            final GameActivity activity = activityRef != null ? activityRef.get() : null;

            if (activity != null && !ActivityGuard.isInactive(activity)) {
                final Game game = activity.game;
                final Collection<KnownForItem> items = game != null ? game.getKnownFor(side) : null;
                if (items != null && !items.isEmpty()) {
                    final ViewGroup containerView =
                            side == 0 ? activity.leftContainer : activity.rightContainer;
                    if (containerView != null) {
                        // Stays -1 if the container has no ImageView child, and -1 equals
                        // MATCH_PARENT, so the panel then spans the container. Otherwise the
                        // drawable's intrinsic width, or the view width when there is no drawable,
                        // sets the panel's width.
                        int imageWidth = -1;
                        int childCount = containerView.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            final View target = containerView.getChildAt(i);
                            if (target != null && target instanceof ImageView) {
                                final Drawable d = ((ImageView) target).getDrawable();
                                imageWidth = d != null ? d.getIntrinsicWidth() : target.getWidth();
                                break;
                            }
                        }

                        final MoreInfoView moreInfoView = new MoreInfoView(activity);
                        moreInfoView.setId(R.id.activity_game_more_info_view);
                        final FrameLayout.LayoutParams lp =
                                new FrameLayout.LayoutParams(containerView.getLayoutParams());
                        lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
                        lp.width = imageWidth;
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        moreInfoView.setLayoutParams(lp);
                        moreInfoView.setMoreInfo(items);

                        containerView.addView(moreInfoView);
                    }
                }

                // Example: choosing the left side (0) puts the more-info panel under the left
                // picture and the game-over view in the right container.
                showGameOver(
                        activity,
                        (side == 0 ? activity.rightContainer : activity.leftContainer));
            }
        }
    }

    @Override
    public void onShare() {
        final String appName = getString(R.string.app_name);
        final int score = game.score;
        // The plural form is chosen by the score, and the score is also the format argument.
        final String shareMessage =
                getResources().getQuantityString(R.plurals.share_message, score, score);

        try {
            ShareHelper.share(this,
                    getString(R.string.share_message_format, shareMessage, appName),
                    Html.fromHtml(getString(R.string.share_message_html_format,
                            shareMessage, appName)),
                    statementText.getText().toString(),
                    getString(R.string.chooser_title_share_via));
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the share intent, the player gets a toast instead of a
            // crash.
            Toast.makeText(this, R.string.share_impossible_no_application_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces a container's content with the game-over view and fades it in. It then releases the
     * game, may load an interstitial and reports the score. The activity is the view's listener,
     * so its Share and Play Again buttons call onShare and onPlayAgain.
     */
    public static void showGameOver(GameActivity activity, ViewGroup group) {
        final GameOverView view = new GameOverView(activity);
        view.setId(R.id.activity_game_game_over_view_id);
        view.setHighScore(activity.game.highScore);
        view.setGameOverScore(activity.game.score);
        view.setOnGameOverViewInteractionListener(activity);

        // Arming the flag makes a single back press leave the game-over screen.
        activity.backPressedOnce = true;
        // The container starts transparent so its removal and repopulation are not visible before
        // the fade-in.
        group.setAlpha(0.f);
        group.removeAllViews();
        group.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final AnimatorSet showAnimatorSet =
                new AnimatorSet().setDuration(activity.durationLong);
        showAnimatorSet
                .play(SignatureVerifier.fadeOut(activity.scoreText, activity.durationLong))
                .with(SignatureVerifier.fadeIn(group, activity.durationLong))
                .with(SignatureVerifier.fadeOut(activity.timerBar, activity.durationLong));
        showAnimatorSet.start();
        activity.game.release();

        // An ad is requested only when ads are enabled and at least four wrong choices have been
        // counted. The ad is shown later, from onAdLoaded.
        if (PickAPicApplication.adsEnabled.get() &&
                activity.getSharedPreferences("PICKAPIC_PREFERENCES", MODE_PRIVATE)
                        .getInt("WRONG_CHOICE_COUNTER", 0) >= 4) {
            if (activity.interstitialAd != null) {
                activity.interstitialAd.setAdListener(null);
                activity.interstitialAd.setAdListener(activity.interstitialListener);

                AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
                activity.interstitialAd.loadAd(new AdLoadRequest(builder, null));
            }
        }

        // The player identifier is an empty string when the launching intent carries none.
        ScoreReporter.report(activity, getSignedInPlayerIdentifier(activity));
    }

    @Override
    public void finish() {
        // Tears down everything a round may have started: the decode task, the game, the timer,
        // the ad listener, the animators, the bitmaps and the more-info panel.
        super.finish();

        if (bitmapTask != null && bitmapTask.getStatus() != AsyncTask.Status.FINISHED) {
            bitmapTask.cancel(true);
        }
        if (game != null) {
            game.release();
            game = null;
        }
        if (roundTimer != null) {
            roundTimer.cancel();
        }
        if (interstitialAd != null) {
            // Detaching the listener keeps a late ad load from calling onAdLoaded after the
            // activity has finished.
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }

        // The three named animators are folded into the same list so a single loop cancels them
        // along with any timeout animators.
        runningAnimators.addAll(
                Arrays.asList(choiceAnimatorSet, resultAnimator, fadeAnimator));
        for (final Animator animator : runningAnimators) {
            SignatureVerifier.cancelAnimator(animator, true);
        }
        runningAnimators.clear();

        // Clearing the drawables drops this activity's references to the round bitmaps.
        for (final ImageView view : new ImageView[] { leftImage, rightImage, resultImage }) {
            view.setImageDrawable(null);
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(gameOverCheckRunnable);
        handler.removeCallbacks(resetBackPressedRunnable);

        final View moreInfoView = findViewById(R.id.activity_game_more_info_view);

        if (moreInfoView != null) {
            final ViewParent parent = moreInfoView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                final ViewGroup root = (ViewGroup) parent;
                root.removeView(moreInfoView);
            }
        }
    }

    /**
     * Returns 0 for left, 1 for right, or -1 for no selection; left wins if both are selected. It
     * shares the activity lock with setChoicesEnabled and selectChoice.
     */
    public final synchronized int getSelectedChoice() {
        if (leftImage.isSelected()) {
            return 0;
        }
        if (rightImage.isSelected()) {
            return 1;
        }
        return -1;
    }

    public static int getSelectedIndex(GameActivity activity) { return activity.getSelectedChoice(); }

    public final synchronized void setChoicesEnabled(boolean enabled) {
        leftImage.setEnabled(enabled);
        rightImage.setEnabled(enabled);
    }

    /**
     * Only one fade of the content container runs at a time; a new call cancels the previous one.
     */
    public final void fadeContent(boolean fadeIn) {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }

        fadeAnimator = fadeIn
                ? SignatureVerifier.fadeIn(contentContainer, durationLong)
                : SignatureVerifier.fadeOut(contentContainer, durationLong);
        fadeAnimator.start();
    }

    @Deprecated
    public static String getSignedInPlayerIdentifier(Context context) {
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            final Intent intent = activity.getIntent();
            final Bundle extras = intent != null ? intent.getExtras() : null;

            if (extras != null &&
                    extras.containsKey("com.obrorex.pickapic.GameActivity#SIGNED_IN_PLAYER_IDENTIFIER")) {
                return String.valueOf(extras.get("com.obrorex.pickapic.GameActivity#SIGNED_IN_PLAYER_IDENTIFIER"));
            }
        }
        return "";
    }

    @Override
    public void onPlayAgain() {
        // Restarts with the same intent, so the original extras, such as the player identifier,
        // carry over.
        startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public final synchronized void selectChoice(int index) {
        // Stopping the timer first keeps onFinish from starting the timeout path after the player
        // has chosen.
        roundTimer.cancel();
        ImageView view = null, other = null;
        switch (index) {
            case 0:
                view = leftImage;
                other = rightImage;
                break;
            case 1:
                view = rightImage;
                other = leftImage;
                break;
            // An unknown index only logs a warning; the timer is already cancelled and nothing
            // else changes.
            default:
                Log.w(TAG, "An unhandled ImageView has been chosen (" + index + ").");
                break;
        }
        if (view != null) {
            // The selected flag is what ChoiceResultListener and RoundTimer.onFinish read to learn
            // the chosen side.
            view.setSelected(true);
            setChoicesEnabled(false);

            SignatureVerifier.cancelAnimator(choiceAnimatorSet, true);
            choiceAnimatorSet = new AnimatorSet();
            // The chosen image fades in while the timer bar and the other image fade out;
            // choiceListener scores the choice at the end.
            choiceAnimatorSet.playTogether(
                    SignatureVerifier.fadeIn(view, durationLong),
                    SignatureVerifier.fadeOut(timerBar, durationLong),
                    SignatureVerifier.fadeOut(other, durationLong)
            );
            choiceAnimatorSet.addListener(choiceListener);
            choiceAnimatorSet.start();
        }
    }

    public void showRound(Bitmap left, Bitmap right) {
        // Hides the content container and cancels the previous round's choice and result
        // animations before reusing the image views.
        fadeContent(false);

        if (choiceAnimatorSet != null) {
            choiceAnimatorSet.cancel();
            choiceAnimatorSet = null;
        }
        if (resultAnimator != null) {
            resultAnimator.cancel();
        }

        prepareImage(leftImage, left);
        prepareImage(rightImage, right);

        choiceAnimatorSet = new AnimatorSet();
        choiceAnimatorSet.playTogether(
                SignatureVerifier.fadeIn(leftImage, durationShort),
                SignatureVerifier.fadeIn(rightImage, durationShort));
        choiceAnimatorSet.start();

        setChoicesEnabled(true);
        scoreText.setText(getString(R.string.textview_score_format, game.score));
        statementText.setText(
                getString(R.string.textview_statement_format, game.getStatement()));

        // The bar is refilled and made opaque again after a choice or timeout faded it.
        timerBar.setProgress(timerBar.getMax());
        timerBar.setAlpha(1.f);

        // The result icon and its drawable are made fully transparent so the next result can fade
        // in from nothing.
        resultImage.setAlpha(0.f);
        if (resultImage.getDrawable() != null) {
            resultImage.getDrawable().mutate().setAlpha(0);
        }

        // A fresh timer is started each round with the game's current round duration.
        roundTimer = new RoundTimer(game.roundDuration, this);
        roundTimer.start();
    }

    public final void prepareImage(ImageView iv, Bitmap b) {
        iv.setImageBitmap(b);
        iv.setAlpha(0.f);
        int width = iv.getWidth();

        // Before the first layout the width is 0. The view is then measured at its current exact
        // height with an unbounded width to get a usable width for the pivot.
        if (width <= 0) {
            iv.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(iv.getHeight(), View.MeasureSpec.EXACTLY)
            );
            width = iv.getMeasuredWidth();
        }

        // The pivot sits at the bottom centre, so the 0.9 scale shrinks toward the base. For
        // example, a 400 px wide image pivots at x = 200.
        iv.setPivotX(width * 0.5f);
        iv.setPivotY(iv.getHeight());
        iv.setScaleX(0.9f);
        iv.setScaleY(0.9f);
        // Clearing the selection keeps the previous round's choice from being read as this round's
        // answer.
        iv.setSelected(false);
    }
}
