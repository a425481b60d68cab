/*
 * Runs the app in Robolectric as one scripted session. Before the first launch, start() stores
 * server.baseUrl() under PersonApi.BASE_URL_PREFERENCE and registers BillingServiceStandIn for the
 * store's billing bind, so the first activity already sees both. Each tap label is found by a text
 * search of the current window, then clicked and settled. A new intent-sender request is only
 * printed, while an ordinary started activity replaces the current one through launch. The final
 * screen is drawn to a PNG and its texts are listed.
 */
package com.obrorex.pickapic;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BillingServiceStandIn;
import unnamed.MovieApiServer;
import unnamed.PersonApi;

/**
 * Not a test: the README's start command. Does the host's part: starts the movie-API stand-in,
 * grants the manifest's normal permissions, installs the billing stand-in as the store's billing
 * service, launches the launcher activity of the manifest (each screen in the orientation that the
 * manifest gives it), taps the shown, enabled buttons named by -Dtap (comma-separated texts), then
 * writes target/screenshot.png and prints the visible texts of the screen shown and any buy intent
 * that a tap started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        final MovieApiServer server = MovieApiServer.start();
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // commit() writes synchronously, so the URL is stored before the launcher activity can
        // read it.
        app.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString(PersonApi.BASE_URL_PREFERENCE, server.baseUrl()).commit();
        installBillingStandIn(app);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // Taps run in the order given: -Dtap=Search,Buy taps "Search" then "Buy". Without the
        // property, the default "" splits into one empty string, which the check below skips.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            final View button = findByText(activity.getWindow().getDecorView(), tap.trim());
            if (button == null) {
                throw new IllegalArgumentException("Nothing to tap is labelled " + tap);
            }
            if (!button.isEnabled()) {
                throw new IllegalStateException("'" + tap.trim() + "' is disabled: a user cannot tap it");
            }
            // The shadow keeps its last request rather than clearing it, so a new request is told
            // apart by reference below and not by a null check.
            final ShadowActivity.IntentSenderRequest sentBefore = shadowOf(activity).getLastIntentSenderRequest();
            button.performClick();
            // 3000 ms means 60 rounds of settle: about three seconds of real time for background
            // threads and 600 ms of main-looper time.
            settle(3000);
            final Intent next = shadowOf(activity).getNextStartedActivity();
            final ShadowActivity.IntentSenderRequest sent = shadowOf(activity).getLastIntentSenderRequest();
            if (sent != sentBefore) {
                System.out.println("Started for request " + sent.requestCode + ": " + next + " " + next.getExtras());
            } else if (next != null && next.getComponent() != null) {
                // Only intents naming a component are launched, because launch needs the component
                // for the manifest lookup and the class. The new activity takes all later taps and
                // the screenshot.
                activity = launch(next);
            }
        }

        final View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out window. A width or height of 0 would make createBitmap
        // throw IllegalArgumentException.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + ", screenshot: " + file.getAbsolutePath());
        printTexts(root);
        server.stop();
    }

    /** The device's store: the billing stand-in answers com.android.vending's billing service intent. */
    static void installBillingStandIn(Application app) {
        final Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        final ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = BillingServiceStandIn.class.getName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        // The binder from the service's onBind is what bindService with this intent hands the app
        // in onServiceConnected.
        final BillingServiceStandIn service = Robolectric.setupService(BillingServiceStandIn.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", BillingServiceStandIn.class.getName()), service.onBind(bind));
    }

    /** Turns the screen to the orientation that the manifest gives the activity, as a device does, then starts it. */
    private static Activity launch(Intent intent) throws Exception {
        final int orientation = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0).screenOrientation;
        // Every fixed landscape value gives "+land". Unspecified, sensor and all portrait values
        // give "+port", so a free-rotating activity is shown upright.
        RuntimeEnvironment.setQualifiers(ActivityInfo.isFixedOrientationLandscape(orientation) ? "+land" : "+port");
        final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out before taps and drawing.
        final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(5000);
        return activity;
    }

    /** Lets background work (web API, downloads) run in real time while the main looper runs at a fifth of it. */
    private static void settle(long millis) throws InterruptedException {
        // Each round runs what is due in 10 ms of looper time, then sleeps 50 ms. For example, 120
        // gives three rounds: 150 ms of real time and 30 ms of looper time.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(50);
        }
    }

    /**
     * A depth-first, pre-order search where the first match wins: a shown TextView (a Button is
     * one) whose text equals the label ignoring case, so "buy" finds "BUY". Views without text are
     * never found.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lists texts in the same depth-first order as findByText: one line per shown, non-empty
     * TextView, with disabled ones marked.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            final TextView text = (TextView) view;
            System.out.println((text.isEnabled() ? "  " : "  (disabled) ") + text.getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
