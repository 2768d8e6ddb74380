/*
 * First step of a purchase: onSuccess receives a session id and combines it with the purchase
 * fields held here and with SessionData values into a query string for the order request. That
 * request's reply goes to a PurchaseCallback that keeps this object. The stored pay type, package
 * name, message, link and pay-change status therefore steer the later payment steps. Failures are
 * only reported as a toast.
 */
package app.pay;

import com.lgame.hwsdk.LySdkApplication;

import callback.HttpCallback;
import config.ApiConfig;
import http.HttpClient;
import net.HttpParams;
import app.settings.SessionData;
import util.DeviceUtil;
import util.LogUtil;
import util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class PayRequestCallback extends HttpCallback {
    public final GameSdkManager gameSdkManager;
    public final String itemCode;
    public final String price;
    public final String currency;
    public final String otherPackageName;
    public final String roleId;
    public final String tokenParams;
    public final int payType;
    public final String message;
    public final String linkUrl;
    public final int payChangeStatus;

    public PayRequestCallback(GameSdkManager gameSdkManager, String itemCode, String price, String currency, String otherPackageName,
                              String roleId, String tokenParams, int payType, String message, String linkUrl, int payChangeStatus) {
        this.gameSdkManager = gameSdkManager;
        this.itemCode = itemCode;
        this.price = price;
        this.currency = currency;
        this.otherPackageName = otherPackageName;
        this.roleId = roleId;
        this.tokenParams = tokenParams;
        this.payType = payType;
        this.message = message;
        this.linkUrl = linkUrl;
        this.payChangeStatus = payChangeStatus;
    }

    @Override
    public void onSuccess(String sessionId) {
        try {
            // A raw Map is used because the values mix types: payGameLpoint is the integer 0,
            // while the rest are strings.
            Map params = new HashMap();
            params.put("SessionID_LP", sessionId);
            params.put("passport", SessionData.getInstance().getPassport());
            params.put("itemCode", itemCode);
            params.put("money", price);
            params.put("currency", currency);
            params.put("siteCode", SessionData.getInstance().getSiteCode());
            params.put("gameCode", SessionData.getInstance().getGameCode());
            params.put("serverCode", SessionData.getInstance().getServerCode());
            params.put("packageName", SessionData.getInstance().getPackageName());
            params.put("packageNameA", otherPackageName);
            params.put("payTag", "payGpointAndLpoint");
            params.put("payGameLpoint", 0);
            params.put("roleid", roleId);
            params.put("language", LySdkApplication.language);
            params.put("os", "android");
            params.put("tokenParams", tokenParams);
            params.put("DeviceID", DeviceUtil.getOnid(gameSdkManager.context, SessionData.getInstance().getGameCode()));
            // keep the session id and token out of the log
            Map logParams = new HashMap(params);
            // This is a shallow HashMap copy, so removing keys here leaves the params sent below
            // unchanged.
            logParams.remove("SessionID_LP");
            logParams.remove("tokenParams");
            LogUtil.log("LGameSdk", "goToPay;+" + logParams.toString());
            // The parameters go into the URL query on ApiConfig's baseUrl, and the reply is handed
            // to a PurchaseCallback that wraps this object.
            HttpClient.request(ApiConfig.getInstance().baseUrl + HttpParams.buildQuery(params), "", 9, new PurchaseCallback(this));
        } catch (Exception e) {
            // Any exception while building or sending the request, for example from DeviceUtil or
            // SessionData, surfaces only as a toast of its message.
            ToastHelper.show(gameSdkManager.context, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastHelper.show(gameSdkManager.context, "code:" + code + ",msg:" + msg);
    }
}
