package sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import sdk.callback.SdkCallback;
import sdk.core.SdkController;

public class SdkFacade {

    public static SdkFacade instance = null;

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
        SdkController.getInstance().checkPayCallback(activity);
    }

    public void onStart(Activity activity) {
        SdkController.getInstance().logRestart();
    }

    public void onResume(Activity activity) {
        SdkController.getInstance().logStart();
    }

    public void onPause(Activity activity) {
        SdkController.getInstance().logStop();
    }

    public void onRestart(Activity activity) {
        SdkController.getInstance().resumeOrderCheck(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        SdkController.getInstance().handlePayCallback(intent);
    }

    public void onDestroy(Activity activity) {
        SdkController.getInstance().logPause();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SdkController.getInstance().logPermissionResult();
    }

    public void onBackPressed(Activity activity) {
        SdkController.getInstance().releaseReceiver();
    }

    public void onSaveInstanceState(Activity activity) {
        SdkController.getInstance().startLogin(activity);
    }

    public void login(Activity activity, String playerId, String nickname, SdkCallback callback) {
        SdkController.getInstance().initSdk(activity, playerId, nickname, callback);
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        SdkController.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void startPay(Activity activity, HashMap payData) {
        SdkController.getInstance().startPay(activity, payData);
    }

    public void initSdk(Activity activity) {
        SdkController.getInstance().switchAccount(activity);
    }

    public void submitExtraData(HashMap extraData) {
        SdkController.getInstance().reportRoleEvent(extraData);
    }

    public void reportRole(String sessionJson, String type, String roleId, String roleName) {
        SdkController.getInstance().reportLoginFields(sessionJson, type, roleId, roleName);
    }

    public void showToolbar(Activity activity) {
        SdkController.getInstance().openCommunity(activity);
    }

    public void pay(Activity activity, HashMap data) {
        SdkController.getInstance().openCustomerService(activity, data);
    }

    public void exit(Activity activity) {
        SdkController.getInstance().manageAccount();
    }

    public void checkUpdate(Activity activity) {
        SdkController.getInstance().attachActivity(activity);
    }
}
