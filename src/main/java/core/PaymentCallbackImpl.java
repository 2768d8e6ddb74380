/*
 * Receives BillingManager's events. Each pay outcome looks up the game's SdkCallback from
 * GameSdkManager at the moment it fires and skips the call when none is set. The failure Bundle is
 * not passed on.
 */
package core;

import android.os.Bundle;

import app.base.MarkerC;
import app.pay.GameSdkManager;
import billing.GooglePayInfo;
import sdk.callback.SdkCallback;
import util.LogUtil;

/**
 * BillingManager's listener: pay results go to the game's callback; status codes and updated
 * orders go to the log.
 */
public class PaymentCallbackImpl implements MarkerC {

    public void onPaySuccess() {
        SdkCallback callback = GameSdkManager.getInstance().getPayCallback();
        if (callback != null) {
            callback.onPaySuccess();
        }
    }

    public void onPayFailed(Bundle bundle) {
        SdkCallback callback = GameSdkManager.getInstance().getPayCallback();
        if (callback != null) {
            callback.onPayFailed();
        }
    }

    public void onPayCancel() {
        SdkCallback callback = GameSdkManager.getInstance().getPayCallback();
        if (callback != null) {
            callback.onPayCancel();
        }
    }

    /**
     * Reads the order id from orderInfo, so this needs a non-null order.
     */
    public void onOrderUpdated(GooglePayInfo orderInfo) {
        LogUtil.log("LGameSdk", "[billing] order updated: " + orderInfo.getOrderId());
    }

    /**
     * Only the code reaches the log; data is dropped.
     */
    public void onEvent(int code, String data) {
        LogUtil.log("LGameSdk", "[billing] event " + code);
    }
}
