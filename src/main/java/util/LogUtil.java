package util;

import android.util.Log;

/**
 * The SDK's logger: every message goes to the Android log at debug level under its tag.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }
}
