package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import app.base.MarkerC;
import app.settings.SessionData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.lgame.hwsdk.LySdkApplication;

import core.PaymentCallbackImpl;

import analytics.AnalyticsTracker;
import analytics.AdjustTracker;

import callback.HttpCallback;

import util.LogUtil;
import sdk.resource.ResourceHelper;
import util.ToastHelper;

import net.HttpParams;
import http.HttpClient;
import config.ApiConfig;

import billing.GooglePayInfo;
import billing.OrderInfoStore;

import billingapi.BillingStateListener;
import billingapi.ConsumeParams;
import billingapi.ConsumeResponseListener;
import billingapi.ProductDetailsListener;
import billingapi.PurchaseQueryListener;
import billingapi.PurchaseUpdateListener;
import billingapi.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance, reached through getInstance, owns the billing client, the payment listener
 * and the consume timing map. Every use of listener casts it to PaymentCallbackImpl, so the object
 * given to init has to be of that type for its callbacks to arrive.
 */
public class BillingManager {
    /**
     * Created once by setupBillingClient and then kept; while it is null, launchPurchase,
     * queryAndLaunch and queryPurchases throw into their catch blocks and do nothing.
     */
    public BillingClient billingClient;
    public static BillingManager instance;
    /**
     * Set only by init. When null, reportEvent just logs, and the success, cancel, failure and
     * order-updated callbacks are skipped.
     */
    public MarkerC listener;

    /**
     * Maps the value of a purchase's ddd7ddddd7K() to the time in milliseconds of the first
     * consume attempt for it. Only the first time is kept and nothing in this class removes
     * entries, so the 90-second retry window in consumePurchase is measured from that first
     * attempt for the life of the instance.
     */
    public Map<String, Long> consumeTimes = new HashMap<>();

    /**
     * Creates the instance lazily; the second null check, made while holding the class lock, stops
     * a thread that waited for the lock from replacing an instance another thread has just built.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the flow parameters for one product and opens the purchase screen over the given
     * activity. The outcome is not returned: it arrives later in the listener installed by
     * setupBillingClient. Any exception, including one from a null billingClient, is caught and
     * dropped, so the caller gets no sign of failure.
     */
    public void launchPurchase(Activity activity, String cpOrderID, ProductDetails productDetails) {
        try {
            // Event 945 is sent before the parameters are built, so it is reported even when
            // building or launching fails afterwards.
            reportEvent(945, "");
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                    new ArrayList<>();
            // 设置产品详细信息（必填！）
            if ("subs".equals(productDetails.ddd7dddddKd()) && productDetails.ddd7dddddK() != null) {
                // 如果为订阅类型, 则必须设置offerToken
                String offerToken = productDetails.ddd7dddddK().get(0).dddd7ddddddK();
                // Only the first entry of ddd7dddddK() supplies the offer token; if that list is
                // empty, get(0) throws and the whole launch ends in the catch below.
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build());
            } else {
                // 如果不是订阅类型, 则不需要设置offerToken
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build());
            }

