package sdk.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import sdk.config.SdkConfig;
import sdk.core.SdkController;
import sdk.log.DebugLog;
import sdk.order.OrderInfo;
import sdk.report.OrderReporter;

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
        boolean hasState = intent.hasExtra("state");
        int state=0;
        if(hasState){
            state= intent.getIntExtra("state", 0);
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderId(orderID);
        orderInfo.setOriginalJson(originalJson);
        orderInfo.setPurchaseToken(pToken);
        orderInfo.setSignature(signature);
        orderInfo.setCpOrderId(cpOrderID);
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
        orderInfo.setTime(String.valueOf(System.currentTimeMillis()));

        if(intent.hasExtra("serverCode")){
            orderInfo.setServerCode(intent.getStringExtra("serverCode"));
        }else{
            orderInfo.setServerCode(SdkConfig.getInstance().getServerCode());
        }
        if(intent.hasExtra("passport")){
            orderInfo.setPassport(intent.getStringExtra("passport"));
        }else{
            orderInfo.setPassport(SdkConfig.getInstance().getPassport());
        }
        if(intent.hasExtra("siteCode")){
            orderInfo.setSiteCode(intent.getStringExtra("siteCode"));
        }else{
            orderInfo.setSiteCode(SdkConfig.getInstance().getSiteCode());
        }
        if(intent.hasExtra("gameCode")){
            orderInfo.setGameCode(intent.getStringExtra("gameCode"));
        }else{
            orderInfo.setGameCode(SdkConfig.getInstance().getGameCode());
        }
        Log.v("LGameSdk", SdkController.getInstance().context.getPackageName());
        Log.v("LGameSdk", orderInfo.toString());
        if (SdkController.getInstance().getCallback() != null) {
            if(state==0){
                DebugLog.log("LGameSdk", "小钱包上报成功");
                SdkController.getInstance().getCallback().onPaySuccess();
            }if(state==1){
                DebugLog.log("LGameSdk", "小钱包上报失败");
                SdkController.getInstance().getCallback().onPayFailed();
            }if(state==2){
                DebugLog.log("LGameSdk", "小钱包上报取消");
                SdkController.getInstance().getCallback().onPayCancel();
            }
        }
        if(state==0){
            OrderReporter.getInstance().reportOrder(SdkController.getInstance().context, orderInfo);
        }

    }
}
