/*
 * Keeps one shared tracker, created lazily under a class lock. It forwards named events to a new
 * AppEventsLogger made for each call, optionally with parameters and a value to sum. It also
 * passes activity results to the single CallbackManager it owns.
 */
package analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;

/**
 * Reports game events to Facebook app events and hands activity results to Facebook's
 * callback manager.
 */
public class AnalyticsTracker {
    public static AnalyticsTracker instance;
    /**
     * Made when the tracker is constructed, so every onActivityResult call through the shared
     * instance reaches this same manager.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Each overload builds a fresh logger from the given context instead of keeping one, so any
     * context will do.
     */
    public void logEvent(Context context, String eventName) {
        AppEventsLogger.newLogger(context).logEvent(eventName);
    }

    public void logEvent(Context context, String eventName, Bundle params) {
        AppEventsLogger.newLogger(context).logEvent(eventName, params);
    }

    public void logEvent(Context context, String eventName, double valueToSum, Bundle params) {
        AppEventsLogger.newLogger(context).logEvent(eventName, valueToSum, params);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