            // cpOrderID is handed to the builder's ddd7ddddd7K step alongside the single-product
            // list.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .ddd7ddddd7K(cpOrderID)
                    .build();
            // The BillingResult returned here is ignored; success, cancel and errors are handled
            // only in onPurchasesUpdated.
            billingClient.launchBillingFlow(activity, billingFlowParams);
        } catch (Exception e) {
        }
    }

    /**
     * listener is stored before the client is set up, because the purchase listener created there
     * reads this field whenever a result arrives. Calling init again replaces the listener, keeps
     * the existing client and starts one more connection.
     */
    public void init(Context mContext, MarkerC paymentListener) {
        listener = paymentListener;
        setupBillingClient(mContext);
    }

    /**
     * Reports a purchase without consuming it, in two independent stages. The first sends the
     * AdjustTracker event for an order whose repostOrder flag is "no"; the second, for verify
     * "no", posts the purchase data to the server and on success sends the purchase events and
     * marks the order verified. tt counts down the slow retries after a failure with code 0, and
     * maxtt counts up the quick retries after any other failure code.
     */
    public void reportOrder(Context context, GooglePayInfo orderInfo, int tt, int maxtt) {
        LogUtil.log("LGameSdk", orderInfo.getOrderId() + ",小钱包tt=" + tt);
        try {
            // Each stage has its own try, so a null flag or a bad price here only skips this stage
            // and the server call below still runs.
            if (orderInfo.getRepostOrder().equals("no")) {
                // A price such as "4.99" gives 4.99 and fires the event; "0" only logs; a null or
                // non-numeric price throws, the flag stays "no" and a later call tries again.
                Double aDouble = Double.valueOf(orderInfo.getPrice());

                // This bundle is only logged in this stage; the tracker receives the map built
                // below.
                Bundle message = new Bundle();
                message.putString("orderId", orderInfo.getOrderId());
                message.putString("productId", orderInfo.getProductId());
                message.putString("roleid", orderInfo.getRoleId());
                message.putString("serverCode", orderInfo.getServerCode());
                message.putString("payPassport", orderInfo.getPassport());

                // The tracker map carries the product id under the key orderNo, as the
                // server-success stage below does too.
                HashMap<String, String> message2 = new HashMap<String, String>();
                message2.put("orderId", orderInfo.getOrderId());
                message2.put("orderNo", orderInfo.getProductId());
                message2.put("roleid", orderInfo.getRoleId());
                message2.put("serverCode", orderInfo.getServerCode());
                message2.put("payPassport", orderInfo.getPassport());
                // 只有价格上报
                if (aDouble > 0) {
                    LogUtil.log("LGameSdk", "aDouble价格大于0");
                    AdjustTracker.getInstance().trackEvent(context, "pzoqif", aDouble, message2);
                } else {
                    LogUtil.log("LGameSdk", "aDouble价格为0");
                }
                LogUtil.log("LGameSdk", "[billing] message:" + message.toString() + ",purchaseAmount:" + aDouble);

                // The flag is set and saved before the server call, so the retries scheduled below
                // do not send this event again.
                orderInfo.setRepostOrder("yes");
                saveOrder(context, orderInfo);
                LogUtil.log("LGameSdk", "执行上报repostOrder完毕");
            }
        } catch (Exception e) {
            LogUtil.log("LGameSdk", "执行上报repostOrder异常");
        }
        try {
            // Skipped once verify is "yes", so a retry or a later call for an already acknowledged
            // order makes no request.
            if (orderInfo.getVerify().equals("no")) {
                Map<String, String> params = new HashMap<>();
                // purchaseData and dataSignature come from the stored purchase JSON and signature;
                // for a record still in the state pay created, both are empty strings.
                params.put("purchaseData", orderInfo.getOriginalJson());
                params.put("dataSignature", orderInfo.getSignature());
                params.put("passport", orderInfo.getPassport());
                params.put("siteCode", orderInfo.getSiteCode());
                params.put("gameCode", orderInfo.getGameCode());
                params.put("serverCode", orderInfo.getServerCode());
                params.put("language", LySdkApplication.language);
                params.put("os", "android");
                LogUtil.log("LGameSdk", "informShipments;+" + params.toString());
                // The encoded parameters are appended straight to baseUrl and posted with an empty
                // body; the callbacks below do not read the response text.
                String requestBody = HttpParams.buildQuery(params);
                HttpClient.post(ApiConfig.getInstance().baseUrl + requestBody, "", 1, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The reported flag keeps the purchase events from being sent twice if
                            // this success path runs again for the same object.
                            if (orderInfo.getReported().equals("no")) {
                                Double aDouble = Double.valueOf(orderInfo.getPrice());

                                // 上报给FB和Adjust
                                Bundle message = new Bundle();
                                message.putString("orderId", orderInfo.getOrderId());
                                message.putString("productId", orderInfo.getProductId());
                                message.putString("roleid", orderInfo.getRoleId());
                                message.putString("serverCode", orderInfo.getServerCode());
                                message.putString("payPassport", orderInfo.getPassport());

                                HashMap<String, String> message2 = new HashMap<String, String>();
                                message2.put("orderId", orderInfo.getOrderId());
                                message2.put("orderNo", orderInfo.getProductId());
                                message2.put("roleid", orderInfo.getRoleId());
                                message2.put("serverCode", orderInfo.getServerCode());
                                message2.put("payPassport", orderInfo.getPassport());
                                // 只有价格上报
                                if (aDouble > 0) {
                                    LogUtil.log("LGameSdk", "aDouble价格大于0");
                                    AdjustTracker.getInstance().trackEvent(context, "3i09ie", aDouble, message2);
                                    // Only after the server has accepted the purchase does the
                                    // analytics tracker get the bundle, under the event name
                                    // logPurchase; a price of 0 skips both events, yet reported
                                    // still becomes "yes".
                                    AnalyticsTracker.getInstance().logEvent(context, "logPurchase", aDouble, message);
                                } else {
                                    LogUtil.log("LGameSdk", "aDouble价格为0");
                                }
                                LogUtil.log("LGameSdk", "[billing] message:" + message.toString() + ",purchaseAmount:" + aDouble);
                                orderInfo.setReported("yes");
                                LogUtil.log("LGameSdk", "执行上报FB和adjust完毕");
                            }
                        } catch (Exception e) {
                            LogUtil.log("LGameSdk", "执行上报FB和adjust异常");
                        }

                        // Runs even when the event block above threw, so the server's
                        // acknowledgement is recorded whatever happened to the analytics;
                        // saveOrder then deletes the record if it is also consumed.
                        orderInfo.setVerify("yes");
                        saveOrder(context, orderInfo);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // Non-zero codes retry after one second with maxtt raised by one; code 0
                        // retries after ten seconds with tt lowered by one. Each retry calls
                        // reportOrder again in full, so a stage already marked "yes" is skipped.
                        if (code != 0) {
                            LogUtil.log("LGameSdk", "回传后台失败code：" + code + ",msg:" + error);
                            // Trace from handlePaySuccess, which passes maxtt 0: a failure at 0
                            // schedules 1, a failure at 1 schedules 2, a failure at 2 stops, so
                            // while the code stays non-zero there are three requests at most.
                            if (maxtt == 2) {
                                return;
                            }
                            final int nextMaxtt = maxtt + 1;
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reportOrder(context, orderInfo, tt, nextMaxtt);
                                }
                            }, 1000);
                        } else {
                            // With tt 30 from handlePaySuccess, up to 30 more requests follow ten
                            // seconds apart, about five minutes in all, before this path gives up.
                            if (tt == 0) {
                                return;
                            }
                            final int nextTt = tt - 1;
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reportOrder(context, orderInfo, nextTt, maxtt);
                                }
                            }, 10000);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // The exception message is read but not used, so a failure while building the request
            // leaves no log entry.
            e.getMessage();
        }
    }

    /**
     * Same two stages as reportOrder, but it carries the Purchase so the item can be consumed once
     * the server has answered. Purchase callbacks pass tt 32, queryPurchases 31, consumePurchase
     * 29 and placeholder records 30; every caller in this class passes maxtt 0.
     */
    public void reportOrderWithPurchase(Context context, GooglePayInfo orderInfo, int tt, int maxtt, Purchase purchase) {
        LogUtil.log("LGameSdk", orderInfo.getOrderId() + ",tt=" + tt);
        try {
            if (orderInfo.getRepostOrder().equals("no")) {
                Double aDouble = Double.valueOf(orderInfo.getPrice());

                Bundle message = new Bundle();
                message.putString("orderId", orderInfo.getOrderId());
                message.putString("productId", orderInfo.getProductId());
                message.putString("roleid", orderInfo.getRoleId());
                message.putString("serverCode", orderInfo.getServerCode());
                message.putString("payPassport", orderInfo.getPassport());

                HashMap<String, String> message2 = new HashMap<String, String>();
                message2.put("orderId", orderInfo.getOrderId());
                message2.put("orderNo", orderInfo.getProductId());
                message2.put("roleid", orderInfo.getRoleId());
                message2.put("serverCode", orderInfo.getServerCode());
                message2.put("payPassport", orderInfo.getPassport());
                // 只有价格上报
                if (aDouble > 0) {
                    LogUtil.log("LGameSdk", "aDouble价格大于0");
                    AdjustTracker.getInstance().trackEvent(context, "pzoqif", aDouble, message2);
                } else {
                    LogUtil.log("LGameSdk", "aDouble价格为0");
                }
                LogUtil.log("LGameSdk", "[billing] message:" + message.toString() + ",purchaseAmount:" + aDouble);

                orderInfo.setRepostOrder("yes");
                saveOrder(context, orderInfo);
                LogUtil.log("LGameSdk", "执行上报repostOrder完毕");
            }
        } catch (Exception e) {
            LogUtil.log("LGameSdk", "执行上报repostOrder异常");
        }
        try {
            // Once verify is "yes", neither the request nor the consume below happens, so a call
            // for an already acknowledged but unconsumed purchase does nothing here.
            if (orderInfo.getVerify().equals("no")) {
                LogUtil.log("LGameSdk", "执行通知服务器方法");
                Map<String, String> params = new HashMap<>();
                params.put("purchaseData", orderInfo.getOriginalJson());
                params.put("dataSignature", orderInfo.getSignature());
                params.put("passport", orderInfo.getPassport());
                params.put("siteCode", orderInfo.getSiteCode());
                params.put("gameCode", orderInfo.getGameCode());
                params.put("serverCode", orderInfo.getServerCode());
                params.put("language", LySdkApplication.language);
                params.put("os", "android");
                LogUtil.log("LGameSdk", "informShipments;+" + params.toString());
                String requestBody = HttpParams.buildQuery(params);
                HttpClient.post(ApiConfig.getInstance().baseUrl + requestBody, "", 1, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (orderInfo.getReported().equals("no")) {
                                Double aDouble = Double.valueOf(orderInfo.getPrice());

                                // 上报给FB和Adjust
                                Bundle message = new Bundle();
                                message.putString("orderId", orderInfo.getOrderId());
                                message.putString("productId", orderInfo.getProductId());
                                message.putString("roleid", orderInfo.getRoleId());
                                message.putString("serverCode", orderInfo.getServerCode());
                                message.putString("payPassport", orderInfo.getPassport());

                                HashMap<String, String> message2 = new HashMap<String, String>();
                                message2.put("orderId", orderInfo.getOrderId());
                                message2.put("orderNo", orderInfo.getProductId());
                                message2.put("roleid", orderInfo.getRoleId());
                                message2.put("serverCode", orderInfo.getServerCode());
                                message2.put("payPassport", orderInfo.getPassport());
                                // 只有价格上报
                                if (aDouble > 0) {
                                    LogUtil.log("LGameSdk", "aDouble价格大于0");
                                    AdjustTracker.getInstance().trackEvent(context, "3i09ie", aDouble, message2);
                                    AnalyticsTracker.getInstance().logEvent(context, "logPurchase", aDouble, message);
                                } else {
                                    LogUtil.log("LGameSdk", "aDouble价格为0");
                                }
                                LogUtil.log("LGameSdk", "[billing] message:" + message.toString() + ",purchaseAmount:" + aDouble);
                                orderInfo.setReported("yes");
                                LogUtil.log("LGameSdk", "执行上报FB和adjust完毕");
                            }
                        } catch (Exception e) {
                            LogUtil.log("LGameSdk", "执行上报FB和adjust异常");
                        }

                        // verify is saved before consumption starts; if the consume flag is
                        // already "yes", saveOrder removes the record at this point.
                        orderInfo.setVerify("yes");
                        saveOrder(context, orderInfo);

                        // consume becomes "yes" only in consumePurchase's success callback, so a
                        // purchase that was consumed first (the path that calls here with tt 29)
                        // is not consumed twice.
                        if (orderInfo.getConsume().equals("no")) {
                            LogUtil.log("LGameSdk", "消耗TT;+" + tt);
                            consumePurchase(context, purchase);
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        if (code != 0) {
                            LogUtil.log("LGameSdk", "回传后台失败code：" + code + ",msg:" + error);
                            // Because every caller starts at maxtt 0, a non-zero failure code
                            // consumes the purchase straight away and stops, leaving verify "no"
                            // for restorePendingOrders; the one-second retry below runs only with
                            // a non-zero maxtt.
                            if (maxtt == 0) {
                                if (orderInfo.getConsume().equals("no")) {
                                    LogUtil.log("LGameSdk", "消耗TT;+" + tt);
                                    consumePurchase(context, purchase);
                                }
                                return;
                            }
                            final int nextMaxtt = maxtt + 1;
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reportOrderWithPurchase(context, orderInfo, tt, nextMaxtt, purchase);
                                }
                            }, 1000);
                        } else {
                            // When tt runs out the purchase is neither verified nor consumed; it
                            // stays owned in Play Billing, so a later queryPurchases, or an
                            // item-already-owned result, brings it back here. Example: tt 32
                            // allows 32 retries ten seconds apart.
                            if (tt == 0) {
                                return;
                            }
                            final int nextTt = tt - 1;
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reportOrderWithPurchase(context, orderInfo, nextTt, maxtt, purchase);
                                }
                            }, 10000);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Marks a finished payment: stores the record, sends event 913 with the purchase JSON, tells
     * the listener, then starts reportOrder. Nothing here consumes the item. Any exception,
     * including a ClassCastException from a listener of another type, is dropped.
     */
    public void handlePaySuccess(Context context, GooglePayInfo orderInfo) {
        try {

            saveOrder(context, orderInfo);

            // 上报成功
            reportEvent(913, orderInfo.getOriginalJson());
            // 让用户知道充值成功
            if (listener != null) {
                PaymentCallbackImpl newpaymentListener = ((PaymentCallbackImpl) listener);
                newpaymentListener.onPaySuccess();
            }
            // maxtt 0 lets reportOrder make up to three quick attempts on non-zero failure codes;
            // tt 30 allows thirty slow ones on code 0.
            reportOrder(context, orderInfo, 30, 0);

        } catch (Exception e) {
        }
    }

    /**
     * Starts a purchase from values in message2: it stores a pending order record, makes sure the
     * client exists and is connected, then queries and launches the product. Failures before
     * launch are swallowed; the only failure callback is the one queryAndLaunch sends.
     */
    public void pay(Activity activity, HashMap<String, String> message2) {
        try {

            LogUtil.log("ssss", "调用了1");
            // 支付初始化
            if (billingClient == null) {
                // setupBillingClient starts its connection asynchronously, so the client may not
                // be ready yet and the branch below then opens another connection.
                LogUtil.log("LGameSdk", "[billing] billingClient == null");
                setupBillingClient(activity);
            }

            //  获取本地参数
            String cpOrderID = message2.get("cpOrderID");
            // Keys read here are cpOrderID, productId, price and roleid; a missing key gives null.
            // JSONObject.put with a null value removes the key instead of storing it, so such a
            // field reads back later as an empty string.
            String productId = message2.get("productId");
            String price = message2.get("price");
            String roleid = message2.get("roleid");

            LogUtil.log("ssss", "调用了2");

            // 先进行初始化缓存
            final String cpOrderID1 = cpOrderID;
            final String productId1 = productId;

            // The record is written before the flow opens so that the purchase callback and
            // restorePendingOrders can find it; flags start as "no" and the purchase fields as
            // empty strings. A JSONException only skips storing it, and the purchase still goes
            // ahead.
            try {
                JSONObject jsonArray = new JSONObject();
                jsonArray.put("orderID", cpOrderID1);
                jsonArray.put("serverCode", SessionData.getInstance().getServerCode());
                jsonArray.put("passport", SessionData.getInstance().getPassport());
                jsonArray.put("googleOrderId", "");
                jsonArray.put("purchaseToken", "");
                jsonArray.put("originalJson", "");
                jsonArray.put("signature", "");
                jsonArray.put("siteCode", SessionData.getInstance().getSiteCode());
                jsonArray.put("gameCode", SessionData.getInstance().getGameCode());
                // Creation time in milliseconds under the key logTiem; restorePendingOrders
                // deletes the record once this is more than 72 hours old.
                jsonArray.put("logTiem", String.valueOf(System.currentTimeMillis()));
                jsonArray.put("consume", "no");
                jsonArray.put("reported", "no");
                jsonArray.put("verify", "no");
                jsonArray.put("price", price);
                jsonArray.put("productId", productId);
                jsonArray.put("roleId", roleid);
                OrderInfoStore.addOrder(activity, jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 调用谷歌支付方法
            if (billingClient != null) {
                LogUtil.log("ssss", "调用了3");
                // A ready client launches at once; otherwise a new connection is started and the
                // launch waits for response code 0. Any other result, or a disconnect, ends the
                // attempt with no callback to the listener.
                if (billingClient.isReady()) {
                    queryAndLaunch(activity, cpOrderID1, productId1);
                } else {

                    billingClient.startConnection(new BillingStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == 0) {
                                queryAndLaunch(activity, cpOrderID1, productId1);
                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                        }
                    });
                }
            } else {
                // Reached only when setupBillingClient could not build the client; nothing tells
                // the caller.
                LogUtil.log("ssss", "调用了4");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the purchase listener and, on the first call only, the client that uses it, then
     * starts a connection. The listener turns each result into event codes and listener callbacks,
     * and for each purchased item stores the purchase data and hands it to
     * reportOrderWithPurchase. Exceptions are swallowed, so a failed build leaves billingClient
     * null.
     */
    public final void setupBillingClient(Context mContext) {
        try {
            // 回调监听，支付成功在此回调，失败，未完成，取消什么的也在这回调

            PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                    // 支付成功回调
                    if (billingResult.getResponseCode() == 0) {
                        // Code 0 with a null or empty list only sends event 947.
                        if (list != null && list.size() > 0) {
                            for (Purchase purchase : list) {
                                if (purchase != null) {

                                    // 1 = 已购买
                                    if (purchase.ddd7dddddK() == 1) {

                                        // Only purchases in state 1 are handled; any other state
                                        // is skipped without an event or callback.
                                        reportEvent(946, "");
                                        // 查询订单
                                        GooglePayInfo orderInfo = loadOrder(mContext, purchase.dddd7ddddddK().dddd7ddddddK());

                                        // An existing record gets the purchase's values for
                                        // googleOrderId, purchaseToken, originalJson and signature
                                        // from the purchase getters.
                                        if (orderInfo != null) {
                                            LogUtil.log("LGameSdk", "成功获取订单回传信息,进行修改订单");
                                            orderInfo.setGoogleOrderId(purchase.ddd7ddddd7K());
                                            orderInfo.setPurchaseToken(purchase.ddd7dddddK7());
                                            orderInfo.setOriginalJson(purchase.ddd7dddddKd());
                                            orderInfo.setSignature(purchase.ddd7dddddKK());
                                            // Both flags go back to "no" so the record is treated
                                            // as a new, unverified and unconsumed purchase even if
                                            // it was reused; tt 32 gives the slow retry path 32
                                            // attempts.
                                            orderInfo.setVerify("no");
                                            orderInfo.setConsume("no");
                                            saveOrder(mContext, orderInfo);

                                            reportOrderWithPurchase(mContext, orderInfo, 32, 0, purchase);

                                        } else {

                                            LogUtil.log("LGameSdk", "成功获取订单回传信息,但是没有订单,重新创建一张订单");

                                            // With no stored record, a placeholder is built from
                                            // the purchase and the current SessionData, its order
                                            // id being the same value the lookup used. Price "0"
                                            // keeps both analytics events from firing for it, and
                                            // product and role are the literal "not".
                                            GooglePayInfo jsonArray = new GooglePayInfo();
                                            jsonArray.setGoogleOrderId(purchase.ddd7ddddd7K());
                                            jsonArray.setPurchaseToken(purchase.ddd7dddddK7());
                                            jsonArray.setOriginalJson(purchase.ddd7dddddKd());
                                            jsonArray.setSignature(purchase.ddd7dddddKK());
                                            jsonArray.setOrderId(purchase.dddd7ddddddK().dddd7ddddddK());
                                            jsonArray.setServerCode(SessionData.getInstance().getServerCode());
                                            jsonArray.setPassport(SessionData.getInstance().getPassport());
                                            jsonArray.setSiteCode(SessionData.getInstance().getSiteCode());
                                            jsonArray.setGameCode(SessionData.getInstance().getGameCode());
                                            jsonArray.setPrice("0");
                                            jsonArray.setProductId("not");
                                            jsonArray.setRoleId("not");
                                            jsonArray.setVerify("no");
                                            jsonArray.setConsume("no");
                                            jsonArray.setReported("no");
                                            jsonArray.setRepostOrder("no");
                                            jsonArray.setLogTime(String.valueOf(System.currentTimeMillis()));
                                            saveOrder(mContext, jsonArray);

                                            reportOrderWithPurchase(mContext, jsonArray, 30, 0, purchase);

                                        }

                                        // 让用户知道充值成功
                                        if (listener != null) {
                                            // onPaySuccess is sent once per purchased item as soon
                                            // as the report has been started; it does not wait for
                                            // server verification or consumption.
                                            PaymentCallbackImpl paymentListener = ((PaymentCallbackImpl) listener);
                                            paymentListener.onPaySuccess();
                                        }

                                    }
                                }
                            }
                        } else {
                            reportEvent(947, "");
                        }

                    } else {
                        // The codes are Play Billing response codes; each failure is reported with
                        // its own event number, and only cancellation (1) and item-already-owned
                        // (7) do more.
                        switch (billingResult.getResponseCode()) {
                            case -3:
                                // 服务超时
                                reportEvent(950, "");
                                break;
                            case -1:
                                // 服务断开
                                reportEvent(951, "");
                                break;
                            case 1:
                                // 用户取消
                                reportEvent(952, "");
                                if (listener != null) {
                                    PaymentCallbackImpl paymentListener = ((PaymentCallbackImpl) listener);
                                    paymentListener.onPayCancel();
                                }
                                break;
                            case 2:
                                //  上报错误
                                reportEvent(953, "");
                                break;
                            case 3:
                                //  上报错误
                                reportEvent(954, "");
                                break;

                            case 4:
                                reportEvent(955, "");
                                break;
                            case 7:
                                // 该用户已拥有此物品、代表该用户已进行购买 但并未消耗
                                reportEvent(948, "");
                                // Owned but unconsumed purchases are fetched again so
                                // queryPurchases can report and consume them, which frees the item
                                // to be bought again.
                                queryPurchases(mContext);
                                break;

                            case 5:
                                reportEvent(956, "");
                                break;
                            case 6:
                                //  上报错误
                                reportEvent(957, "");
                                break;

                            case 8:
                                //  上报错误
                                reportEvent(958, "");
                                break;
                            // Any code not listed is ignored without an event.
                            default:
                                break;
                        }
                    }
                }
            };

            // The client is built only on the first successful call. A later call builds a new
            // listener that is thrown away, so purchase results keep using the Context captured
            // the first time.
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(mContext)
                        .setListener(purchasesUpdatedListener) // 初始化购买监听器
                        .ddd7ddddd7K()
                        .build();
            }

            // 谷歌支付 init
            // 连接支付服务
            billingClient.startConnection(new BillingStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // The connection result is only logged; pay and init do not wait for it, and a
                    // disconnect is not retried here.
                    if (billingResult.getResponseCode() == 0) {
                        LogUtil.log("LGameSdk", "[billing] init Connection OK");
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    LogUtil.log("LGameSdk", "[billing] init Disconnected");
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Consumes a purchase so it can be bought again, and on success marks its record consumed and
     * tells the listener. Only purchases in state 1 with a client present are sent; others return
     * after just recording the attempt time. A failure with code 8 stops at once; other failure
     * codes retry every 15 seconds while within 90 seconds of the first attempt.
     */
    public void consumePurchase(Context context, Purchase purchase) {
        try {
            LogUtil.log("LGameSdk", "进入消耗");
            // Only the first attempt's time is stored, so retries run inside one window instead of
            // each restarting it.
            if (!consumeTimes.containsKey(purchase.ddd7ddddd7K())) {
                consumeTimes.put(purchase.ddd7ddddd7K(), System.currentTimeMillis());
            }
            if (billingClient != null && purchase.ddd7dddddK() == 1) {
                LogUtil.log("LGameSdk", "[billing]消耗商品：商品id：" + purchase.ddd7dddd7dK() + "商品OrderId：" + purchase.ddd7ddddd7K() + "token:" + purchase.ddd7dddddK7());
                //消耗商品
                ConsumeParams mConsumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.ddd7dddddK7()).build();

                final Purchase purchase2 = purchase;
                final Context context2 = context;
                ConsumeResponseListener listeners = new ConsumeResponseListener() {

                    @Override
                    public void onConsumeResponse(BillingResult billingResult, final String s) {
                        String message = "";
                        // Success sends event 913 with the purchase JSON, then updates or creates
                        // the record with consume "yes".
                        if (billingResult.getResponseCode() == 0) {
                            LogUtil.log("LGameSdk", "[billing]consume  success ");
                            reportEvent(913, purchase2.ddd7dddddKd());

                            GooglePayInfo orderInfo = loadOrder(context2, purchase2.dddd7ddddddK().dddd7ddddddK());
                            if (orderInfo != null) {
                                orderInfo.setGoogleOrderId(purchase2.ddd7ddddd7K());
                                orderInfo.setPurchaseToken(purchase2.ddd7dddddK7());
                                orderInfo.setOriginalJson(purchase2.ddd7dddddKd());
                                orderInfo.setSignature(purchase2.ddd7dddddKK());
                                orderInfo.setConsume("yes");
                                LogUtil.log("LGameSdk", "Consume" + orderInfo.getConsume());
                                saveOrder(context2, orderInfo);
                                // Here consumption came before server acknowledgement, so the
                                // report starts with tt 29; since consume is already "yes",
                                // reportOrderWithPurchase will not consume again, and its success
                                // path lets saveOrder remove the record.
                                if (orderInfo.getVerify().equals("no")) {
                                    reportOrderWithPurchase(context2, orderInfo, 29, 0, purchase2);
                                }
                                if (listener != null) {
                                    PaymentCallbackImpl paymentListener = ((PaymentCallbackImpl) listener);
                                    paymentListener.onOrderUpdated(orderInfo);
                                }
                            } else {

                                LogUtil.log("LGameSdk", "成功获取订单回传信息,但是没有订单,重新创建一张订单2");
                                // Placeholder built as in the purchase listener, but with consume
                                // already "yes" because the item has just been consumed.
                                GooglePayInfo orderInfo2 = new GooglePayInfo();
                                orderInfo2.setGoogleOrderId(purchase2.ddd7ddddd7K());
                                orderInfo2.setPurchaseToken(purchase2.ddd7dddddK7());
                                orderInfo2.setOriginalJson(purchase2.ddd7dddddKd());
                                orderInfo2.setSignature(purchase2.ddd7dddddKK());
                                orderInfo2.setOrderId(purchase2.dddd7ddddddK().dddd7ddddddK());
                                orderInfo2.setServerCode(SessionData.getInstance().getServerCode());
                                orderInfo2.setPassport(SessionData.getInstance().getPassport());
                                orderInfo2.setSiteCode(SessionData.getInstance().getSiteCode());
                                orderInfo2.setGameCode(SessionData.getInstance().getGameCode());
                                orderInfo2.setPrice("0");
                                orderInfo2.setProductId("not");
                                orderInfo2.setRoleId("not");
                                orderInfo2.setVerify("no");
                                orderInfo2.setConsume("yes");
                                orderInfo2.setReported("no");
                                orderInfo2.setRepostOrder("no");
                                orderInfo2.setLogTime(String.valueOf(System.currentTimeMillis()));
                                saveOrder(context2, orderInfo2);
                                if (orderInfo2.getVerify().equals("no")) {
                                    reportOrderWithPurchase(context2, orderInfo2, 30, 0, purchase2);
                                }
                                // 让用户知道充值成功
                                if (listener != null) {
                                    PaymentCallbackImpl paymentListener = ((PaymentCallbackImpl) listener);
                                    paymentListener.onOrderUpdated(orderInfo2);
                                }
                            }
                            message = "[billing]消费成功: ";
                        } else {
                            // Code 8 is not retried: event 914 carries the code and the purchase
                            // JSON joined by "&", as in "8&{...}".
                            if (billingResult.getResponseCode() == 8) {
                                reportEvent(914, "" + billingResult.getResponseCode() + "&" + purchase2.ddd7dddddKd());
                                message = "[billing]消耗失败8：" + billingResult.getResponseCode();
                            } else {
                                LogUtil.log("LGameSdk", "[billing]失败原因：" + billingResult.getResponseCode());
                                reportEvent(914, "" + billingResult.getResponseCode() + "&" + purchase2.ddd7dddddKd());


                                if (consumeTimes.containsKey(purchase2.ddd7ddddd7K())) {
                                    Long atime = consumeTimes.get(purchase2.ddd7ddddd7K());
                                    //  当前时间戳
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // 首次消耗后90秒内失败则15秒后重试
                                    if ((currentTimeMillis - atime) < 90000) {
                                        // The retry sleeps on its own thread so the callback
                                        // thread is not blocked. Trace: attempts at about 0, 15,
                                        // 30, 45, 60 and 75 seconds are each still inside the
                                        // 90-second window, so each failure schedules another; the
                                        // attempt near 90 seconds falls outside it, logs the final
                                        // message and stops.
                                        Thread thread1 = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Thread.sleep(15000);
                                                    consumePurchase(context2, purchase2);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                        thread1.start();
                                        return;
                                    } else {
                                        // After the window closes the item is left unconsumed; a
                                        // later queryPurchases or item-already-owned result can
                                        // start a new consume, but its window is still measured
                                        // from the first stored time, so it gets a single attempt.
                                        message = "[billing]消耗失败，不再进行消耗了，消耗失败原因：" + billingResult.getResponseCode();
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                        LogUtil.log("LGameSdk", message);
                    }
                };
                // Event 949 with the purchase JSON goes out before each consume request, retries
                // included.
                reportEvent(949, purchase.ddd7dddddKd());
                LogUtil.log("LGameSdk", "[billing]进行消耗：");
                billingClient.consumeAsync(mConsumeParams, listeners);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks Play Billing for the details of one in-app product and launches the purchase for every
     * returned entry whose ddd7ddddd7K() equals itemId. A failed query or a null list sends event
     * 944, a failure callback with an empty Bundle, and a toast whose text comes from a string
     * resource looked up by name.
     */
    public void queryAndLaunch(Activity activity, String orderID, String itemId) {
        try {
            LogUtil.log("ssss", "进来了");
            reportEvent(942, "");
            List<QueryProductDetailsParams.Product> queryProductDetailsParamsList = new ArrayList<>();
            queryProductDetailsParamsList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .ddd7ddddd7K(itemId)
                            .ddd7dddddKd("inapp")
                            .build());

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(queryProductDetailsParamsList)
                            .build();

            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    (BillingResult billingResult, List<ProductDetails> productDetailsList) -> {
                        // check billingResult
                        // process returned productDetailsList
                        if (productDetailsList == null || billingResult.getResponseCode() != 0) {
                            LogUtil.log("ssss", "进来了944");
                            reportEvent(944, "");
                            if (listener != null) {
                                PaymentCallbackImpl paymentListener = ((PaymentCallbackImpl) listener);
                                Bundle bundle = new Bundle();
                                paymentListener.onPayFailed(bundle);

                            }
                            ToastHelper.show(activity, activity.getResources().getString(ResourceHelper.getResourceId(activity, "string", "ngjrjer_rewjgjrt_nrqorrqm_ytlrgahrn")));
                        } else {
                            LogUtil.log("ssss", "进来了943");
                            LogUtil.log("ssss", productDetailsList.size() + "");
                            reportEvent(943, "");
                            // A successful query whose list is empty or has no matching entry
                            // sends event 943 but neither launches nor reports failure.
                            for (ProductDetails prod : productDetailsList) {
                                if (itemId.equals(prod.ddd7ddddd7K())) {
                                    LogUtil.log("ssss", "发起支付");
                                    launchPurchase(activity, orderID, prod);
                                }
                            }
                        }
                    }
            );


        } catch (Exception e) {
        }
    }

    /**
     * Returns the stored record under orderID as a new GooglePayInfo, or null when the store is
     * empty or has no such key. Missing fields come back as empty strings from optString. A parse
     * error is rethrown as RuntimeException rather than swallowed, so callers without their own
     * catch see it.
     */
    public final GooglePayInfo loadOrder(Context mContext, String orderID) {

        try {
            JSONObject jsonArray = null;

            String orderInfo = OrderInfoStore.loadOrderInfo(mContext);

            if (TextUtils.isEmpty(orderInfo)) {
                jsonArray = new JSONObject();
            } else {
                jsonArray = new JSONObject(OrderInfoStore.loadOrderInfo(mContext));
            }
            // isNull is true both for an absent key and for a JSON null value, so either one gives
            // null.
            if (!jsonArray.isNull(orderID)) {
                GooglePayInfo rOrderInfo = new GooglePayInfo();
                // optString turns the stored entry into text, which is parsed again; this works
                // whether the entry was saved as a nested object or as a JSON string.
                JSONObject jsonArray2 = new JSONObject(jsonArray.optString(orderID));
                rOrderInfo.setOrderId(jsonArray2.optString("orderID"));
                rOrderInfo.setServerCode(jsonArray2.optString("serverCode"));
                rOrderInfo.setPassport(jsonArray2.optString("passport"));
                rOrderInfo.setGoogleOrderId(jsonArray2.optString("googleOrderId"));
                rOrderInfo.setPurchaseToken(jsonArray2.optString("purchaseToken"));
                rOrderInfo.setOriginalJson(jsonArray2.optString("originalJson"));
                rOrderInfo.setSignature(jsonArray2.optString("signature"));
                rOrderInfo.setSiteCode(jsonArray2.optString("siteCode"));
                rOrderInfo.setGameCode(jsonArray2.optString("gameCode"));
                rOrderInfo.setLogTime(jsonArray2.optString("logTiem"));
                rOrderInfo.setConsume(jsonArray2.optString("consume"));
                rOrderInfo.setReported(jsonArray2.optString("reported"));
                rOrderInfo.setRepostOrder(jsonArray2.optString("repostOrder"));
                rOrderInfo.setVerify(jsonArray2.optString("verify"));
                rOrderInfo.setPrice(jsonArray2.optString("price"));
                rOrderInfo.setProductId(jsonArray2.optString("productId"));
                rOrderInfo.setRoleId(jsonArray2.optString("roleId"));
                return rOrderInfo;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;

    }

    /**
     * Forwards an event code and its data to the listener's onEvent after logging it; with no
     * listener only the log line remains, and any exception from the listener is dropped.
     */
    public final void reportEvent(int code, String data) {
        try {
            LogUtil.log("LGameSdk", "上报" + code);
            if (listener != null) {
                PaymentCallbackImpl paymentListener = ((PaymentCallbackImpl) listener);
                paymentListener.onEvent(code, data);
            }
        } catch (Exception e) {
        }
    }

    // 查询订单，并设置，是否已经上报回应，用于后续发货

    public void queryPurchases(Context context) {
        // Fetches the in-app purchases Play Billing reports as owned and runs each through
        // reportOrderWithPurchase with tt 31, storing its data first. Unlike onPurchasesUpdated it
        // resets only verify, not consume, and it does not check purchase state, though
        // consumePurchase itself still requires state 1.
        try {
            PurchaseQueryListener purchasesResponseListener = new PurchaseQueryListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    // A failed query or a null list is ignored with no event.
                    if (billingResult.getResponseCode() == 0 && list != null) {
                        LogUtil.log("LGameSdk", "[billing]" + list.toString());
                        for (Purchase purchase : list) {
                            if (purchase != null) {
                                LogUtil.log("LGameSdk", "[billing]调用消耗1");
                                GooglePayInfo orderInfo = loadOrder(context, purchase.dddd7ddddddK().dddd7ddddddK());
                                if (orderInfo != null) {
                                    orderInfo.setGoogleOrderId(purchase.ddd7ddddd7K());
                                    orderInfo.setPurchaseToken(purchase.ddd7dddddK7());
                                    orderInfo.setOriginalJson(purchase.ddd7dddddKd());
                                    orderInfo.setSignature(purchase.ddd7dddddKK());
                                    orderInfo.setVerify("no");
                                    saveOrder(context, orderInfo);
                                    reportOrderWithPurchase(context, orderInfo, 31, 0, purchase);
                                } else {
                                    LogUtil.log("LGameSdk", "成功获取订单回传信息,但是没有订单,重新创建一张订单3");
                                    GooglePayInfo jsonArray = new GooglePayInfo();
                                    jsonArray.setGoogleOrderId(purchase.ddd7ddddd7K());
                                    jsonArray.setPurchaseToken(purchase.ddd7dddddK7());
                                    jsonArray.setOriginalJson(purchase.ddd7dddddKd());
                                    jsonArray.setSignature(purchase.ddd7dddddKK());
                                    jsonArray.setOrderId(purchase.dddd7ddddddK().dddd7ddddddK());
                                    jsonArray.setServerCode(SessionData.getInstance().getServerCode());
                                    jsonArray.setPassport(SessionData.getInstance().getPassport());
                                    jsonArray.setSiteCode(SessionData.getInstance().getSiteCode());
                                    jsonArray.setGameCode(SessionData.getInstance().getGameCode());
                                    jsonArray.setPrice("0");
                                    jsonArray.setProductId("not");
                                    jsonArray.setRoleId("not");
                                    jsonArray.setVerify("no");
                                    jsonArray.setConsume("no");
                                    jsonArray.setReported("no");
                                    jsonArray.setRepostOrder("no");
                                    jsonArray.setLogTime(String.valueOf(System.currentTimeMillis()));
                                    saveOrder(context, jsonArray);

                                    reportOrderWithPurchase(context, jsonArray, 30, 0, purchase);

                                }


                            }
                        }
                    }
                }
            };

            // With billingClient null this throws and the catch ends the call quietly.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType("inapp").build(), purchasesResponseListener);
        } catch (Exception e) {
        }
    }

    /**
     * Runs queryPurchases on the main thread 15 seconds (15 * 1000 ms) later; the runnable holds
     * the Activity until then.
     */
    public void scheduleOrderQuery(Activity activity) {
        try {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.log("LGameSdk", "[billing]尝试查询订单");

                    queryPurchases(activity);
                }
            }, 15 * 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Walks orderList from index up to, but not including, i, sending each unverified record to
     * the server one at a time. The next index starts only from inside the HTTP callback, so
     * requests never overlap, and an entry whose verify flag is not "no", or an exception, ends
     * the walk early. Trace for three entries: 0 posts, its callback calls 1, then 2, then 3
     * returns.
     */
    public final void repostOrderRange(Context context, List<GooglePayInfo> orderList, int index, int i) {

        try {
            final int index2 = index;
            LogUtil.log("LGameSdk", "循环请求查单方法index:" + index + ",upper:" + i);
            if (index >= i) {
                return;
            }
            // Same AdjustTracker stage as in reportOrder, applied to the current entry; the list
            // item is changed in place and then saved.
            if (orderList.get(index2).getRepostOrder().equals("no")) {
                try {
                    Double aDouble = Double.valueOf(orderList.get(index2).getPrice());

                    Bundle message = new Bundle();
                    message.putString("orderId", orderList.get(index2).getOrderId());
                    message.putString("productId", orderList.get(index2).getProductId());
                    message.putString("roleid", orderList.get(index2).getRoleId());
                    message.putString("serverCode", orderList.get(index2).getServerCode());
                    message.putString("payPassport", orderList.get(index2).getPassport());

                    HashMap<String, String> message2 = new HashMap<String, String>();
                    message2.put("orderId", orderList.get(index2).getOrderId());
                    message2.put("orderNo", orderList.get(index2).getProductId());
                    message2.put("roleid", orderList.get(index2).getRoleId());
                    message2.put("serverCode", orderList.get(index2).getServerCode());
                    message2.put("payPassport", orderList.get(index2).getPassport());
                    // 只有价格上报
                    if (aDouble > 0) {
                        LogUtil.log("LGameSdk", "aDouble价格大于0");
                        AdjustTracker.getInstance().trackEvent(context, "pzoqif", aDouble, message2);
                    } else {
                        LogUtil.log("LGameSdk", "aDouble价格为0");
                    }
                    LogUtil.log("LGameSdk", "[billing] message:" + message.toString() + ",purchaseAmount:" + aDouble);

                    orderList.get(index2).setRepostOrder("yes");
                    saveOrder(context, orderList.get(index2));
                    LogUtil.log("LGameSdk", "执行上报repostOrder完毕");
                } catch (Exception e) {
                    LogUtil.log("LGameSdk", "执行上报repostOrder异常");
                }
            }

            // Entries collected by restorePendingOrders all have verify "no", so for them this
            // branch is taken and the chain continues.
            if (orderList.get(index2).getVerify().equals("no")) {
                Map<String, String> params = new HashMap<>();
                params.put("purchaseData", orderList.get(index2).getOriginalJson());
                params.put("dataSignature", orderList.get(index2).getSignature());
                params.put("passport", orderList.get(index2).getPassport());
                params.put("siteCode", orderList.get(index2).getSiteCode());
                params.put("gameCode", orderList.get(index2).getGameCode());
                params.put("serverCode", orderList.get(index2).getServerCode());
                params.put("language", LySdkApplication.language);
                params.put("os", "android");
                LogUtil.log("LGameSdk", "informShipments;+" + params.toString());
                String requestBody = HttpParams.buildQuery(params);
                HttpClient.post(ApiConfig.getInstance().baseUrl + requestBody, "", 1, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (orderList.get(index2).getReported().equals("no")) {
                            try {
                                Double aDouble = Double.valueOf(orderList.get(index2).getPrice());

                                // 上报给FB和Adjust
                                Bundle message = new Bundle();
                                message.putString("orderId", orderList.get(index2).getOrderId());
                                message.putString("productId", orderList.get(index2).getProductId());
                                message.putString("roleid", orderList.get(index2).getRoleId());
                                message.putString("serverCode", orderList.get(index2).getServerCode());
                                message.putString("payPassport", orderList.get(index2).getPassport());

                                HashMap<String, String> message2 = new HashMap<String, String>();
                                message2.put("orderId", orderList.get(index2).getOrderId());
                                message2.put("orderNo", orderList.get(index2).getProductId());
                                message2.put("roleid", orderList.get(index2).getRoleId());
                                message2.put("serverCode", orderList.get(index2).getServerCode());
                                message2.put("payPassport", orderList.get(index2).getPassport());
                                // 只有价格上报
                                if (aDouble > 0) {
                                    LogUtil.log("LGameSdk", "aDouble价格大于0");
                                    AdjustTracker.getInstance().trackEvent(context, "3i09ie", aDouble, message2);
                                    AnalyticsTracker.getInstance().logEvent(context, "logPurchase", aDouble, message);

                                } else {
                                    LogUtil.log("LGameSdk", "aDouble价格为0");
                                }
                                LogUtil.log("LGameSdk", "[billing] message:" + message.toString() + ",purchaseAmount:" + aDouble);
                                orderList.get(index2).setReported("yes");
                                LogUtil.log("LGameSdk", "执行上报FB和adjust完毕");
                            } catch (Exception e) {
                                LogUtil.log("LGameSdk", "执行上报FB和adjust异常");
                            }
                        }
                        orderList.get(index2).setVerify("yes");
                        saveOrder(context, orderList.get(index2));

                        // The next index starts only after this entry has been saved, so at most
                        // one request is in flight.
                        int inext = index2 + 1;
                        repostOrderRange(context, orderList, inext, i);

                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // Any failure, whatever its code, moves on to the next entry without
                        // retrying; the entry keeps verify "no" for the next restorePendingOrders
                        // run.
                        if (code != 0) {
                            LogUtil.log("LGameSdk", "回传后台失败code：" + code + ",msg:" + error);
                        }
                        int inext = index2 + 1;
                        repostOrderRange(context, orderList, inext, i);

                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Runs restorePendingOrders and drops anything it throws, including the RuntimeException it
     * wraps its errors in.
     */
    public void resumePendingCheck(Activity activity) {
        try {
            restorePendingOrders(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Serialises the order's fields into a JSONObject and passes it to OrderInfoStore.addOrder. A
     * record that is both verified and consumed is removed right after writing, which is how an
     * order leaves the store once its work is done. A JSONException becomes a RuntimeException,
     * and a null verify or consume flag makes equals throw a NullPointerException out of this
     * method.
     */
    public final void saveOrder(Context mContext, GooglePayInfo order) {
        try {
            JSONObject jsonArray = new JSONObject();
            jsonArray.put("orderID", order.getOrderId());
            jsonArray.put("serverCode", order.getServerCode());
            jsonArray.put("passport", order.getPassport());
            jsonArray.put("googleOrderId", order.getGoogleOrderId());
            jsonArray.put("purchaseToken", order.getPurchaseToken());
            jsonArray.put("originalJson", order.getOriginalJson());
            jsonArray.put("signature", order.getSignature());
            jsonArray.put("siteCode", order.getSiteCode());
            jsonArray.put("gameCode", order.getGameCode());
            jsonArray.put("logTiem", order.getLogTime());
            jsonArray.put("consume", order.getConsume());
            jsonArray.put("reported", order.getReported());
            jsonArray.put("verify", order.getVerify());
            jsonArray.put("price", order.getPrice());
            jsonArray.put("productId", order.getProductId());
            jsonArray.put("roleId", order.getRoleId());
            OrderInfoStore.addOrder(mContext, jsonArray);

            // 已验证且已消耗的订单从本地删除
            if (order.getVerify().equals("yes") && order.getConsume().equals("yes")) {
                // Removal uses getOrderId, the same value written under "orderID".
                OrderInfoStore.removeOrder(mContext, order.getOrderId());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reloads all stored records, deletes those older than 72 hours and, five seconds later on the
     * main thread, resends through repostOrderRange the ones that have a googleOrderId but are
     * still unverified. Errors are rethrown as RuntimeException, which resumePendingCheck
     * swallows.
     */
    public void restorePendingOrders(Context context) {
        try {
            String orderInfo = OrderInfoStore.loadOrderInfo(context);
            LogUtil.log("LGameSdk", "获取待回传信息 == " + orderInfo);
            LogUtil.log("LGameSdk", "获取待回传信息长度 == " + orderInfo.length());

            List<GooglePayInfo> orderList = new ArrayList<>();

            List<GooglePayInfo> removeOrderList = new ArrayList<>();

            // Counts every key read, expired ones included; it is used only in a log line.
            int tolal = 0;

            if (!TextUtils.isEmpty(orderInfo)) {

                JSONObject jsonArray = new JSONObject(orderInfo);
                Iterator<String> iterator = jsonArray.keys();
                while (iterator.hasNext()) {
                    tolal++;
                    String key = iterator.next();
                    JSONObject jsonArray2 = new JSONObject(jsonArray.optString(key));
                    LogUtil.log("LGameSdk", "[billing] GGrepairOrder : " + key + ", GoogleOrder :" + jsonArray2.optString("googleOrderId"));
                    GooglePayInfo rOrderInfo = new GooglePayInfo();
                    rOrderInfo.setGoogleOrderId(jsonArray2.optString("googleOrderId"));
                    rOrderInfo.setPurchaseToken(jsonArray2.optString("purchaseToken"));
                    rOrderInfo.setOriginalJson(jsonArray2.optString("originalJson"));
                    rOrderInfo.setSignature(jsonArray2.optString("signature"));
                    rOrderInfo.setOrderId(jsonArray2.optString("orderID"));
                    rOrderInfo.setServerCode(jsonArray2.optString("serverCode"));
                    rOrderInfo.setPassport(jsonArray2.optString("passport"));
                    rOrderInfo.setSiteCode(jsonArray2.optString("siteCode"));
                    rOrderInfo.setGameCode(jsonArray2.optString("gameCode"));
                    rOrderInfo.setConsume(jsonArray2.optString("consume"));
                    rOrderInfo.setLogTime(jsonArray2.optString("logTiem"));
                    rOrderInfo.setReported(jsonArray2.optString("reported"));
                    rOrderInfo.setRepostOrder(jsonArray2.optString("repostOrder"));
                    rOrderInfo.setVerify(jsonArray2.optString("verify"));
                    rOrderInfo.setPrice(jsonArray2.optString("price"));
                    rOrderInfo.setProductId(jsonArray2.optString("productId"));
                    rOrderInfo.setRoleId(jsonArray2.optString("roleId"));
                    // The try covers one entry: a logTiem that is empty or not a number makes
                    // parseLong throw, so that entry is neither expired nor queued and stays
                    // stored.
                    try {
                        // 超过72小时的订单视为过期
                        if ((Long.parseLong(rOrderInfo.getLogTime()) + 72 * 60 * 60 * 1000) < System.currentTimeMillis()) {
                            // 72 * 60 * 60 * 1000 is 259,200,000 ms, so a record created at time T
                            // is removed on the first run after T + 259,200,000; expired records
                            // are collected here and deleted after the loop.
                            removeOrderList.add(rOrderInfo);
                            continue;
                        }
                        LogUtil.log("LGameSdk", "[billing] TTT : " + key + ", GoogleOrder :" + rOrderInfo.getGoogleOrderId());

                        // 保存google订单
                        if (!TextUtils.isEmpty(rOrderInfo.getGoogleOrderId()) && rOrderInfo.getVerify().equals("no")) {
                            // Records that pay created but that never got a purchase have an empty
                            // googleOrderId and are skipped, as are records already verified; they
                            // stay stored until they expire or saveOrder removes them.
                            LogUtil.log("LGameSdk", "待请求的谷歌订单:" + rOrderInfo.getGoogleOrderId());
                            orderList.add(rOrderInfo);
                        }

                    } catch (Exception e) {
                    }
                }
            }
            LogUtil.log("LGameSdk", "准备执行删除,删除订单长度:" + removeOrderList.size());
            LogUtil.log("LGameSdk", "准备执行请求,请求订单长度:" + orderList.size());
            LogUtil.log("LGameSdk", "总订单长度:" + tolal);
            for (int i = 0; i < removeOrderList.size(); i++) {
                //移除过期订单
                OrderInfoStore.removeOrder(context, removeOrderList.get(i).getOrderId());
            }


            // The resend starts five seconds after this call, on the main looper; by then the
            // expired records have already been removed.
            new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (orderList.size() > 0) {
                        repostOrderRange(context, orderList, 0, orderList.size());
                    } else {
                        LogUtil.log("LGameSdk", "没有单子需要查看");
                    }
                }
            }, 5000);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
