package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import analytics.AdjustTracker;

import java.util.Locale;
import java.util.UUID;

/**
 * Facts about the device and this install that the SDK sends to its server.
 */
public class DeviceUtil {

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The country of the device's locale, e.g. "US". */
    public static String getRegion(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry();
    }

    /** The device's Android id. */
    public static String getSecret(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** android.os.Build is read directly by the callers; nothing needs preparing first. */
    public static void prepareBrand() {
    }

    public static void prepareModel() {
    }

    public static void prepareVersion() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The id of this install for one game: made once, then kept in the preferences.
     */
    public static String getOnid(Context context, String gameCode) {
        String key = "onid_" + gameCode;
        String onid = PreferencesHelper.getString(PreferencesHelper.FILE, context, key, "");
        if (onid.isEmpty()) {
            onid = UUID.randomUUID().toString();
            PreferencesHelper.putString(PreferencesHelper.FILE, context, key, onid);
        }
        return onid;
    }

    /**
     * Sent as googleId. Google's advertising id needs Play services, which this build does not
     * carry, so the device's Android id stands in its place.
     */
    public static String getGoogleId(Context context) {
        return getSecret(context);
    }

    /** Sent as adjustId: Adjust's id for this device, null until Adjust has given it. */
    public static String getAdjustId(Context context) {
        return AdjustTracker.getInstance().getAdid();
    }

    /** Sent as random: a new random value on every call. */
    public static String getRandomId(Context context) {
        return UUID.randomUUID().toString();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
