/*
 * Sets up state shared across the app's process once the app starts. Ads default to enabled, and
 * the shared context and analytics tracker stay null until onCreate fills them. onCreate then
 * initializes the ad SDK with the app id string resource.
 */
package com.obrorex.pickapic;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdsInitializer;
import unnamed.AnalyticsTracker;

public class PickAPicApplication extends Application {
    public static AtomicBoolean adsEnabled;

    public static Context appContext;
    public static AnalyticsTracker analytics;

    static {
        adsEnabled = new AtomicBoolean(true);

        appContext = null;
        analytics = null;
    }

    public PickAPicApplication() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        analytics = new AnalyticsTracker(getApplicationContext());

        String id = getString(R.string.admob_app_id);
        AdsInitializer.getInstance().initialize(this, id, null);
    }
}
