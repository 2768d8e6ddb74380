/*
 * Lazily created singleton through which the game reaches SDK entry points and forwards Activity
 * lifecycle events. Each method passes straight to the GameSdkManager singleton, and the facade
 * keeps no state of its own. Several lifecycle hooks call manager methods with different names.
 * Some Activity and argument parameters are dropped.
 */
package sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import sdk.callback.SdkCallback;
import app.pay.GameSdkManager;

public class SdkFacade {

    /**
     * Set once by getInstance and readable directly as a public field.
     */
    public static SdkFacade instance = null;

    /**
     * The unlocked check skips synchronization once the instance exists. The second check under
     * the class lock stops two threads that both saw null from each creating an instance.
     */
    public static SdkFacade getInstance() {
        if (instance == null) {
            synchronized (SdkFacade.class) {
                if (instance == null) {
                    instance = new SdkFacade();
                }
            }
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        GameSdkManager.getInstance().handleLaunchCallback(activity);
    }

    /**
     * onStart forwards to logRestart while onResume forwards to logStart. Keep this mapping in
     * mind when wiring Activity callbacks.
     */
    public void onStart(Activity activity) {
        GameSdkManager.getInstance().logRestart();
    }

    public void onResume(Activity activity) {
        GameSdkManager.getInstance().logStart();
    }

    public void onStop(Activity activity) {
        GameSdkManager.getInstance().logStop();
    }

    /**
     * onRestart, not onResume, is the hook that passes the activity to the manager's
     * onResumeQuery.
     */
    public void onRestart(Activity activity) {
        GameSdkManager.getInstance().onResumeQuery(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        GameSdkManager.getInstance().handleNewIntent(intent);
    }

    public void onPause(Activity activity) {
        GameSdkManager.getInstance().logPause();
    }

    /**
     * Request code, permissions and grant results are not forwarded, so the manager only learns
     * that a result arrived.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        GameSdkManager.getInstance().logPermissionResult();
    }

    public void onDestroy(Activity activity) {
        GameSdkManager.getInstance().releaseReceiver();
    }

    public void startLogin(Activity activity) {
        GameSdkManager.getInstance().startLogin(activity);
    }

    /**
     * Passes the game and site codes along with the SdkCallback whose methods cover init, login,
     * exit and pay outcomes.
     */
    public void init(Activity activity, String gameCode, String siteCode, SdkCallback callback) {
        GameSdkManager.getInstance().init(activity, gameCode, siteCode, callback);
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        GameSdkManager.getInstance().onActivityResultHandle(requestCode, resultCode, data);
    }

    /**
     * payData is a raw HashMap whose keys are interpreted by goToPay.
     */
    public void startPay(Activity activity, HashMap payData) {
        GameSdkManager.getInstance().goToPay(activity, payData);
    }

    public void switchAccount(Activity activity) {
        GameSdkManager.getInstance().switchAccount(activity);
    }

    public void submitExtraData(HashMap extraData) {
        GameSdkManager.getInstance().reportGameEvent(extraData);
    }

    public void reportLoginInfo(String siteCode, String passport, String t, String ck) {
        GameSdkManager.getInstance().reportLoginInfo(siteCode, passport, t, ck);
    }

    public void openCommunity(Activity activity) {
        GameSdkManager.getInstance().openCommunity(activity);
    }

    public void openCustomerService(Activity activity, HashMap data) {
        GameSdkManager.getInstance().openCustomerService(activity, data);
    }

    /**
     * The activity argument is not forwarded here, unlike most other entry points.
     */
    public void openAccountCenter(Activity activity) {
        GameSdkManager.getInstance().openAccountCenter();
    }

    public void showExitDialog(Activity activity) {
        GameSdkManager.getInstance().showExitDialog(activity);
    }
}
