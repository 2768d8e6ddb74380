/*
 * Takes an in-app purchase from a pending order record to a delivered and consumed purchase.
 * startPurchase saves the order as JSON in OrderStore, queryProductAndPay fetches the product's
 * details, and launchPurchaseFlow opens the billing flow with the order id. The update listener
 * built in connectBilling then matches each returned Purchase to its saved order through
 * loadOrder. repostOrder sends the purchase data to SdkInfo's shipmentUrl and then calls
 * consumePurchase, and persistOrder deletes a record once both its verify and consume flags read
 * "yes". restoreCachedOrders and consumeOwnedPurchases replay unfinished orders later, and every
 * stage sends numeric status codes to the one shared listener.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.lgame.hwsdk.LySdkApplication;

import utils.DebugLog;

import utils.ResourceUtil;

import utils.ToastUtil;

import listener.ReportListener;

import core.SdkManager.ReportCallbackAdapter;

import http.HttpClient;

import callback.BaseCallback;

import order.OrderInfo;

import order.OrderStore;

import config.SdkConfig;

import json.JsonUtil;

import server.SdkInfo;

import analytics.AnalyticsTracker;

import analytics.FacebookTracker;

import billingapi.BillingStateListener;

import billingapi.ConsumeListener;

import billingapi.ConsumeRequest;

import billingapi.ProductDetailsListener;

import billingapi.PurchaseUpdateListener;

import billingapi.PurchasesQueryListener;

import billingapi.PurchasesQueryRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single shared object holds the listener, billingClient and purchaseTimes. Every anonymous
 * callback reaches that state through PurchaseManager.this, so all requests and retries work on
 * the same client and the same consume-time map.
 */
public class PurchaseManager {
    /**
     * Set on the first getInstance call and never reset. It is public, so code can also read it
     * directly, and it is null until getInstance has run.
     */
    public static PurchaseManager instance = null;
    /**
     * Set by init. Every use casts it to ReportCallbackAdapter, and most of those casts sit inside
     * try blocks whose catch discards the exception. Some callers check it for null and some do
     * not, but all of them cast before calling.
     */
    public ReportListener listener;
    // Google order id -> time of the first consume attempt
    public Map purchaseTimes = new HashMap<>();
    /**
     * Stays null until connectBilling builds it, and is never replaced afterwards. Only the update
     * listener supplied on that first build ever receives purchase results.
     */
    public BillingClient billingClient;

    /**
     * Lazily creates the singleton. The second null check inside the synchronized block stops two
     * threads that both saw null outside the lock from each building its own instance.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            synchronized (PurchaseManager.class) {
                if (instance == null) {
                    instance = new PurchaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before startPurchase so that the status codes and callbacks have a receiver.
     * Setting the listener first matters because connectBilling's update listener reads
     * this.listener when purchases arrive.
     */
    public void init(Context context, ReportListener reportListener) {
        this.listener = reportListener;
        connectBilling(context);
    }

