/*
 * Looks up Android resource IDs by type and name at run time with Resources.getIdentifier, scoped
 * to the app's own package. It also exposes fixed layout lookups and one popup inflation. The
 * static helpers work without the singleton, while the instance methods route through resolveId.
 */
package sdk.resource;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ResourceHelper {
    public static ResourceHelper instance = null;

    public static int getResourceId(Context context, String type, String name) {
        // getIdentifier returns 0 when no resource matches, so a missing layout yields 0 rather
        // than an exception.
        return context.getResources().getIdentifier(name, type, getPackageName(context));
    }

    public static ResourceHelper getInstance() {
        if (instance == null) {
            synchronized (ResourceHelper.class) {
                if (instance == null) {
                    instance = new ResourceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the package name back from PackageManager for the context's own package. If that
     * lookup fails, it prints the stack trace and returns null.
     */
    public static String getPackageName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            return manager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private int resolveId(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }

    public View inflatePopupView(Context context, ViewGroup root) {
        // With a non-null root, LayoutInflater.inflate attaches the inflated layout to root and
        // returns root itself. It returns the new view only when root is null.
        return LayoutInflater.from(context).inflate(resolveId(context, "layout", "ngjrjer_rewjgjrt_zqcpehhi_qfmqwqirw"), root);
    }

    public int getWebLayoutResId(Context context) {
        return resolveId(context, "layout", "ngjrjer_rewjgjrt_xlfqgjue_sychcxmts");
    }

    public int getLoginLayoutResId(Context context) {
        return resolveId(context, "layout", "ngjrjer_rewjgjrt_xlbchnsw_wyorhcmup");
    }

    public int getWebPageLayoutResId(Context context) {
        return resolveId(context, "layout", "ngjrjer_rewjgjrt_gztshhma_dbxxtjdxu");
    }
}
