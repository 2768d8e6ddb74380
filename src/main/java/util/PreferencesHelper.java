/*
 * Wraps private SharedPreferences. Strings take a file name from the caller, while longs always
 * use FILE. Every write uses commit, so each put blocks until the value is written.
 */
package util;

import android.content.Context;

/**
 * Private shared preferences: strings in a named file, numbers in the SDK's own file.
 */
public class PreferencesHelper {
    /**
     * DeviceUtil keeps its install ids in this file through the string methods.
     */
    public static final String FILE = "PreferencesLGamePlatform";

    public static String getString(String file, Context context, String key, String defaultValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(String file, Context context, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }
}
