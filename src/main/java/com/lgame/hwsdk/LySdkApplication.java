package com.lgame.hwsdk;

import android.app.Application;

import analytics.AdjustTracker;

import java.util.Locale;

/**
 * The game's Application: records the device's language for the SDK's requests and starts
 * Adjust.
 */
public class LySdkApplication extends Application {
    public static String language;

    @Override
    public void onCreate() {
        super.onCreate();
        language = Locale.getDefault().getLanguage();
        AdjustTracker.getInstance().initAdjust(this);
    }
}
