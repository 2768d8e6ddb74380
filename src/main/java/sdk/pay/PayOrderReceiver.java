/*
 * Turns a broadcast carrying a purchase result into a GooglePayInfo record and notifies the
 * registered pay callback according to the "state" extra. It reports the order through
 * OrderService only when state is 0. Optional extras fall back to fixed defaults such as "0", ""
 * or "no". Server, passport, site and game codes fall back to the current SessionData session.
 */
package sdk.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.pay.GameSdkManager;
import app.settings.SessionData;
import billing.GooglePayInfo;
import billing.OrderService;
import util.LogUtil;

public class PayOrderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("LGameSdk", "收到广播了");
        Log.v("nn","BroadOrderAReceiver接收到广播");
        String orderID = intent.getStringExtra("orderID");
        String originalJson = intent.getStringExtra("OriginalJson");
        String pToken = intent.getStringExtra("PurchaseToken");
        String signature = intent.getStringExtra("Signature");
        String cpOrderID = intent.getStringExtra("cpOrderId");
        // A missing "state" extra leaves state at 0, which counts as success. A broadcast without
        // it therefore fires onPaySuccess and reports the order.
        boolean hasState = intent.hasExtra("state");
        int state=0;
        if(hasState){
            state= intent.getIntExtra("state", 0);
        }
        // The first five extras are copied as they arrive, and getStringExtra yields null for any
        // that are absent. Only the fields set after this point get defaults.
        GooglePayInfo orderInfo = new GooglePayInfo();
        orderInfo.setGoogleOrderId(orderID);
        orderInfo.setOriginalJson(originalJson);
        orderInfo.setPurchaseToken(pToken);
        orderInfo.setSignature(signature);
        orderInfo.setOrderId(cpOrderID);
        if(intent.hasExtra("price")){
            orderInfo.setPrice(intent.getStringExtra("price"));
        }else{
            orderInfo.setPrice("0");
        }
        if(intent.hasExtra("productId")){
            orderInfo.setProductId(intent.getStringExtra("productId"));
        }else{
            orderInfo.setProductId("");
        }
        if(intent.hasExtra("roleId")){
            orderInfo.setRoleId(intent.getStringExtra("roleId"));
        }else{
            orderInfo.setRoleId("");
        }
        if(intent.hasExtra("verify")){
            orderInfo.setVerify(intent.getStringExtra("verify"));
        }else{
            orderInfo.setVerify("no");
        }
        if(intent.hasExtra("reported")){
            orderInfo.setReported(intent.getStringExtra("reported"));
        }else{
            orderInfo.setReported("no");
        }
        if(intent.hasExtra("repostOrder")){
            orderInfo.setRepostOrder(intent.getStringExtra("repostOrder"));
        }else{
            orderInfo.setRepostOrder("no");
        }
        if(intent.hasExtra("consume")){
            orderInfo.setConsume(intent.getStringExtra("consume"));
        }else{
            orderInfo.setConsume("no");
        }
        // The log time is the moment of receipt in epoch milliseconds, not a value sent by the
        // broadcaster.
        orderInfo.setLogTime(String.valueOf(System.currentTimeMillis()));

        // Absent identity extras are filled from the SessionData singleton, so the record reflects
        // whatever session is current when the broadcast arrives.
        if(intent.hasExtra("serverCode")){
            orderInfo.setServerCode(intent.getStringExtra("serverCode"));
        }else{
            orderInfo.setServerCode(SessionData.getInstance().getServerCode());
        }
        if(intent.hasExtra("passport")){
            orderInfo.setPassport(intent.getStringExtra("passport"));
        }else{
            orderInfo.setPassport(SessionData.getInstance().getPassport());
        }
        if(intent.hasExtra("siteCode")){
            orderInfo.setSiteCode(intent.getStringExtra("siteCode"));
        }else{
            orderInfo.setSiteCode(SessionData.getInstance().getSiteCode());
        }
        if(intent.hasExtra("gameCode")){
            orderInfo.setGameCode(intent.getStringExtra("gameCode"));
        }else{
            orderInfo.setGameCode(SessionData.getInstance().getGameCode());
        }
        Log.v("LGameSdk", GameSdkManager.getInstance().context.getPackageName());
        Log.v("LGameSdk", orderInfo.toString());
        // Callbacks fire only if a pay callback is registered. State 0, 1 and 2 map to success,
        // failure and cancel, and any other value fires nothing. The three checks are separate
        // ifs, but a given state matches at most one.
        if (GameSdkManager.getInstance().getPayCallback() != null) {
            if(state==0){
                LogUtil.log("LGameSdk", "小钱包上报成功");
                GameSdkManager.getInstance().getPayCallback().onPaySuccess();
            }if(state==1){
                LogUtil.log("LGameSdk", "小钱包上报失败");
                GameSdkManager.getInstance().getPayCallback().onPayFailed();
            }if(state==2){
                LogUtil.log("LGameSdk", "小钱包上报取消");
                GameSdkManager.getInstance().getPayCallback().onPayCancel();
            }
        }
        // Reporting does not depend on the callback, so with state 0 the order is reported even
        // when no pay callback is set. It uses GameSdkManager's context rather than the context
        // passed to onReceive.
        if(state==0){
            OrderService.getInstance().reportOrder(GameSdkManager.getInstance().context, orderInfo);
        }

    }
}