    /**
     * Completes an order that has no Purchase object at hand. It stores the record, reports 913
     * with the order's original JSON, notifies the listener, and then posts the order to the
     * server. It never consumes anything, because repostOrderNoPurchase has no Purchase to pass
     * on.
     */
    public void completeOrder(Context context, OrderInfo orderInfo) {
        try {
            persistOrder(context, orderInfo);
            reportStatus(913, orderInfo.getOriginalJson());
            ReportListener reportListener = this.listener;
            if (reportListener != null) {
                ((ReportCallbackAdapter) reportListener).onPurchaseHandled();
            }
            // 30 is the budget of 10-second retries used when the request fails with code 0. The
            // final 0 starts the count of 1-second retries for non-zero failure codes, which stop
            // when the count reaches 2.
            repostOrderNoPurchase(context, orderInfo, 30, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the string values cpOrderID, productId, price and roleid from the map. A non-String
     * value throws a ClassCastException, which the outer catch discards, and no order is started.
     * A missing key leaves that field null.
     */
    public void startPurchase(Activity activity, HashMap map) {
        try {
            DebugLog.d("ssss", "调用了1");
            // connectBilling assigns billingClient before it returns, so the null check further
            // down normally passes. Only the service connection itself completes later, in a
            // callback.
            if (this.billingClient == null) {
                DebugLog.d("PayModule", "[billing] billingClient == null");
                connectBilling(activity);
            }
            final String orderId = (String) map.get("cpOrderID");
            final String productId = (String) map.get("productId");
            String price = (String) map.get("price");
            String roleId = (String) map.get("roleid");
            DebugLog.d("ssss", "调用了2");
            try {
                // The pending order is written before any billing call, so the purchase listener
                // can find it by id when the purchase comes back. The token, signature and store
                // order fields start empty, and the three flags start as "no" until the server and
                // consume steps change them.
                JSONObject orderJson = new JSONObject();
                orderJson.put("orderID", orderId);
                orderJson.put("serverCode", SdkConfig.getInstance().getServerCode());
                orderJson.put("passport", SdkConfig.getInstance().getPassport());
                orderJson.put("googleOrderId", "");
                orderJson.put("purchaseToken", "");
                orderJson.put("originalJson", "");
                orderJson.put("signature", "");
                orderJson.put("siteCode", SdkConfig.getInstance().getSiteCode());
                orderJson.put("gameCode", SdkConfig.getInstance().getGameCode());
                // The key "logTiem" keeps this spelling in persistOrder, loadOrder and
                // restoreCachedOrders too. It holds milliseconds since the epoch as a string, and
                // restoreCachedOrders uses it for its three-day expiry.
                orderJson.put("logTiem", String.valueOf(System.currentTimeMillis()));
                orderJson.put("consume", "no");
                orderJson.put("reported", "no");
                orderJson.put("verify", "no");
                orderJson.put("price", price);
                orderJson.put("productId", productId);
                orderJson.put("roleId", roleId);
                OrderStore.saveOrder(activity, orderJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (this.billingClient != null) {
                DebugLog.d("ssss", "调用了3");
                // When ddd7ddddd7K() returns true, the product query runs at once. Otherwise a new
                // connection is started, and the query runs only if setup finishes with result 0.
                // Any other setup result ends the purchase with no status report and no listener
                // callback.
                if (this.billingClient.ddd7ddddd7K()) {
                    queryProductAndPay(activity, orderId, productId);
                } else {
                    this.billingClient.ddd7dddd7dK(new BillingStateListener() {
                        @Override
                        public void onServiceDisconnected() {
                        }

                        @Override
                        public void onSetupFinished(BillingResult billingResult) {
                            // Setup results other than 0 are dropped here, so a failed
                            // reconnection leaves the caller with no status code at all.
                            if (billingResult.ddd7ddddd7K() == 0) {
                                queryProductAndPay(activity, orderId, productId);
                            }
                        }
                    });
                }
            } else {
                DebugLog.d("ssss", "调用了4");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the purchase-update listener on every call, but attaches it only when billingClient
     * is still null. A later call just starts a new connection on the existing client, so the
     * listener that is in use keeps the context captured by the first call.
     */
    public final void connectBilling(final Context context) {
        try {
            PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List list) {
                    // Result 0 with an empty or null list reports 947. Otherwise only purchases
                    // whose ddd7dddddK() equals 1 are handled, and any other purchase in the list
                    // is skipped without a report.
                    if (billingResult.ddd7ddddd7K() == 0) {
                        if (list == null || list.size() <= 0) {
                            PurchaseManager.this.reportStatus(947, "");
                            return;
                        }
                        for (Purchase purchase : (List<Purchase>) list) {
                            if (purchase != null && purchase.ddd7dddddK() == 1) {
                                PurchaseManager.this.reportStatus(946, "");
                                // Looks up the order saved under the id that the purchase carries,
                                // the same id that launchPurchaseFlow attached when it started the
                                // flow.
                                OrderInfo savedOrder = PurchaseManager.this.loadOrder(context, purchase.dddd7ddddddK().dddd7ddddddK());
                                if (savedOrder != null) {
                                    DebugLog.d("PayModule", "成功获取订单回传信息,进行修改订单");
                                    savedOrder.setGoogleOrderId(purchase.ddd7ddddd7K());
                                    savedOrder.setPurchaseToken(purchase.ddd7dddddK7());
                                    savedOrder.setOriginalJson(purchase.ddd7dddddKd());
                                    savedOrder.setSignature(purchase.ddd7dddddKK());
                                    // verify and consume are reset to "no" so that repostOrder
                                    // sends this purchase to the server and then consumes it, even
                                    // if an earlier record had already marked them.
                                    savedOrder.setVerify("no");
                                    savedOrder.setConsume("no");
                                    PurchaseManager.this.persistOrder(context, savedOrder);
                                    // 32 is the number of 10-second retries repostOrder allows
                                    // when the server request fails with code 0.
                                    PurchaseManager.this.repostOrder(context, savedOrder, 32, 0, purchase);
                                } else {
                                    // No saved order matched, so one is rebuilt from the Purchase
                                    // and from SdkConfig. Its price "0" parses to 0.0, which fails
                                    // every amount > 0 check, so no analytics event with an amount
                                    // is sent for it.
                                    DebugLog.d("PayModule", "成功获取订单回传信息,但是没有订单,重新创建一张订单");
                                    OrderInfo newOrder = new OrderInfo();
                                    newOrder.setGoogleOrderId(purchase.ddd7ddddd7K());
                                    newOrder.setPurchaseToken(purchase.ddd7dddddK7());
                                    newOrder.setOriginalJson(purchase.ddd7dddddKd());
                                    newOrder.setSignature(purchase.ddd7dddddKK());
                                    newOrder.setOrderId(purchase.dddd7ddddddK().dddd7ddddddK());
                                    newOrder.setServerCode(SdkConfig.getInstance().getServerCode());
                                    newOrder.setPassport(SdkConfig.getInstance().getPassport());
                                    newOrder.setSiteCode(SdkConfig.getInstance().getSiteCode());
                                    newOrder.setGameCode(SdkConfig.getInstance().getGameCode());
                                    newOrder.setPrice("0");
                                    newOrder.setProductId("not");
                                    newOrder.setRoleId("not");
                                    newOrder.setVerify("no");
                                    newOrder.setConsume("no");
                                    newOrder.setReported("no");
                                    newOrder.setRepostOrder("no");
                                    newOrder.setLogTime(String.valueOf(System.currentTimeMillis()));
                                    PurchaseManager.this.persistOrder(context, newOrder);
                                    PurchaseManager.this.repostOrder(context, newOrder, 30, 0, purchase);
                                }
                                // The listener is notified once per handled purchase, so a single
                                // update that carries several purchases calls onPurchaseHandled
                                // several times.
                                if (PurchaseManager.this.listener != null) {
                                    ((ReportCallbackAdapter) PurchaseManager.this.listener).onPurchaseHandled();
                                }
                            }
                        }
                        return;
                    }
                    // Each non-zero result maps to its own report code. Result 1 also calls
                    // onPurchaseCanceled, and result 7 reports 948 and then runs
                    // consumeOwnedPurchases to process purchases that are already held. Results
                    // not listed, such as 12, return with no report.
                    switch (billingResult.ddd7ddddd7K()) {
                        case -3:
                            PurchaseManager.this.reportStatus(950, "");
                            return;
                        case -1:
                            PurchaseManager.this.reportStatus(951, "");
                            return;
                        case 1:
                            PurchaseManager.this.reportStatus(952, "");
                            if (PurchaseManager.this.listener != null) {
                                ((ReportCallbackAdapter) PurchaseManager.this.listener).onPurchaseCanceled();
                                return;
                            }
                            return;
                        case 2:
                            PurchaseManager.this.reportStatus(953, "");
                            return;
                        case 3:
                            PurchaseManager.this.reportStatus(954, "");
                            return;
                        case 4:
                            PurchaseManager.this.reportStatus(955, "");
                            return;
                        case 5:
                            PurchaseManager.this.reportStatus(956, "");
                            return;
                        case 6:
                            PurchaseManager.this.reportStatus(957, "");
                            return;
                        case 7:
                            PurchaseManager.this.reportStatus(948, "");
                            PurchaseManager.this.consumeOwnedPurchases(context);
                            return;
                        case 8:
                            PurchaseManager.this.reportStatus(958, "");
                            return;
                        default:
                            return;
                    }
                }
            };
            // The update listener can be attached only by this builder chain, which is why the
            // client is built just once and later calls skip it.
            if (this.billingClient == null) {
                this.billingClient = BillingClient.ddd7dddddK(context).ddd7dddddK(purchaseUpdateListener).ddd7ddddd7K().dddd7ddddddK();
            }
            // A fresh connection is requested on every call. Its outcome is only logged, so a
            // failed init is not reported to the listener.
            this.billingClient.ddd7dddd7dK(new BillingStateListener() {
                @Override
                public void onServiceDisconnected() {
                    DebugLog.d("PayModule", "[billing] init Disconnected");
                }

                @Override
                public void onSetupFinished(BillingResult billingResult) {
                    if (billingResult.ddd7ddddd7K() == 0) {
                        DebugLog.d("PayModule", "[billing] init Connection OK");
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports 942 and then asks for details of one product of type "inapp". The answer arrives in
     * the callback, which either reports a failure or goes on to launchPurchaseFlow. This method
     * assumes billingClient is not null, and a null client throws an exception that the catch
     * discards.
     */
    public void queryProductAndPay(final Activity activity, final String orderId, final String productId) {
        try {
            DebugLog.d("ssss", "进来了");
            reportStatus(942, "");
            ArrayList productList = new ArrayList();
            productList.add(QueryProductDetailsParams.Product.dddd7ddddddK().ddd7ddddd7K(productId).ddd7dddddKd("inapp").dddd7ddddddK());
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.dddd7ddddddK().ddd7ddddd7K(productList).dddd7ddddddK();
            this.billingClient.ddd7dddddK7(queryParams, new ProductDetailsListener() {
                @Override
                public void onProductDetailsResult(BillingResult billingResult, List list) {
                    // A null list or a non-zero result reports 944, sends onPurchaseFailed with an
                    // empty Bundle, and shows a toast whose text is looked up by resource name
                    // through ResourceUtil.
                    if (list == null || billingResult.ddd7ddddd7K() != 0) {
                        DebugLog.d("ssss", "进来了944");
                        PurchaseManager.this.reportStatus(944, "");
                        if (PurchaseManager.this.listener != null) {
                            ReportListener reportListener = PurchaseManager.this.listener;
                            Bundle bundle = new Bundle();
                            ((ReportCallbackAdapter) reportListener).onPurchaseFailed(bundle);
                        }
                        Context context = activity;
                        ToastUtil.showToast(context, context.getResources().getString(ResourceUtil.getIdentifier(activity, "string", "ngjrjer_rewjgjrt_nrqorrqm_ytlrgahrn")));
                        return;
                    }
                    DebugLog.d("ssss", "进来了943");
                    DebugLog.d("ssss", list.size() + "");
                    PurchaseManager.this.reportStatus(943, "");
                    // The flow is launched once for each returned entry whose ddd7ddddd7K() equals
                    // productId. An empty list still reports 943 but launches nothing and notifies
                    // no one.
                    for (ProductDetails productDetails : (List<ProductDetails>) list) {
                        if (productId.equals(productDetails.ddd7ddddd7K())) {
                            DebugLog.d("ssss", "发起支付");
                            PurchaseManager.this.launchPurchaseFlow(activity, orderId, productDetails);
                        }
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports 945 and opens the billing flow with orderId attached to the flow parameters. The
     * result of the launch call is ignored, and the purchase outcome arrives later at the update
     * listener built in connectBilling.
     */
    public void launchPurchaseFlow(Activity activity, String orderId, ProductDetails productDetails) {
        try {
            reportStatus(945, "");
            ArrayList paramsList = new ArrayList();
            // A "subs" product takes the value from its first offer entry, and an empty offer list
            // throws an exception that the catch discards. Other product types are passed with
            // only their details.
            if ("subs".equals(productDetails.ddd7dddddKd()) && productDetails.ddd7dddddK() != null) {
                paramsList.add(BillingFlowParams.ProductDetailsParams.dddd7ddddddK().ddd7dddddKd(productDetails).ddd7ddddd7K(((ProductDetails.SubscriptionOfferDetails) productDetails.ddd7dddddK().get(0)).dddd7ddddddK()).dddd7ddddddK());
            } else {
                paramsList.add(BillingFlowParams.ProductDetailsParams.dddd7ddddddK().ddd7dddddKd(productDetails).dddd7ddddddK());
            }
            this.billingClient.ddd7dddddKd(activity, BillingFlowParams.dddd7ddddddK().ddd7dddddKd(paramsList).ddd7ddddd7K(orderId).dddd7ddddddK());
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards a status code and message to the listener after logging it. Any exception from the
     * listener is discarded, so reporting never stops the caller's own work.
     */
    public final void reportStatus(int code, String message) {
        try {
            DebugLog.d("PayModule", "上报" + code);
            ReportListener reportListener = this.listener;
            if (reportListener != null) {
                ((ReportCallbackAdapter) reportListener).onReport(code, message);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Waits 15 s on the main looper and then runs consumeOwnedPurchases with the activity. The
     * activity is held until the delayed task runs.
     */
    public void queryOrderDelayed(final Activity activity) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DebugLog.d("PayModule", "[billing]尝试查询订单");
                    PurchaseManager.this.consumeOwnedPurchases(activity);
                }
            }, 15000L);
        } catch (Exception ignored) {
        }
    }

    /**
     * restoreCachedOrders wraps its failures in a RuntimeException, and this catch discards it, so
     * a caller never sees it.
     */
    public void restoreOrders(final Activity activity) {
        try {
            restoreCachedOrders(activity);
        } catch (Exception ignored) {
        }
    }

    // Reports the orders from index to upper one after another, each after the previous request finished.
    public final void repostOrdersInRange(final Context context, final List<OrderInfo> list, final int index, final int upper) {
        // Each call handles one order and moves on only from the HTTP callback, so orders are sent
        // strictly one at a time. With 3 pending orders, index 0 sends, its callback calls index
        // 1, then 2, then 3, and 3 >= upper ends the chain. The next step happens only inside the
        // request callback, so an order whose verify is not "no" ends the chain.
        // restoreCachedOrders passes only orders with verify "no".
        try {
            DebugLog.d("PayModule", "循环请求查单方法index:" + index + ",upper:" + upper);
            if (index >= upper) {
                return;
            }
            // A non-numeric price makes Double.valueOf throw inside this inner try, so the event
            // is skipped and repostOrder stays unchanged. The server step below still runs. When
            // the price is above zero, the event is tracked with a value of 0.0.
            if (list.get(index).getRepostOrder().equals("no")) {
                try {
                    Double amount = Double.valueOf(list.get(index).getPrice());
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", list.get(index).getOrderId());
                    bundle.putString("productId", list.get(index).getProductId());
                    bundle.putString("roleid", list.get(index).getRoleId());
                    bundle.putString("serverCode", list.get(index).getServerCode());
                    bundle.putString("payPassport", list.get(index).getPassport());
                    HashMap eventValues = new HashMap();
                    eventValues.put("orderId", list.get(index).getOrderId());
                    eventValues.put("orderNo", list.get(index).getProductId());
                    eventValues.put("roleid", list.get(index).getRoleId());
                    eventValues.put("serverCode", list.get(index).getServerCode());
                    eventValues.put("payPassport", list.get(index).getPassport());
                    if (amount > 0.0d) {
                        DebugLog.d("PayModule", "aDouble价格大于0");
                        AnalyticsTracker.getInstance().trackEvent(context, "pzoqif", 0.0d, eventValues);
                    } else {
                        DebugLog.d("PayModule", "aDouble价格为0");
                    }
                    DebugLog.d("PayModule", "[billing] message:" + bundle.toString() + ",purchaseAmount:" + amount);
                    // Setting repostOrder to "yes" before persisting means this event is sent at
                    // most once for this in-memory order.
                    list.get(index).setRepostOrder("yes");
                    persistOrder(context, list.get(index));
                    DebugLog.d("PayModule", "执行上报repostOrder完毕");
                } catch (Exception unused) {
                    DebugLog.d("PayModule", "执行上报repostOrder异常");
                }
            }
            // The stored purchase JSON and signature, the order's account fields and the app
            // language are turned into query parameters and appended to shipmentUrl.
            if (list.get(index).getVerify().equals("no")) {
                Map shipmentParams = new HashMap();
                shipmentParams.put("purchaseData", list.get(index).getOriginalJson());
                shipmentParams.put("dataSignature", list.get(index).getSignature());
                shipmentParams.put("passport", list.get(index).getPassport());
                shipmentParams.put("siteCode", list.get(index).getSiteCode());
                shipmentParams.put("gameCode", list.get(index).getGameCode());
                shipmentParams.put("serverCode", list.get(index).getServerCode());
                shipmentParams.put("language", LySdkApplication.language);
                shipmentParams.put("os", "android");
                DebugLog.d("PayModule", "informShipments;+" + shipmentParams.toString());
                BaseCallback shipmentCallback = new BaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The reported flag stops the value-carrying events from firing twice. For
                        // a price of "4.99", both trackers receive the amount 4.99, while a price
                        // of "0" sends neither.
                        if (list.get(index).getReported().equals("no")) {
                            try {
                                Double amount = Double.valueOf(list.get(index).getPrice());
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", list.get(index).getOrderId());
                                bundle.putString("productId", list.get(index).getProductId());
                                bundle.putString("roleid", list.get(index).getRoleId());
                                bundle.putString("serverCode", list.get(index).getServerCode());
                                bundle.putString("payPassport", list.get(index).getPassport());
                                HashMap eventValues = new HashMap();
                                eventValues.put("orderId", list.get(index).getOrderId());
                                eventValues.put("orderNo", list.get(index).getProductId());
                                eventValues.put("roleid", list.get(index).getRoleId());
                                eventValues.put("serverCode", list.get(index).getServerCode());
                                eventValues.put("payPassport", list.get(index).getPassport());
                                if (amount > 0.0d) {
                                    DebugLog.d("PayModule", "aDouble价格大于0");
                                    AnalyticsTracker.getInstance().trackEvent(context, "3i09ie", amount, eventValues);
                                    FacebookTracker.getInstance().logEvent(context, "logPurchase", amount, bundle);
                                } else {
                                    DebugLog.d("PayModule", "aDouble价格为0");
                                }
                                DebugLog.d("PayModule", "[billing] message:" + bundle.toString() + ",purchaseAmount:" + amount);
                                list.get(index).setReported("yes");
                                DebugLog.d("PayModule", "执行上报FB和adjust完毕");
                            } catch (Exception unused) {
                                DebugLog.d("PayModule", "执行上报FB和adjust异常");
                            }
                        }
                        // The order is marked verified and saved before the chain moves on. This
                        // path never consumes, so a record whose consume is still "no" stays in
                        // the store until restoreCachedOrders finds it older than three days.
                        list.get(index).setVerify("yes");
                        PurchaseManager.this.persistOrder(context, list.get(index));
                        PurchaseManager.this.repostOrdersInRange(context, list, index + 1, upper);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Any failure is logged when its code is non-zero and then skipped. This
                        // path never retries, and the chain moves straight to the next order.
                        if (code != 0) {
                            DebugLog.d("PayModule", "回传后台失败code：" + code + ",msg:" + msg);
                        }
                        PurchaseManager.this.repostOrdersInRange(context, list, index + 1, upper);
                    }
                };
                HttpClient.request(SdkInfo.getInstance().shipmentUrl + JsonUtil.toParams(shipmentParams), "", 1, shipmentCallback);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Uses the same analytics and server steps as repostOrder, but without a consume step, because
     * no Purchase is passed in. Every retry calls this method again. The repostOrder and reported
     * flags set in memory by the first pass stop those events from being sent twice.
     */
    public void repostOrderNoPurchase(final Context context, final OrderInfo orderInfo, final int tries, final int retryCount) {
        DebugLog.d("PayModule", orderInfo.getOrderId() + ",小钱包tt=" + tries);
        try {
            if (orderInfo.getRepostOrder().equals("no")) {
                Double amount = Double.valueOf(orderInfo.getPrice());
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.getOrderId());
                bundle.putString("productId", orderInfo.getProductId());
                bundle.putString("roleid", orderInfo.getRoleId());
                bundle.putString("serverCode", orderInfo.getServerCode());
                bundle.putString("payPassport", orderInfo.getPassport());
                HashMap eventValues = new HashMap();
                eventValues.put("orderId", orderInfo.getOrderId());
                eventValues.put("orderNo", orderInfo.getProductId());
                eventValues.put("roleid", orderInfo.getRoleId());
                eventValues.put("serverCode", orderInfo.getServerCode());
                eventValues.put("payPassport", orderInfo.getPassport());
                if (amount > 0.0d) {
                    DebugLog.d("PayModule", "aDouble价格大于0");
                    AnalyticsTracker.getInstance().trackEvent(context, "pzoqif", 0.0d, eventValues);
                } else {
                    DebugLog.d("PayModule", "aDouble价格为0");
                }
                DebugLog.d("PayModule", "[billing] message:" + bundle.toString() + ",purchaseAmount:" + amount);
                orderInfo.setRepostOrder("yes");
                persistOrder(context, orderInfo);
                DebugLog.d("PayModule", "执行上报repostOrder完毕");
            }
        } catch (Exception unused) {
            DebugLog.d("PayModule", "执行上报repostOrder异常");
        }
        try {
            // The server request runs only while verify is "no", and its success handler sets
            // verify to "yes". A retry that arrives after a success therefore sends nothing.
            if (orderInfo.getVerify().equals("no")) {
                Map shipmentParams = new HashMap();
                shipmentParams.put("purchaseData", orderInfo.getOriginalJson());
                shipmentParams.put("dataSignature", orderInfo.getSignature());
                shipmentParams.put("passport", orderInfo.getPassport());
                shipmentParams.put("siteCode", orderInfo.getSiteCode());
                shipmentParams.put("gameCode", orderInfo.getGameCode());
                shipmentParams.put("serverCode", orderInfo.getServerCode());
                shipmentParams.put("language", LySdkApplication.language);
                shipmentParams.put("os", "android");
                DebugLog.d("PayModule", "informShipments;+" + shipmentParams.toString());
                HttpClient.request(SdkInfo.getInstance().shipmentUrl + JsonUtil.toParams(shipmentParams), "", 1, new BaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (orderInfo.getReported().equals("no")) {
                                Double amount = Double.valueOf(orderInfo.getPrice());
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", orderInfo.getOrderId());
                                bundle.putString("productId", orderInfo.getProductId());
                                bundle.putString("roleid", orderInfo.getRoleId());
                                bundle.putString("serverCode", orderInfo.getServerCode());
                                bundle.putString("payPassport", orderInfo.getPassport());
                                HashMap eventValues = new HashMap();
                                eventValues.put("orderId", orderInfo.getOrderId());
                                eventValues.put("orderNo", orderInfo.getProductId());
                                eventValues.put("roleid", orderInfo.getRoleId());
                                eventValues.put("serverCode", orderInfo.getServerCode());
                                eventValues.put("payPassport", orderInfo.getPassport());
                                if (amount > 0.0d) {
                                    DebugLog.d("PayModule", "aDouble价格大于0");
                                    AnalyticsTracker.getInstance().trackEvent(context, "3i09ie", amount, eventValues);
                                    FacebookTracker.getInstance().logEvent(context, "logPurchase", amount, bundle);
                                } else {
                                    DebugLog.d("PayModule", "aDouble价格为0");
                                }
                                DebugLog.d("PayModule", "[billing] message:" + bundle.toString() + ",purchaseAmount:" + amount);
                                orderInfo.setReported("yes");
                                DebugLog.d("PayModule", "执行上报FB和adjust完毕");
                            }
                        } catch (Exception unused) {
                            DebugLog.d("PayModule", "执行上报FB和adjust异常");
                        }
                        orderInfo.setVerify("yes");
                        PurchaseManager.this.persistOrder(context, orderInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Non-zero codes retry after 1 s while retryCount is not 2. From 0 that
                        // gives two extra attempts, at counts 1 and 2, and tries stays unchanged.
                        // Code 0 instead spends tries at 10 s intervals: 30 allows 30 more
                        // attempts, about 300 s, before it stops.
                        if (code != 0) {
                            DebugLog.d("PayModule", "回传后台失败code：" + code + ",msg:" + msg);
                            // Server errors are retried after 1 s, at most up to a retry count of 2
                            if (retryCount != 2) {
                                final int nextRetry = retryCount + 1;
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PurchaseManager.this.repostOrderNoPurchase(context, orderInfo, tries, nextRetry);
                                    }
                                }, 1000L);
                            }
                        } else if (tries != 0) {
                            final int remainingTries = tries - 1;
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PurchaseManager.this.repostOrderNoPurchase(context, orderInfo, remainingTries, retryCount);
                                }
                            }, 10000L);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Runs the steps for a live Purchase in order: a one-time analytics event, the server
     * notification, then consumption through consumePurchase. tries is the 10-second retry budget
     * for code-0 failures. Callers pass 32, 31, 30 or 29, and every caller passes retryCount 0.
     */
    public void repostOrder(final Context context, final OrderInfo orderInfo, final int tries, final int retryCount, final Purchase purchase) {
        DebugLog.d("PayModule", orderInfo.getOrderId() + ",tt=" + tries);
        try {
            if (orderInfo.getRepostOrder().equals("no")) {
                Double amount = Double.valueOf(orderInfo.getPrice());
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.getOrderId());
                bundle.putString("productId", orderInfo.getProductId());
                bundle.putString("roleid", orderInfo.getRoleId());
                bundle.putString("serverCode", orderInfo.getServerCode());
                bundle.putString("payPassport", orderInfo.getPassport());
                HashMap eventValues = new HashMap();
                eventValues.put("orderId", orderInfo.getOrderId());
                eventValues.put("orderNo", orderInfo.getProductId());
                eventValues.put("roleid", orderInfo.getRoleId());
                eventValues.put("serverCode", orderInfo.getServerCode());
                eventValues.put("payPassport", orderInfo.getPassport());
                if (amount > 0.0d) {
                    DebugLog.d("PayModule", "aDouble价格大于0");
                    AnalyticsTracker.getInstance().trackEvent(context, "pzoqif", 0.0d, eventValues);
                } else {
                    DebugLog.d("PayModule", "aDouble价格为0");
                }
                DebugLog.d("PayModule", "[billing] message:" + bundle.toString() + ",purchaseAmount:" + amount);
                orderInfo.setRepostOrder("yes");
                persistOrder(context, orderInfo);
                DebugLog.d("PayModule", "执行上报repostOrder完毕");
            }
        } catch (Exception unused) {
            DebugLog.d("PayModule", "执行上报repostOrder异常");
        }
        try {
            // The whole server and consume step is skipped when verify is already "yes". In that
            // case no consume call happens here, even if consume is "no".
            if (orderInfo.getVerify().equals("no")) {
                DebugLog.d("PayModule", "执行通知服务器方法");
                Map shipmentParams = new HashMap();
                shipmentParams.put("purchaseData", orderInfo.getOriginalJson());
                shipmentParams.put("dataSignature", orderInfo.getSignature());
                shipmentParams.put("passport", orderInfo.getPassport());
                shipmentParams.put("siteCode", orderInfo.getSiteCode());
                shipmentParams.put("gameCode", orderInfo.getGameCode());
                shipmentParams.put("serverCode", orderInfo.getServerCode());
                shipmentParams.put("language", LySdkApplication.language);
                shipmentParams.put("os", "android");
                DebugLog.d("PayModule", "informShipments;+" + shipmentParams.toString());
                BaseCallback shipmentCallback = new BaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (orderInfo.getReported().equals("no")) {
                                Double amount = Double.valueOf(orderInfo.getPrice());
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", orderInfo.getOrderId());
                                bundle.putString("productId", orderInfo.getProductId());
                                bundle.putString("roleid", orderInfo.getRoleId());
                                bundle.putString("serverCode", orderInfo.getServerCode());
                                bundle.putString("payPassport", orderInfo.getPassport());
                                HashMap eventValues = new HashMap();
                                eventValues.put("orderId", orderInfo.getOrderId());
                                eventValues.put("orderNo", orderInfo.getProductId());
                                eventValues.put("roleid", orderInfo.getRoleId());
                                eventValues.put("serverCode", orderInfo.getServerCode());
                                eventValues.put("payPassport", orderInfo.getPassport());
                                if (amount > 0.0d) {
                                    DebugLog.d("PayModule", "aDouble价格大于0");
                                    AnalyticsTracker.getInstance().trackEvent(context, "3i09ie", amount, eventValues);
                                    FacebookTracker.getInstance().logEvent(context, "logPurchase", amount, bundle);
                                } else {
                                    DebugLog.d("PayModule", "aDouble价格为0");
                                }
                                DebugLog.d("PayModule", "[billing] message:" + bundle.toString() + ",purchaseAmount:" + amount);
                                orderInfo.setReported("yes");
                                DebugLog.d("PayModule", "执行上报FB和adjust完毕");
                            }
                        } catch (Exception unused) {
                            DebugLog.d("PayModule", "执行上报FB和adjust异常");
                        }
                        // verify is saved as "yes" before consuming. If consume is already "yes",
                        // persistOrder removes the record at this point.
                        orderInfo.setVerify("yes");
                        PurchaseManager.this.persistOrder(context, orderInfo);
                        // When consumePurchase has already consumed and called back with consume
                        // "yes", this check stops a second consume for the same purchase.
                        if (orderInfo.getConsume().equals("no")) {
                            DebugLog.d("PayModule", "消耗TT;+" + tries);
                            PurchaseManager.this.consumePurchase(context, purchase);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (code != 0) {
                            DebugLog.d("PayModule", "回传后台失败code：" + code + ",msg:" + msg);
                            // With retryCount 0, a non-zero server failure still consumes the
                            // purchase at once, and the order stays stored with verify "no" for a
                            // later replay.
                            if (retryCount == 0) {
                                if (orderInfo.getConsume().equals("no")) {
                                    DebugLog.d("PayModule", "消耗TT;+" + tries);
                                    PurchaseManager.this.consumePurchase(context, purchase);
                                }
                            } else {
                                final int nextRetry = retryCount + 1;
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PurchaseManager.this.repostOrder(context, orderInfo, tries, nextRetry, purchase);
                                    }
                                }, 1000L);
                            }
                        } else if (tries != 0) {
                            // Retried every 10 s while tries remain
                            final int remainingTries = tries - 1;
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PurchaseManager.this.repostOrder(context, orderInfo, remainingTries, retryCount, purchase);
                                }
                            }, 10000L);
                        }
                    }
                };
                HttpClient.request(SdkInfo.getInstance().shipmentUrl + JsonUtil.toParams(shipmentParams), "", 1, shipmentCallback);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Consumes one purchase, but only when billingClient exists and ddd7dddddK() equals 1;
     * otherwise it returns with no report. Reports 949 with the purchase JSON just before the
     * consume call, and the result is handled in onConsumed.
     */
    public void consumePurchase(final Context context, final Purchase purchase) {
        try {
            DebugLog.d("PayModule", "进入消耗");
            // Only the first attempt's time is kept, so retries measure their 90 s window from
            // that first attempt. Entries are never removed, so a later consume of the same order
            // id in this process counts from the old time.
            if (!this.purchaseTimes.containsKey(purchase.ddd7ddddd7K())) {
                this.purchaseTimes.put(purchase.ddd7ddddd7K(), System.currentTimeMillis());
            }
            if (this.billingClient != null && purchase.ddd7dddddK() == 1) {
                DebugLog.d("PayModule", "[billing]消耗商品：商品id：" + purchase.ddd7dddd7dK() + "商品OrderId：" + purchase.ddd7ddddd7K() + "token:" + purchase.ddd7dddddK7());
                ConsumeRequest consumeRequest = ConsumeRequest.newBuilder().setPurchaseToken(purchase.ddd7dddddK7()).build();
                ConsumeListener consumeListener = new ConsumeListener() {
                    @Override
                    public void onConsumed(BillingResult billingResult, String purchaseToken) {
                        // Result 0 reports 913 with the purchase JSON, marks the matching order as
                        // consumed, and saves it. If verify is already "yes", persistOrder deletes
                        // the record. onPurchaseSuccess is called whether or not the server has
                        // verified the order yet.
                        if (billingResult.ddd7ddddd7K() == 0) {
                            DebugLog.d("PayModule", "[billing]consume  success ");
                            PurchaseManager.this.reportStatus(913, purchase.ddd7dddddKd());
                            OrderInfo savedOrder = PurchaseManager.this.loadOrder(context, purchase.dddd7ddddddK().dddd7ddddddK());
                            if (savedOrder != null) {
                                savedOrder.setGoogleOrderId(purchase.ddd7ddddd7K());
                                savedOrder.setPurchaseToken(purchase.ddd7dddddK7());
                                savedOrder.setOriginalJson(purchase.ddd7dddddKd());
                                savedOrder.setSignature(purchase.ddd7dddddKK());
                                savedOrder.setConsume("yes");
                                DebugLog.d("PayModule", "Consume" + savedOrder.getConsume());
                                PurchaseManager.this.persistOrder(context, savedOrder);
                                // An unverified order is sent again with 29 retries. Because
                                // consume is already "yes", repostOrder's success path skips
                                // consuming and only saves, and the save deletes the record once
                                // verify turns "yes".
                                if (savedOrder.getVerify().equals("no")) {
                                    PurchaseManager.this.repostOrder(context, savedOrder, 29, 0, purchase);
                                }
                                if (PurchaseManager.this.listener != null) {
                                    ((ReportCallbackAdapter) PurchaseManager.this.listener).onPurchaseSuccess(savedOrder);
                                }
                            } else {
                                DebugLog.d("PayModule", "成功获取订单回传信息,但是没有订单,重新创建一张订单2");
                                OrderInfo newOrder = new OrderInfo();
                                newOrder.setGoogleOrderId(purchase.ddd7ddddd7K());
                                newOrder.setPurchaseToken(purchase.ddd7dddddK7());
                                newOrder.setOriginalJson(purchase.ddd7dddddKd());
                                newOrder.setSignature(purchase.ddd7dddddKK());
                                newOrder.setOrderId(purchase.dddd7ddddddK().dddd7ddddddK());
                                newOrder.setServerCode(SdkConfig.getInstance().getServerCode());
                                newOrder.setPassport(SdkConfig.getInstance().getPassport());
                                newOrder.setSiteCode(SdkConfig.getInstance().getSiteCode());
                                newOrder.setGameCode(SdkConfig.getInstance().getGameCode());
                                newOrder.setPrice("0");
                                newOrder.setProductId("not");
                                newOrder.setRoleId("not");
                                newOrder.setVerify("no");
                                newOrder.setConsume("yes");
                                newOrder.setReported("no");
                                newOrder.setRepostOrder("no");
                                newOrder.setLogTime(String.valueOf(System.currentTimeMillis()));
                                PurchaseManager.this.persistOrder(context, newOrder);
                                // This check is always true, because newOrder's verify was set to
                                // "no" just above.
                                if (newOrder.getVerify().equals("no")) {
                                    PurchaseManager.this.repostOrder(context, newOrder, 30, 0, purchase);
                                }
                                if (PurchaseManager.this.listener != null) {
                                    ((ReportCallbackAdapter) PurchaseManager.this.listener).onPurchaseSuccess(newOrder);
                                }
                            }
                            DebugLog.d("PayModule", "[billing]消费成功: ");
                        } else if (billingResult.ddd7ddddd7K() != 8) {
                            DebugLog.d("PayModule", "[billing]失败原因：" + billingResult.ddd7ddddd7K());
                            PurchaseManager.this.reportStatus(914, billingResult.ddd7ddddd7K() + "&" + purchase.ddd7dddddKd());
                            if (PurchaseManager.this.purchaseTimes.containsKey(purchase.ddd7ddddd7K())) {
                                Long firstAttempt = (Long) PurchaseManager.this.purchaseTimes.get(purchase.ddd7ddddd7K());
                                // Retries every 15 s for up to 90 s after the first attempt
                                if (System.currentTimeMillis() - firstAttempt < 90000L) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(15000L);
                                                PurchaseManager.this.consumePurchase(context, purchase);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                } else {
                                    DebugLog.d("PayModule", "[billing]消耗失败，不再进行消耗了，消耗失败原因：" + billingResult.ddd7ddddd7K());
                                }
                            }
                        } else {
                            // Result 8 is reported the same way as other failures, but it is never
                            // retried.
                            PurchaseManager.this.reportStatus(914, billingResult.ddd7ddddd7K() + "&" + purchase.ddd7dddddKd());
                            DebugLog.d("PayModule", "[billing]消耗失败8：" + billingResult.ddd7ddddd7K());
                        }
                    }
                };
                reportStatus(949, purchase.ddd7dddddKd());
                DebugLog.d("PayModule", "[billing]进行消耗：");
                this.billingClient.dddd7ddddddK(consumeRequest, consumeListener);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes every order field under the same keys that startPurchase and loadOrder use, so
     * OrderStore.saveOrder replaces the earlier record for this order. The removal runs after the
     * save, so a record is deleted only once both flags read "yes". A JSONException becomes a
     * RuntimeException.
     */
    public final void persistOrder(Context context, OrderInfo orderInfo) {
        try {
            JSONObject orderJson = new JSONObject();
            orderJson.put("orderID", orderInfo.getOrderId());
            orderJson.put("serverCode", orderInfo.getServerCode());
            orderJson.put("passport", orderInfo.getPassport());
            orderJson.put("googleOrderId", orderInfo.getGoogleOrderId());
            orderJson.put("purchaseToken", orderInfo.getPurchaseToken());
            orderJson.put("originalJson", orderInfo.getOriginalJson());
            orderJson.put("signature", orderInfo.getSignature());
            orderJson.put("siteCode", orderInfo.getSiteCode());
            orderJson.put("gameCode", orderInfo.getGameCode());
            orderJson.put("logTiem", orderInfo.getLogTime());
            orderJson.put("consume", orderInfo.getConsume());
            orderJson.put("reported", orderInfo.getReported());
            orderJson.put("verify", orderInfo.getVerify());
            orderJson.put("price", orderInfo.getPrice());
            orderJson.put("productId", orderInfo.getProductId());
            orderJson.put("roleId", orderInfo.getRoleId());
            OrderStore.saveOrder(context, orderJson);
            // Verified and consumed orders no longer need to be kept
            if (orderInfo.getVerify().equals("yes") && orderInfo.getConsume().equals("yes")) {
                OrderStore.removeOrder(context, orderInfo.getOrderId());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the whole store as one JSON object whose values are JSON strings. Each order goes to
     * one of three groups. Records older than three days are removed, and records with a store
     * order id and verify "no" are resent. Records with no store order id are left alone until
     * they expire.
     */
    public void restoreCachedOrders(final Context context) {
        try {
            String cachedOrders = OrderStore.loadOrders(context);
            DebugLog.d("PayModule", "获取待回传信息 == " + cachedOrders);
            DebugLog.d("PayModule", "获取待回传信息长度 == " + cachedOrders.length());
            final List<OrderInfo> pendingOrders = new ArrayList<>();
            List<OrderInfo> expiredOrders = new ArrayList<>();
            int total;
            if (!TextUtils.isEmpty(cachedOrders)) {
                JSONObject ordersJson = new JSONObject(cachedOrders);
                Iterator<String> iterator = ordersJson.keys();
                total = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject orderJson = new JSONObject(ordersJson.optString(key));
                    DebugLog.d("PayModule", "[billing] GGrepairOrder : " + key + ", GoogleOrder :" + orderJson.optString("googleOrderId"));
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setGoogleOrderId(orderJson.optString("googleOrderId"));
                    orderInfo.setPurchaseToken(orderJson.optString("purchaseToken"));
                    orderInfo.setOriginalJson(orderJson.optString("originalJson"));
                    orderInfo.setSignature(orderJson.optString("signature"));
                    orderInfo.setOrderId(orderJson.optString("orderID"));
                    orderInfo.setServerCode(orderJson.optString("serverCode"));
                    orderInfo.setPassport(orderJson.optString("passport"));
                    orderInfo.setSiteCode(orderJson.optString("siteCode"));
                    orderInfo.setGameCode(orderJson.optString("gameCode"));
                    orderInfo.setConsume(orderJson.optString("consume"));
                    orderInfo.setLogTime(orderJson.optString("logTiem"));
                    orderInfo.setReported(orderJson.optString("reported"));
                    orderInfo.setRepostOrder(orderJson.optString("repostOrder"));
                    orderInfo.setVerify(orderJson.optString("verify"));
                    orderInfo.setPrice(orderJson.optString("price"));
                    orderInfo.setProductId(orderJson.optString("productId"));
                    orderInfo.setRoleId(orderJson.optString("roleId"));
                    // A logTiem that does not parse as a number throws, and this catch discards
                    // it. Such an order is neither removed nor resent, but it is still counted in
                    // total.
                    try {
                        // Orders older than three days are dropped
                        if (Long.parseLong(orderInfo.getLogTime()) + 259200000L < System.currentTimeMillis()) {
                            expiredOrders.add(orderInfo);
                        } else {
                            DebugLog.d("PayModule", "[billing] TTT : " + key + ", GoogleOrder :" + orderInfo.getGoogleOrderId());
                            if (!TextUtils.isEmpty(orderInfo.getGoogleOrderId()) && orderInfo.getVerify().equals("no")) {
                                DebugLog.d("PayModule", "待请求的谷歌订单:" + orderInfo.getGoogleOrderId());
                                pendingOrders.add(orderInfo);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    total++;
                }
            } else {
                total = 0;
            }
            DebugLog.d("PayModule", "准备执行删除,删除订单长度:" + expiredOrders.size());
            DebugLog.d("PayModule", "准备执行请求,请求订单长度:" + pendingOrders.size());
            DebugLog.d("PayModule", "总订单长度:" + total);
            for (int i = 0; i < expiredOrders.size(); i++) {
                OrderStore.removeOrder(context, expiredOrders.get(i).getOrderId());
            }
            // Expired records are removed first. The chained sending of pending orders starts on
            // the main looper 5 s later and works through the list from index 0 to its size.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pendingOrders.size() > 0) {
                        PurchaseManager.this.repostOrdersInRange(context, pendingOrders, 0, pendingOrders.size());
                    } else {
                        DebugLog.d("PayModule", "没有单子需要查看");
                    }
                }
            }, 5000L);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Orders are stored under the id that was passed to the purchase flow as account id.
    public final OrderInfo loadOrder(Context context, String orderId) {
        // The store is read twice, once for the emptiness check and once to parse. An empty store
        // becomes an empty object, so any lookup in it returns null.
        JSONObject ordersJson;
        try {
            if (TextUtils.isEmpty(OrderStore.loadOrders(context))) {
                ordersJson = new JSONObject();
            } else {
                ordersJson = new JSONObject(OrderStore.loadOrders(context));
            }
            // isNull is true both for a missing key and for an explicit JSON null, and either case
            // returns null to the caller.
            if (ordersJson.isNull(orderId)) {
                return null;
            }
            // Builds a new object that is detached from the store, so any change to it lasts only
            // after persistOrder is called. A parse error is rethrown as a RuntimeException.
            OrderInfo orderInfo = new OrderInfo();
            JSONObject orderJson = new JSONObject(ordersJson.optString(orderId));
            orderInfo.setOrderId(orderJson.optString("orderID"));
            orderInfo.setServerCode(orderJson.optString("serverCode"));
            orderInfo.setPassport(orderJson.optString("passport"));
            orderInfo.setGoogleOrderId(orderJson.optString("googleOrderId"));
            orderInfo.setPurchaseToken(orderJson.optString("purchaseToken"));
            orderInfo.setOriginalJson(orderJson.optString("originalJson"));
            orderInfo.setSignature(orderJson.optString("signature"));
            orderInfo.setSiteCode(orderJson.optString("siteCode"));
            orderInfo.setGameCode(orderJson.optString("gameCode"));
            orderInfo.setLogTime(orderJson.optString("logTiem"));
            orderInfo.setConsume(orderJson.optString("consume"));
            orderInfo.setReported(orderJson.optString("reported"));
            orderInfo.setRepostOrder(orderJson.optString("repostOrder"));
            orderInfo.setVerify(orderJson.optString("verify"));
            orderInfo.setPrice(orderJson.optString("price"));
            orderInfo.setProductId(orderJson.optString("productId"));
            orderInfo.setRoleId(orderJson.optString("roleId"));
            return orderInfo;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Asks the client for held "inapp" purchases, then sends every non-null one back through
     * repostOrder, which consumes after the server step. Unlike the update listener, it does not
     * check ddd7dddddK(), so consumePurchase's own check decides whether consumption happens.
     */
    public void consumeOwnedPurchases(final Context context) {
        try {
            PurchasesQueryListener purchasesQueryListener = new PurchasesQueryListener() {
                @Override
                public void onPurchasesResult(BillingResult billingResult, List list) {
                    // A non-zero result or a null list does nothing and reports nothing.
                    if (billingResult.ddd7ddddd7K() == 0 && list != null) {
                        DebugLog.d("PayModule", "[billing]" + list.toString());
                        for (Purchase purchase : (List<Purchase>) list) {
                            if (purchase != null) {
                                DebugLog.d("PayModule", "[billing]调用消耗1");
                                OrderInfo savedOrder = PurchaseManager.this.loadOrder(context, purchase.dddd7ddddddK().dddd7ddddddK());
                                if (savedOrder != null) {
                                    savedOrder.setGoogleOrderId(purchase.ddd7ddddd7K());
                                    savedOrder.setPurchaseToken(purchase.ddd7dddddK7());
                                    savedOrder.setOriginalJson(purchase.ddd7dddddKd());
                                    savedOrder.setSignature(purchase.ddd7dddddKK());
                                    // verify is reset to "no" so the server is told again. consume
                                    // keeps its stored value, so a record already marked "yes" is
                                    // sent to the server but not consumed again.
                                    savedOrder.setVerify("no");
                                    PurchaseManager.this.persistOrder(context, savedOrder);
                                    // 31 is the budget of 10-second retries for code-0 server
                                    // failures on this replay.
                                    PurchaseManager.this.repostOrder(context, savedOrder, 31, 0, purchase);
                                } else {
                                    DebugLog.d("PayModule", "成功获取订单回传信息,但是没有订单,重新创建一张订单3");
                                    OrderInfo newOrder = new OrderInfo();
                                    newOrder.setGoogleOrderId(purchase.ddd7ddddd7K());
                                    newOrder.setPurchaseToken(purchase.ddd7dddddK7());
                                    newOrder.setOriginalJson(purchase.ddd7dddddKd());
                                    newOrder.setSignature(purchase.ddd7dddddKK());
                                    newOrder.setOrderId(purchase.dddd7ddddddK().dddd7ddddddK());
                                    newOrder.setServerCode(SdkConfig.getInstance().getServerCode());
                                    newOrder.setPassport(SdkConfig.getInstance().getPassport());
                                    newOrder.setSiteCode(SdkConfig.getInstance().getSiteCode());
                                    newOrder.setGameCode(SdkConfig.getInstance().getGameCode());
                                    newOrder.setPrice("0");
                                    newOrder.setProductId("not");
                                    newOrder.setRoleId("not");
                                    newOrder.setVerify("no");
                                    newOrder.setConsume("no");
                                    newOrder.setReported("no");
                                    newOrder.setRepostOrder("no");
                                    newOrder.setLogTime(String.valueOf(System.currentTimeMillis()));
                                    PurchaseManager.this.persistOrder(context, newOrder);
                                    PurchaseManager.this.repostOrder(context, newOrder, 30, 0, purchase);
                                }
                            }
                        }
                    }
                }
            };
            // This call uses billingClient without a null check. A null client throws here, the
            // catch discards the exception, and the query is not made.
            this.billingClient.ddd7dddddKK(PurchasesQueryRequest.newBuilder().setProductType("inapp").build(), purchasesQueryListener);
        } catch (Exception ignored) {
        }
    }
}
