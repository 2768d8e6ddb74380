/*
 * Handles the reply to the order request made by PayRequestCallback, which carries the server's
 * OrderId and itemCode. Pay type 0 submits the order through OrderService. Any other type launches
 * a MainTwoActivity in the package named otherPackageName and passes the order details as extras.
 * If that launch fails, a popup lets the user open linkUrl or resubmit the same parameters through
 * OrderService.
 */
package app.pay;

import android.content.Intent;

import app.dialog.PopupDialog.PopupBuilder;
import callback.HttpCallback;
import billing.OrderService;
import app.settings.SessionData;
import sdk.resource.ResourceHelper;
import util.ToastHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCallback extends HttpCallback {
    public final PayRequestCallback payRequestCallback;

    public PurchaseCallback(PayRequestCallback payRequestCallback) {
        this.payRequestCallback = payRequestCallback;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Both keys are required. A missing one throws JSONException, which is shown as a
            // toast and stops the purchase.
            String itemCode = json.getString("itemCode");
            String orderID = json.getString("OrderId");
            // The same params map goes to OrderService directly or, if the launch fails, to
            // ResubmitOrderListener.
            HashMap params = new HashMap();
            params.put("cpOrderID", orderID);
            params.put("productId", itemCode);
            params.put("price", payRequestCallback.price);
            params.put("roleid", payRequestCallback.roleId);
            params.put("serverCode", SessionData.getInstance().getServerCode());
            params.put("passport", SessionData.getInstance().getPassport());

            if (payRequestCallback.payType == 0) {
                OrderService.getInstance().submitOrder(payRequestCallback.gameSdkManager.activity, params);
            } else {
                try {
                    // The activity class name is the package name plus ".MainTwoActivity"; for
                    // example, package "a.b" gives "a.b.MainTwoActivity".
                    Intent intent = payRequestCallback.gameSdkManager.buildLaunchIntent(payRequestCallback.otherPackageName, payRequestCallback.otherPackageName + ".MainTwoActivity");
                    intent.putExtra("cpOrderID", orderID);
                    intent.putExtra("productId", itemCode);
                    intent.putExtra("packageName", SessionData.getInstance().getPackageName());
                    intent.putExtra("serverCode", SessionData.getInstance().getServerCode());
                    intent.putExtra("passport", SessionData.getInstance().getPassport());
                    intent.putExtra("siteCode", SessionData.getInstance().getSiteCode());
                    intent.putExtra("gameCode", SessionData.getInstance().getGameCode());
                    intent.putExtra("price", payRequestCallback.price);
                    intent.putExtra("roleId", payRequestCallback.roleId);
                    payRequestCallback.gameSdkManager.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    PopupBuilder builder = new PopupBuilder(payRequestCallback.gameSdkManager.context);
                    builder.setMessage(payRequestCallback.message, 18);
                    builder.setTitle(null, 0);
                    // The negative button opens linkUrl through OpenLinkListener. The positive
                    // button resubmits params through ResubmitOrderListener, which also checks
                    // payChangeStatus.
                    builder.setNegativeButton(payRequestCallback.gameSdkManager.context.getResources().getString(ResourceHelper.getResourceId(payRequestCallback.gameSdkManager.context, "string", "ngjrjer_rewjgjrt_dplijkwj_kdwujjmla")), new OpenLinkListener(this));
                    builder.setPositiveButton(payRequestCallback.gameSdkManager.context.getResources().getString(ResourceHelper.getResourceId(payRequestCallback.gameSdkManager.context, "string", "ngjrjer_rewjgjrt_arpjjaxl_qarfgoaxd")), new ResubmitOrderListener(this, params));
                    builder.create();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.show(payRequestCallback.gameSdkManager.context, e.getMessage());
        }


    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures of the order request are shown only as a toast with the code and message.
        ToastHelper.show(payRequestCallback.gameSdkManager.context, "code:" + code + ",msg:" + msg);
    }
}
