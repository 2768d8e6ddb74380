/*
 * Handles the server's reply to a query about a stored third-party order. On success it sends a
 * tracker event, reads the paid amount, and reports revenue once per order, guarded by the stored
 * reported flag. It then drops the pending order from ThreeOrderStore. On failure it either
 * retries after 120 seconds or counts attempts in the order's cishu field, removing the order once
 * that count is above 1. The delayed tasks call back into GameSdkManager.reportOrderQuery with
 * this callback's order id.
 */
package app.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callback.HttpCallback;
import billing.ThreeOrderPayInfo;
import billing.ThreeOrderStore;
import analytics.AnalyticsTracker;
import analytics.AdjustTracker;
import util.LogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderQueryCallback extends HttpCallback {
    public final GameSdkManager gameSdkManager;
    public final ThreeOrderPayInfo payInfo;
    public final String orderId;

    public OrderQueryCallback(GameSdkManager gameSdkManager, ThreeOrderPayInfo payInfo, String orderId) {
        this.gameSdkManager = gameSdkManager;
        this.payInfo = payInfo;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(String response) {
        LogUtil.log("LGameSdk", "第三方订单查询成功:" + response);
        try {
            // The "aaybbb" event is sent with isks "yes" before the body is parsed, so it fires
            // even when the money field later fails to parse.
            HashMap<String, String> eventMap2 = new HashMap<>();
            eventMap2.put("orderId", payInfo.getOrderID());
            eventMap2.put("payPassport", payInfo.getPassport());
            eventMap2.put("isks", "yes");
            AdjustTracker.getInstance().trackEvent(gameSdkManager.context, "aaybbb", 0.0, eventMap2);
            JSONObject jsonObject = new JSONObject(response);
            // A missing "money" key throws JSONException and a non-numeric value
            // NumberFormatException; either leaves the order stored for a later query.
            Double aDouble = Double.valueOf(jsonObject.getString("money"));
            // The order is reloaded by id instead of using payInfo, so the reported flag reflects
            // what GameSdkManager currently has saved.
            ThreeOrderPayInfo thirdPartyOrderFor = gameSdkManager.loadThirdPartyOrder(orderId);
            if (thirdPartyOrderFor.getReported().equals("no")) {
                Bundle params = new Bundle();
                params.putString("orderId", thirdPartyOrderFor.getOrderID());
                params.putString("serverCode", thirdPartyOrderFor.getServerCode());
                params.putString("payPassport", thirdPartyOrderFor.getPassport());
                HashMap<String, String> eventMap1 = new HashMap<>();
                eventMap1.put("orderId", thirdPartyOrderFor.getOrderID());
                eventMap1.put("serverCode", thirdPartyOrderFor.getServerCode());
                eventMap1.put("payPassport", thirdPartyOrderFor.getPassport());
                // Revenue events are sent only for a positive amount. For example, money "0" only
                // logs and skips tracking, but the order is still marked reported.
                if (aDouble > 0) {
                    LogUtil.log("LGameSdk", "aDouble价格大于0");
                    AdjustTracker.getInstance().trackEvent(gameSdkManager.context, "3i09ie", aDouble, eventMap1);
                    AnalyticsTracker.getInstance().logEvent(gameSdkManager.context, "logPurchase", aDouble, params);
                } else {
                    LogUtil.log("LGameSdk", "aDouble价格为0");
                }
                // The order passed to saveThirdPartyOrder already carries "yes".
                thirdPartyOrderFor.setReported("yes");
                gameSdkManager.saveThirdPartyOrder(thirdPartyOrderFor);
                // The removal comes after the save, so the order leaves ThreeOrderStore whether or
                // not revenue was tracked.
                ThreeOrderStore.removeThreeOrder(gameSdkManager.context, orderId);
            } else {
                //删除存储的第三方订单
                ThreeOrderStore.removeThreeOrder(gameSdkManager.context, orderId);
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int code, String msg) {
        LogUtil.log("LGameSdk", "第三方订单不成功:" + code + ",msg:" + msg);
        // Code 0 reschedules the same query in 120 s without changing the cishu count.
        if (code == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRetryTask(this), 120 * 1000);
        } else {
            try {
                HashMap<String, String> eventMap2 = new HashMap<>();
                eventMap2.put("orderId", payInfo.getOrderID());
                eventMap2.put("payPassport", payInfo.getPassport());
                eventMap2.put("isks", "no");
                AdjustTracker.getInstance().trackEvent(gameSdkManager.context, "aaybbb", 0.0, eventMap2);
                // cishu holds the attempt count, and a non-numeric value throws
                // NumberFormatException, which the catch below rethrows unchecked. For example,
                // "1" becomes "2" and is saved with the current time in millis as chaTime, and a
                // query is posted. A later non-zero failure then sees 2 > 1 and removes the order.
                final int count = Integer.parseInt(payInfo.getCishu());
                if (count > 1) {
                    //第二次失败后删除存储的第三方订单
                    ThreeOrderStore.removeThreeOrder(gameSdkManager.context, orderId);
                } else {
                    payInfo.setCishu(String.valueOf(count + 1));
                    payInfo.setChaTime(String.valueOf(System.currentTimeMillis()));
                    gameSdkManager.saveThirdPartyOrder(payInfo);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedQueryTask(this), 120 * 1000);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
