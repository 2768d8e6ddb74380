/*
 * Reads and writes three boolean flags, keyed "AdjustAttribution", "firstLogin" and "AdjustReset",
 * in app-private SharedPreferences through static methods. When the context is null, each getter
 * returns false and each setter returns without writing, so a missing context looks the same as a
 * flag that was never set.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every flag lives in the one private preferences file "PreferencesLGamePlatform". A key that
 * was never written reads as false.
 */
public class SettingsPrefs {
    public static boolean getAdjustAttribution(Context mContext) {
        if (mContext == null) {
            return false;
        }
        SharedPreferences prefs = mContext.getSharedPreferences("PreferencesLGamePlatform", Context.MODE_PRIVATE);
        return prefs.getBoolean("AdjustAttribution", false);
    }

    public static boolean isFirstLogin(Context mContext) {
        if (mContext == null) {
            return false;
        }
        SharedPreferences prefs = mContext.getSharedPreferences("PreferencesLGamePlatform", Context.MODE_PRIVATE);
        return prefs.getBoolean("firstLogin", false);
    }

    /**
     * Written with commit(), like the other setters, so a following isAdjustReset call sees the
     * new value.
     */
    public static void setAdjustReset(Context mContext, boolean reset) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor editor = mContext.getSharedPreferences("PreferencesLGamePlatform", Context.MODE_PRIVATE).edit();
        editor.putBoolean("AdjustReset", reset);
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // not checked.
        editor.commit();
    }

    public static boolean isAdjustReset(Context mContext) {
        if (mContext == null) {
            return false;
        }
        SharedPreferences prefs = mContext.getSharedPreferences("PreferencesLGamePlatform", Context.MODE_PRIVATE);
        return prefs.getBoolean("AdjustReset", false);
    }

    public static void setFirstLogin(Context mContext, boolean firstLogin) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor editor = mContext.getSharedPreferences("PreferencesLGamePlatform", Context.MODE_PRIVATE).edit();
        editor.putBoolean("firstLogin", firstLogin);
        editor.commit();
    }

    /**
     * The parameter's value is stored under "AdjustAttribution", the same key that
     * getAdjustAttribution reads.
     */
    public static void setAdjustAttribution(Context mContext, boolean isFirstAdjustAttribution) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor editor = mContext.getSharedPreferences("PreferencesLGamePlatform", Context.MODE_PRIVATE).edit();
        editor.putBoolean("AdjustAttribution", isFirstAdjustAttribution);
        editor.commit();
    }
}
