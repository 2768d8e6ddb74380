/*
 * Bridges a game's Activity to a web-based login and payment service through one shared instance.
 * init must run first: it stores the context and SdkCallback, registers a PayOrderReceiver, fills
 * SessionData on a worker thread and posts an init request, and handleBData turns the response
 * into onInitSuccess or onInitFailed. Login, account switch and account center all end in
 * openLoginPage. Payment goes either through goToPay, which opens a pay page in WebActivity, or
 * through the chain startPayFlow → queryPayChange → runPayTask. Deep-link intents return pay
 * results to the callback, and onResumeQuery uses ThreeOrderStore records to prune old third-party
 * orders and re-query unreported ones.
 */
package app.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;

import com.lgame.hwsdk.LySdkApplication;
import com.branefen.core.pay.web.LoginActivity;
import com.branefen.core.pay.web.WebActivity;
import com.branefen.core.pay.web.WebPageActivity;

import billing.OrderService;

import config.ApiConfig;

import app.settings.SessionData;
import app.settings.SettingsPrefs;

import app.exit.ExitDialog;

import http.HttpClient;

import sdk.callback.SdkCallback;

import net.HttpParams;

import billing.ThreeOrderPayInfo;
import billing.ThreeOrderStore;

import app.dialog.PopupDialog;

import sdk.pay.PayOrderReceiver;

import referrer.InstallReferrerListener;

import callback.HttpCallback;

import task.TaskRunner;

import analytics.AnalyticsTracker;
import analytics.AdjustTracker;
import tracking.LoginPrompt;

import util.DeviceUtil;
import util.LogUtil;
import sdk.resource.ResourceHelper;
import util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameSdkManager {
    /**
     * Created lazily by getInstance; every callback path in this class reaches the SDK through
     * this one object.
     */
    public static GameSdkManager instance = null;
    /**
     * Set only by init, to the Activity passed there; receiver registration, preferences, dialogs
     * and openLoginPage's startActivity all use it, so calls made before init find it null.
     */
    public Context context;
    /**
     * Registered in init and unregistered by releaseReceiver; null means no registration is
     * active, which stops a repeated init from registering a second time.
     */
    public PayOrderReceiver payReceiver;
    /**
     * The game's listener for init, pay and exit results; each init call replaces it.
     */
    public SdkCallback callback;
    /**
     * Set by startLogin and switchAccount; the role-login branch of reportGameEvent later hands it
     * to OrderService and LoginPrompt, so it holds the last Activity that started a login.
     */
    public Activity activity;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building an instance.
     */
    public static GameSdkManager getInstance() {
        if (instance == null) {
            synchronized (GameSdkManager.class) {
                if (instance == null) {
                    instance = new GameSdkManager();
                }
            }
        }
        return instance;
    }

    public SdkCallback getPayCallback() {
        return callback;
    }

    /**
     * Saves context and callback, registers the pay receiver once, then fills SessionData and
     * posts the init request on a worker thread; the game learns the outcome only through
     * callback.onInitSuccess or onInitFailed, never from a return value.
     */
    public void init(Activity activity, String gameCode, String siteCode, SdkCallback callback) {
        LogUtil.d("LGameSdk", "进入初始化");
        if (ApiConfig.debugMode) {
            ToastHelper.show(activity, "当前是测试环境 ，只对测试人员使用");
        }
        this.context = activity;
        this.callback = callback;
        if (payReceiver == null) {
            payReceiver = new PayOrderReceiver();
            // The filter's action is this app's package name, so the receiver gets broadcasts sent
            // with that exact action string.
            IntentFilter intentFilter = new IntentFilter(context.getPackageName());
            // From UPSIDE_DOWN_CAKE on, a receiver registered at runtime must carry an export flag
            // or registration throws; older releases take the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.registerReceiver(payReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(payReceiver, intentFilter);
            }
        }
        // Device probing and the network call run off the calling thread, so the referrer fetch
        // and the tracking event at the end of init start before SessionData is filled.
        new Thread(new Runnable() {
            public void run() {
                SessionData sessionData = SessionData.getInstance();
                Display display = DeviceUtil.getWindowManager(context).getDefaultDisplay();
                sessionData.attachContext(context.getApplicationContext());
                sessionData.setScreenWidth(display.getWidth());
                sessionData.setScreenHeight(display.getHeight());
                sessionData.setRegion(DeviceUtil.getRegion(context));
                sessionData.setSecret(DeviceUtil.getSecret(context));
                // Each DeviceUtil.prepare call sits right before the Build field it goes with, in
                // the same order openCustomerService uses; keep each call next to its read.
                DeviceUtil.prepareBrand();
                String brand = Build.BRAND;
                DeviceUtil.prepareModel();
                sessionData.setDeviceModel(brand + " " + Build.MODEL);
                DeviceUtil.prepareVersion();
                sessionData.setOsVersion(Build.VERSION.RELEASE);
                sessionData.setVersionCode(DeviceUtil.getVersionCode(context));
                sessionData.setPackageName(context.getPackageName());
                // gameCode and siteCode come from init's arguments; later requests read them back
                // from SessionData, not from fields of this class.
                sessionData.setGameCode(gameCode);
                sessionData.setSiteCode(siteCode);
                // Any exception while building or sending the request, before a response arrives,
                // ends in onInitFailed from the catch below.
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("gameCode", SessionData.getInstance().getGameCode());
                    params.put("siteCode", SessionData.getInstance().getSiteCode());
                    params.put("packageName", SessionData.getInstance().getPackageName());
                    params.put("packageVersion", SessionData.getInstance().getVersionCode());
                    params.put("os", "android");
                    params.put("language", LySdkApplication.language);
                    String queryString = HttpParams.buildQuery(params);
                    HttpClient.post(
                            ApiConfig.getInstance().initUrl,
                            queryString, 1000,
                            new HttpCallback() {
                                @Override
                                public void onSuccess(String retDataStr) {
                                    try {
                                        JSONObject retData = new JSONObject(retDataStr);
                                        // optInt and optString give 0 or "" for missing keys, so a
                                        // response without these fields still reaches handleBData.
                                        SessionData.getInstance().setOpenFbButton(retData.optInt("openFBButton"));
                                        SessionData.getInstance().setExcTime(retData.optInt("excTime"));
                                        SessionData.getInstance().setProtoUrl(retData.optString("protoUrl"));

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // 处理B数据
                                    handleBData(retDataStr);

                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    // On a failed request the result depends on the terms flag
                                    // SessionData already holds: if accepted, init succeeds with
                                    // the same tracking event that handleBData sends on success,
                                    // otherwise init fails.
                                    System.out.println(message);
                                    if (SessionData.getInstance().isTermsAccepted()) {
                                        callback.onInitSuccess();
                                        HashMap<String, String> StartMap = new HashMap<>();
                                        AdjustTracker.getInstance().trackEvent(context, "wbugbd", 0.0, StartMap);
                                        LogUtil.d("LGameSdk", "初始化完成");
                                    } else {
                                        callback.onInitFailed();
                                        LogUtil.d("LGameSdk", "初始化失败");
                                    }

                                }
                            }
                    );
                } catch (Exception e) {
                    callback.onInitFailed();
                    LogUtil.d("LGameSdk", "初始化失败");
                }
            }
        }).start();
//判断是否第一次进入APP
        if (!SettingsPrefs.getAdjustAttribution(context)) {
            // The flag is set only when the referrer fetch succeeds, so a failure leaves it false
            // and the next init tries again.
            AdjustTracker.getInstance().fetchInstallReferrer(context, new InstallReferrerListener() {
                @Override
                public void onSuccess(String trackingToken, long installBeginTime, long customerReceiptTime, long gameLaunchTime, String joinToken, boolean isNewInstall) {
                    SettingsPrefs.setAdjustAttribution(context, true);
                }

                @Override
                public void onFailure(int error, String reason) {

                }
            });
        }

        // Tracked on every init call right after the worker thread starts, without waiting for the
        // init request.
        HashMap<String, String> InitMap = new HashMap<>();
        AdjustTracker.getInstance().trackEvent(context, "olbhcn", 0.0, InitMap);

    }

    /**
     * Records a tracking point, then on a worker thread waits for attribution on the first login,
     * stores the device IDs in SessionData, and opens the login page on the main thread if the
     * terms were accepted.
     */
    public void startLogin(Activity activity) {
        LogUtil.d("LGameSdk", "游戏调用登录");
        //调用登录记点
        reportPayPoint("1");
        this.activity = activity;
        new Thread(new Runnable() {
            public void run() {
                // A true result means setFirstLogin(activity, true) has already run; only the
                // other branch can wait, so the delay happens at most once per stored preference.
                if (SettingsPrefs.isFirstLogin(activity)) {
                    LogUtil.d("LGameSdk", "不是首次进入");
                } else {
                    LogUtil.d("LGameSdk", "首次进入");
                    // An empty adid means the attribution ID isn't available yet; the fixed 4500
                    // ms sleep gives it time before DeviceUtil.getAdjustId is read below, and an
                    // interrupt only ends the wait early.
                    String adid = AdjustTracker.getInstance().getAdid();
                    if (TextUtils.isEmpty(adid)) {
                        try {
                            LogUtil.d("LGameSdk", "adid未获取到，进入延迟4.5秒");
                            Thread.sleep(4500); // Wait for 4.5 seconds
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogUtil.d("LGameSdk", "adid已获取到，延迟0秒");
                    }
                    LogUtil.d("LGameSdk", "将首次进入改为非首次进入");
                    SettingsPrefs.setFirstLogin(activity, true);
                }

                SessionData sessionData = SessionData.getInstance();
                sessionData.setOnid(DeviceUtil.getOnid(activity, sessionData.getGameCode()));
                // googleId, adjustId and randomId stored here are the values openLoginPage sends,
                // and they are set before the posted task runs.
                sessionData.setGoogleId(DeviceUtil.getGoogleId(activity));
                sessionData.setAdjustId(DeviceUtil.getAdjustId(activity));
                sessionData.setRandomId(DeviceUtil.getRandomId(activity));
                // openLoginPage starts an Activity, so it is posted to the main looper; the terms
                // check runs there, after the IDs above are stored.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (SessionData.getInstance().isTermsAccepted()) {
                            //调用登录跳转
                            openLoginPage("no", false);
                        } else {
                            LogUtil.d("LGameSdk", "初始化未完成，不允许登录");
                        }
                    }
                });
            }
        }).start();

    }

    //切换账号
    public void switchAccount(Activity activity) {
        LogUtil.d("LGameSdk", "游戏调用切换账号");
        this.activity = activity;
        reportSpecialPoint("5");
        // Both flags are needed: terms accepted (set by handleBData) and an existing login;
        // otherwise the request is only logged.
        if (SessionData.getInstance().isTermsAccepted() && SessionData.getInstance().isLoggedIn()) {
            openLoginPage("yes", false);
        } else {
            LogUtil.d("LGameSdk", "初始化或登录未完成，不允许切换账号");
        }
    }

    /**
     * Unlike switchAccount, no terms or login check is made; isBind true adds isBind=y to the
     * login URL.
     */
    public void openAccountCenter() {
        LogUtil.d("LGameSdk", "进入账号管理");
        reportGamePoint("3");
        openLoginPage("no", true);
    }


    /**
     * PayRequestCallback's constructor takes otherPackageName before roleId, unlike this method's
     * parameter order, so keep the two aligned when adding arguments. payType is 1 when
     * queryPayChange got code 1 and 0 otherwise.
     */
    public final void runPayTask(final String itemCode, final String price, final String currency, final String roleId, final String tokenParams, final String otherPackageName, int payType, final String message, final String linkUrl, final int payChangeStatus) {
        TaskRunner.getInstance().execute(new PayRequestCallback(this, itemCode, price, currency, otherPackageName, roleId, tokenParams, payType, message, linkUrl, payChangeStatus));
    }

    /**
     * Opens the web pay page with order data from the game's map; it requires a login, updates the
     * stored serverCode when the map supplies one, and also hands the map to WebActivity as JSON.
     */
    public void goToPay(Activity activity, HashMap<String, String> map) {
        LogUtil.d("LGameSdk", "goToPay:" + map.toString());
        if (!SessionData.getInstance().isLoggedIn()) {
            // Without a login, a localized string resource is shown as a toast and nothing else
            // happens.
            ToastHelper.show(activity, context.getResources().getString(ResourceHelper.getResourceId(context, "string", "ngjrjer_rewjgjrt_yaziijne_vxtrnejnr")));
            return;
        }
        String serverId;
        if (map.containsKey("serverId")) {
            serverId = map.get("serverId");
        } else {
            serverId = "";
        }
//serverId不为空的时候，储存新的serverCode
        if (!TextUtils.isEmpty(serverId)) {
            // Example: "1001" becomes "ldhpbbr1001", while a value already containing "ldhpbbr"
            // anywhere is stored as it is. A missing or empty serverId leaves the earlier stored
            // serverCode in use.
            if (!serverId.contains("ldhpbbr")) {
                LogUtil.d("LGameSdk", "游戏方传过来的serverId：" + serverId);
                serverId = "ldhpbbr" + serverId;
                LogUtil.d("LGameSdk", "处理后的serverId：" + serverId);
            }
            SessionData.getInstance().setServerCode(serverId);
        }
// 当进入支付接口时，上传1个事件。
        reportSwitchPoint("50");
        // The map goes to a JSON string and back so that the same text can go into the bundle as
        // payJson while fields are read by key; opt returns null for keys the game left out.
        JSONObject payJson = new JSONObject(map);
        String payJsonStr = payJson.toString();
        try {
            JSONObject payJson1 = new JSONObject(payJsonStr);
            Map<String, Object> params = new HashMap<>();
            params.put("DeviceID", DeviceUtil.getOnid(context, SessionData.getInstance().getGameCode()));
            params.put("ck", SessionData.getInstance().getCk());
            params.put("desc", payJson1.opt("goodsDesc"));
            params.put("gameCode", SessionData.getInstance().getGameCode());
            params.put("itemCode", payJson1.opt("itemCode"));
            params.put("language", LySdkApplication.language);
            params.put("os", "android");
            params.put("packageName", SessionData.getInstance().getPackageName());
            params.put("packageVersion", SessionData.getInstance().getVersionCode());
            params.put("passport", SessionData.getInstance().getPassport());
            params.put("roleLevel", payJson1.opt("roleLevel"));
            params.put("roleid", payJson1.opt("roleId"));
            // Read from SessionData, so this is either the value just stored above or one saved by
            // an earlier goToPay or role-login report.
            params.put("serverCode", SessionData.getInstance().getServerCode());
            params.put("siteCode", SessionData.getInstance().getSiteCode());
            params.put("t", SessionData.getInstance().getT());
            params.put("tokenParams", payJson1.opt("param"));
            String queryString = HttpParams.buildQuery(params);
            String paymentUrl = ApiConfig.getInstance().payPageUrl;
            String fullUrl = paymentUrl + queryString;
            // 只记录地址，不记录带令牌的参数
            LogUtil.d("LGameSdk", "goToPayUrl:" + paymentUrl);
            Intent intent = new Intent(activity, WebActivity.class);
            Bundle bundle = new Bundle();
            // The full URL, with ck, t and passport, goes only into the bundle for WebActivity;
            // payJson carries the game's original map alongside it.
            bundle.putString("url", fullUrl);
            bundle.putString("payJson", payJsonStr);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } catch (JSONException e) {
            LogUtil.d("LGameSdk", "goToPay错误" + e.getMessage());
            // A JSON error is logged and rethrown unchecked, so it reaches the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens ApiConfig's community URL as it is, with no query parameters, in WebPageActivity.
     */
    public void openCommunity(Activity activity) {
        String communityUrl = ApiConfig.getInstance().communityUrl;
        LogUtil.d("LGameSdk", "goOpenCommunity:" + communityUrl);
        Intent intent = new Intent(activity, WebPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", communityUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void openCustomerService(Activity activity, HashMap<String, String> map) {
        LogUtil.d("LGameSdk", "调用客诉链接");
        String serverCode;
        if (map.containsKey("serverCode")) {
            serverCode = map.get("serverCode");
        } else {
            serverCode = "";
        }

        // Unlike goToPay, the prefix is added even when serverCode is missing: an absent or empty
        // value becomes "ldhpbbr" alone, and "2001" becomes "ldhpbbr2001".
        if (!serverCode.contains("ldhpbbr")) {
            LogUtil.d("LGameSdk", "游戏方传过来的serverCode：" + serverCode);
            serverCode = "ldhpbbr" + serverCode;
            LogUtil.d("LGameSdk", "处理后的serverCode：" + serverCode);
        }
        String roleId;
        if (map.containsKey("roleId")) {
            roleId = map.get("roleId");
        } else {
            roleId = "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("gameCode", SessionData.getInstance().getGameCode());
        params.put("serverCode", serverCode);
        params.put("passport", SessionData.getInstance().getPassport());
        params.put("roleid", roleId);
        params.put("packageName", SessionData.getInstance().getPackageName());
        params.put("os", "android");
        String language = LySdkApplication.language;
        params.put("language", language);
        DeviceUtil.prepareBrand();
        String brand = android.os.Build.BRAND;
        DeviceUtil.prepareModel();
        String Model = android.os.Build.MODEL;
        String deviceInformation = brand + " " + Model;
        // device_information is the brand and model joined by one space, the same format init
        // stores as deviceModel.
        params.put("device_information", deviceInformation);
        DeviceUtil.prepareVersion();
        String version = android.os.Build.VERSION.RELEASE;
        params.put("device_version", version);
        String customerServiceUrl = ApiConfig.getInstance().customerServiceUrl;
        String query = HttpParams.buildQuery(params);
        String fullUrl = customerServiceUrl + query;
        LogUtil.d("LGameSdk", "goOpenCs:" + fullUrl);
        Intent intent = new Intent(activity, WebPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", fullUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    //handleNewIntent
    public void handleNewIntent(Intent intent) {
        LogUtil.d("LGameSdk", "进入onNewIntent");
        try {
            Intent intent1 = intent;
//获取返回的数据
            String action = intent1.getAction();
            LogUtil.d("LGameSdk", "onNewIntentLy" + action);
// 检查是否是浏览器跳转回来的请求
            if (Intent.ACTION_VIEW.equals(action)) {
// 解析URI中的参数，根据需要处理
                Uri data = intent1.getData();
                if (data != null) {
// 获取具体的参数
                    String callback = data.getQueryParameter("callback");
                    LogUtil.d("LGameSdk", "callback" + callback);
                    if (!TextUtils.isEmpty(callback)) {
// 根据需要进行进一步的处理
                        if (callback.equals("success")) {
//回调支付成功
                            LogUtil.d("LGameSdk", "支付成功回调");
                            // Results go through getInstance().getPayCallback(), the callback from
                            // the last init; before init it is null and the result is dropped.
                            if (GameSdkManager.getInstance().getPayCallback() != null) {
                                GameSdkManager.getInstance().getPayCallback().onPaySuccess();
                            }
                        }
                        if (callback.equals("failed")) {
//回调支付失败
                            LogUtil.d("LGameSdk", "支付失败回调");

                            if (GameSdkManager.getInstance().getPayCallback() != null) {
                                GameSdkManager.getInstance().getPayCallback().onPayFailed();
                            }
                        }
                        if (callback.equals("cancel")) {
//回调支付取消
                            LogUtil.d("LGameSdk", "支付取消回调");

                            if (GameSdkManager.getInstance().getPayCallback() != null) {
                                GameSdkManager.getInstance().getPayCallback().onPayCancel();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }


    }

    //    onRequestPermissionsResult
    public void logPermissionResult() {
        LogUtil.d("LGameSdk", "进入onRequestPermissionsResult");

    }

    //    onActivityResult
    public void onActivityResultHandle(int requestCode, int resultCode, Intent data) {
        LogUtil.d("LGameSdk", "进入onActivityResult");
        // Forwards every result to AnalyticsTracker; this class keeps no request-code state of its
        // own.
        AnalyticsTracker.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On resume, starts billing order queries, then scans the stored third-party orders: expired
     * ones are removed right away, and unreported ones get a query two seconds later on the main
     * thread.
     */
    public void onResumeQuery(Activity activity) {
        LogUtil.d("LGameSdk", "进入onResume");
        // initBilling uses the context saved by init, while scheduleOrderQuery gets the resumed
        // Activity.
        OrderService.getInstance().initBilling(context);
        OrderService.getInstance().scheduleOrderQuery(activity);
        //查询第三方订单
        LogUtil.d("LGameSdk", "查询第三方订单");
        // Both lists are filled by the loop below and read by the delayed task, which is why they
        // are final.
        final List<ThreeOrderPayInfo> PayInfos = new ArrayList();
        final List<ThreeOrderPayInfo> Delete_PayInfos = new ArrayList();
        try {
            String ThreeOrders = ThreeOrderStore.loadThreeOrder(context);
            LogUtil.d("LGameSdk", "获取第三方信息 == " + ThreeOrders);
            LogUtil.d("LGameSdk", "获取第三方信息长度 == " + ThreeOrders.length());

            int ThreeOrderSum = 0;
            if (!TextUtils.isEmpty(ThreeOrders)) {
                JSONObject orderData = new JSONObject(ThreeOrders);
                Iterator<String> orderNames = orderData.keys();
                while (orderNames.hasNext()) {
                    String orderName = orderNames.next();
                    JSONObject orderDetail = new JSONObject(orderData.optString(orderName)); // 注意这里使用 optString，而不是 getString，因为值实际上是 JSON 字符串
                    ThreeOrderPayInfo payInfo = new ThreeOrderPayInfo();
                    payInfo.setOrderID(orderDetail.optString("orderID"));
                    payInfo.setChannelType(orderDetail.optString("channelType"));
                    payInfo.setServerCode(orderDetail.optString("serverCode"));
                    payInfo.setPassport(orderDetail.optString("passport"));
                    payInfo.setSiteCode(orderDetail.optString("siteCode"));
                    payInfo.setGameCode(orderDetail.optString("gameCode"));
                    // The key "logTiem" must match what saveThirdPartyOrder writes; changing only
                    // one side loses the log time.
                    payInfo.setLogTime(orderDetail.optString("logTiem"));
                    payInfo.setReported(orderDetail.optString("reported"));
                    payInfo.setCishu(orderDetail.optString("cishu"));
                    payInfo.setChaTime(orderDetail.optString("chaTime"));
                    try {
                        //判断时间长度是否已经超过了三天,将直接超过三天的，大于原本orderThreeDays值的，直接删掉
                        int orderThreeDays = 3;
                        long currentTimestamp = System.currentTimeMillis();
                        long dayInMillis = 24 * 60 * 60 * 1000L;
                        long targetTimestamp = Long.parseLong(payInfo.getLogTime()) + orderThreeDays * dayInMillis;
                        if (targetTimestamp < currentTimestamp) {
                            Delete_PayInfos.add(payInfo);
                        } else {
                            LogUtil.d("LGameSdk", "[billing] 第三方订单 : " + orderName + ", OrderId :" + payInfo.getOrderID());
                            // Only entries with an orderID and a reported value of exactly "no"
                            // are queried; any other reported value is kept but skipped.
                            if (!TextUtils.isEmpty(payInfo.getOrderID())) {
                                if (payInfo.getReported().equals("no")) {
                                    LogUtil.d("LGameSdk", "待请求的第三方订单:" + payInfo.getOrderID());
                                    PayInfos.add(payInfo);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    // Counts every entry, including expired and skipped ones; the count is used
                    // only in the log line below.
                    ThreeOrderSum++;
                }
            }
            LogUtil.d("LGameSdk", "准备执行第三方订单删除,删除订单长度:" + Delete_PayInfos.size());
            LogUtil.d("LGameSdk", "准备执行第三方订单请求,请求订单长度:" + PayInfos.size());
            LogUtil.d("LGameSdk", "第三方订单总长度:" + ThreeOrderSum);
            // Removal passes the record's orderID to ThreeOrderStore, not the key the entry was
            // read under.
            for (int i = 0; i < Delete_PayInfos.size(); i++) {
                ThreeOrderStore.removeThreeOrder(context, Delete_PayInfos.get(i).getOrderID());
            }
        } catch (Exception e) {
            // Any failure reading the store, such as an entry that isn't valid JSON, is rethrown
            // and aborts resume handling before the delayed queries are scheduled.
            throw new RuntimeException(e);
        }
        // The 2000 ms delay runs the queries after this method returns; reportOrderQuery still
        // applies its own 100-second limit per order.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PayInfos.size() > 0) {
                    for (int i = 0; i < PayInfos.size(); i++) {
                        reportOrderQuery(PayInfos.get(i).getOrderID());
                    }
                } else {
                    LogUtil.d("LGameSdk", "没有第三方单子需要查看");
                }
            }
        }, 2000);
    }

    //    onPause
    public void logPause() {
        LogUtil.d("LGameSdk", "进入onPause");

    }

    //    onCreate 处理回调
    public void handleLaunchCallback(Activity activity) {
        LogUtil.d("LGameSdk", "进入onCreate");
        try {
            Intent intent = activity.getIntent();
//获取返回的数据
            String action = intent.getAction();
            LogUtil.d("LGameSdk", "onCreateLy" + action);
// 检查是否是浏览器跳转回来的请求
            if (Intent.ACTION_VIEW.equals(action)) {
// 解析URI中的参数，根据需要处理
                Uri data = intent.getData();
                if (data != null) {
// 获取具体的参数
                    String callback = data.getQueryParameter("callback");
                    LogUtil.d("LGameSdk", "callback" + callback);
                    if (!TextUtils.isEmpty(callback)) {
                        if (callback.equals("success")) {
//回调支付成功
                            LogUtil.d("LGameSdk", "支付成功回调");

                            if (GameSdkManager.getInstance().getPayCallback() != null) {
                                GameSdkManager.getInstance().getPayCallback().onPaySuccess();
                            }
                        }
                        if (callback.equals("failed")) {
//回调支付失败
                            LogUtil.d("LGameSdk", "支付失败回调");

                            if (GameSdkManager.getInstance().getPayCallback() != null) {
                                GameSdkManager.getInstance().getPayCallback().onPayFailed();
                            }
                        }
                        if (callback.equals("cancel")) {
//回调支付取消
                            LogUtil.d("LGameSdk", "支付取消回调");

                            if (GameSdkManager.getInstance().getPayCallback() != null) {
                                GameSdkManager.getInstance().getPayCallback().onPayCancel();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    public void logStart() {
        LogUtil.d("LGameSdk", "进入onStart");

    }

    public void logRestart() {
        LogUtil.d("LGameSdk", "进入onRestart");

    }

    public void logStop() {
        LogUtil.d("LGameSdk", "进入onStop");

    }

    //    onDestroy
    public void releaseReceiver() {
        LogUtil.d("LGameSdk", "进入onDestroy");
        // Unregisters with the context used for registering; clearing the field lets a later init
        // register again and makes a second call here do nothing.
        if (payReceiver != null) {
            context.unregisterReceiver(payReceiver);
            payReceiver = null;
        }

    }

    /**
     * 退出游戏
     */
    public void showExitDialog(Activity activity) {
        // The exit dialog gets the callback stored by the last init.
        ExitDialog.showExitDialog(activity, callback);
    }

    /**
     * 加载订单
     */
    public final ThreeOrderPayInfo loadThirdPartyOrder(String orderId) {
        ThreeOrderPayInfo payInfo = null;
        try {
            String ThreeOrders = ThreeOrderStore.loadThreeOrder(context);
            JSONObject orderData;
            if (TextUtils.isEmpty(ThreeOrders)) {
                orderData = new JSONObject();
            } else {
                orderData = new JSONObject(ThreeOrders);
            }

            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves payInfo null.
            if (!orderData.isNull(orderId)) {
                payInfo = new ThreeOrderPayInfo();
                JSONObject orderDetail = new JSONObject(orderData.optString(orderId)); // 注意这里使用 optString，而不是 getString，因为值实际上是 JSON 字符串
                payInfo.setOrderID(orderDetail.optString("orderID"));
                payInfo.setChannelType(orderDetail.optString("channelType"));
                payInfo.setServerCode(orderDetail.optString("serverCode"));
                payInfo.setPassport(orderDetail.optString("passport"));
                payInfo.setSiteCode(orderDetail.optString("siteCode"));
                payInfo.setGameCode(orderDetail.optString("gameCode"));
                payInfo.setLogTime(orderDetail.optString("logTiem"));
                payInfo.setReported(orderDetail.optString("reported"));
                payInfo.setCishu(orderDetail.optString("cishu"));
                payInfo.setChaTime(orderDetail.optString("chaTime"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        LogUtil.d("LGameSdk", "获取第三方订单信息:" + payInfo.toString());
        return payInfo;
    }

    /**
     * 订单查询上报
     */

    public final void reportOrderQuery(String orderId) {
        LogUtil.d("LGameSdk", "第三方订单查询上报:" + orderId);
        try {
            ThreeOrderPayInfo ThreeOrderPay = loadThirdPartyOrder(orderId);
            String chaTime = ThreeOrderPay.getChaTime();
            long chaTimeLong = 0;
            try {
                chaTimeLong = Long.parseLong(chaTime);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Example: a chaTime 60000 ms ago gives 60000, which is not above 100000, so nothing
            // is sent; 150000 ms ago passes. An empty or non-numeric chaTime throws instead of
            // counting as zero.
            boolean diffBool = System.currentTimeMillis() - chaTimeLong > 100000;
            if ((ThreeOrderPay.getReported().equals("no")) && diffBool) {
                LogUtil.d("LGameSdk", "正式进行第三方订单查询上报:" + orderId);
                ThreeOrderPay.setChaTime(String.valueOf(System.currentTimeMillis()));
                // Saving before the request keeps the limit in force even if no response ever
                // arrives; OrderQueryCallback receives the updated record.
                saveThirdPartyOrder(ThreeOrderPay);
                try {
                    Map<String, Object> postParams = new HashMap<>();
                    postParams.put("packageName", context.getPackageName());
                    postParams.put("gameCode", ThreeOrderPay.getGameCode());
                    postParams.put("orderid", ThreeOrderPay.getOrderID());
                    postParams.put("name", ThreeOrderPay.getChannelType());
                    postParams.put("language", LySdkApplication.language);
                    postParams.put("packageVersion", DeviceUtil.getVersionCode(context));

                    LogUtil.d("LGameSdk", "goToPay;+" + postParams.toString());
                    // The name parameter carries the order's channelType; the reply goes to
                    // OrderQueryCallback along with this manager, the record and orderId.
                    HttpClient.get(ApiConfig.getInstance().orderQueryUrl + HttpParams.buildQuery(postParams), "", 1000, new OrderQueryCallback(this, ThreeOrderPay, orderId));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds an explicit launch intent for another app's Activity; FLAG_ACTIVITY_NEW_TASK lets it
     * start from a context that is not an Activity.
     */
    public final Intent buildLaunchIntent(String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Opens LoginActivity with the login URL; isSwitch is the literal "yes" or "no". It starts the
     * Activity from init's context, so init must have run, and the googleId, adjustId and random
     * values are the ones startLogin stored.
     */
    public final void openLoginPage(String isSwitch, boolean isBind) {
        Map<String, Object> loginParams = new HashMap<>();
        loginParams.put("isIPGame", "y");
        loginParams.put("gameCode", SessionData.getInstance().getGameCode());
        loginParams.put("language", LySdkApplication.language);
        // The onid sent here is computed again through DeviceUtil rather than read from
        // SessionData.
        loginParams.put("onid", DeviceUtil.getOnid(context, SessionData.getInstance().getGameCode()));
        loginParams.put("os", "android");
        loginParams.put("packageName", SessionData.getInstance().getPackageName());
        loginParams.put("packageVersion", SessionData.getInstance().getVersionCode());
        loginParams.put("siteCode", SessionData.getInstance().getSiteCode());
        loginParams.put("isSwitch", isSwitch);
        if (isBind) {
            loginParams.put("isBind", "y");
        }
        loginParams.put("googleId", SessionData.getInstance().getGoogleId());
        loginParams.put("adjustId", SessionData.getInstance().getAdjustId());
        loginParams.put("random", SessionData.getInstance().getRandomId());
        String loginUrl = ApiConfig.getInstance().getLoginUrl() + HttpParams.buildQuery(loginParams);
        LogUtil.d("LGameSdk", "登录url：" + loginUrl);
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", loginUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Decides the init result from the isBData object of the init response: with isB false the
     * terms are marked accepted and init succeeds at once, and with isB true a popup is built and
     * the result waits for a button. A missing isBData or invalid JSON ends in onInitFailed.
     */
    public final void handleBData(String retDataStr) {
        try {
            JSONObject retData = new JSONObject(retDataStr);
            JSONObject retDataB = retData.getJSONObject("isBData");
            // optBoolean is false when isB is missing or not a boolean, which takes the
            // immediate-success branch.
            if (retDataB.optBoolean("isB")){
// 弹窗
                PopupDialog.PopupBuilder builder;
                // With isGoTo true the two buttons either open url or end the process, and neither
                // reports an init result; with it false, buttonB accepts the terms and reports
                // success.
                if (retDataB.optBoolean("isGoTo")) {
                    String content = retDataB.optString("content");
                    String buttonAName = retDataB.optString("buttonA");
                    String buttonBName = retDataB.optString("buttonB");
                    String url = retDataB.optString("url");

                     builder = new PopupDialog.PopupBuilder(context);
                    builder.setMessage(content, 18);
                    builder.setTitle(null, 0);
                    builder.setNegativeButton(buttonBName, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // System.exit(0) ends the whole process, not just this dialog.
                            System.exit(0);

                        }
                    });
                    builder.setPositiveButton(buttonAName, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens url in whatever app handles ACTION_VIEW, started from the
                            // context saved by init.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }
                    });


                } else {
                    String content = retDataB.optString("content");
                    String buttonAName = retDataB.optString("buttonA");
                    String buttonBName = retDataB.optString("buttonB");
                    String url = retDataB.optString("url");

                     builder = new PopupDialog.PopupBuilder(context);
                    builder.setMessage(content, 18);
                    builder.setTitle(null, 0);
                    builder.setNegativeButton(buttonBName, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //获取到同意状态
                            SessionData.getInstance().setTermsAccepted(true);
                            if (SessionData.getInstance().isTermsAccepted()) {
                                callback.onInitSuccess();
                                HashMap<String, String> StartMap = new HashMap<>();
                                AdjustTracker.getInstance().trackEvent(context, "wbugbd", 0.0, StartMap);
                                LogUtil.d("LGameSdk", "初始化完成");
                            } else {
                                callback.onInitFailed();
                                LogUtil.d("LGameSdk", "初始化失败");
                            }
                        }
                    });
                    builder.setPositiveButton(buttonAName, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }
                    });

                }
                // create() is the last builder call on both popup paths; the builder was made from
                // init's context.
                builder.create();

            }else {
                //获取到同意状态
                SessionData.getInstance().setTermsAccepted(true);
                if (SessionData.getInstance().isTermsAccepted()) {
                    callback.onInitSuccess();
                    HashMap<String, String> StartMap = new HashMap<>();
                    AdjustTracker.getInstance().trackEvent(context, "wbugbd", 0.0, StartMap);
                    LogUtil.d("LGameSdk", "初始化完成");
                } else {
                    callback.onInitFailed();
                    LogUtil.d("LGameSdk", "初始化失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onInitFailed();
            LogUtil.d("LGameSdk", "初始化失败");
        }
    }

    /**
     * Sends the login values passed in, plus onid, as one tracker event; as in the other report
     * methods, any exception is swallowed so tracking never interrupts the caller.
     */
    public void reportLoginInfo(String sitecodeLogin, String passportLogin, String tLogin, String ckLogin) {
        try {
            HashMap<String, String> loginMap = new HashMap<>();
            loginMap.put("sitecodeLogin", sitecodeLogin);
            loginMap.put("passportLogin", passportLogin);
            loginMap.put("tLogin", tLogin);
            loginMap.put("ckLogin", ckLogin);
            loginMap.put("onid", SessionData.getInstance().getOnid());
            AdjustTracker.getInstance().trackEvent(context, "vwjgx1", 0.0, loginMap);
        } catch (Exception e) {
        }
    }

    /**
     * Same as reportLoginInfo with a gamePoint value added and a different event token.
     */
    public void reportLoginPoints(String onLoginPoints, String sitecodeLogin, String passportLogin, String tLogin, String ckLogin) {
        try {
            HashMap<String, String> loginMap = new HashMap<>();
            loginMap.put("gamePoint", onLoginPoints);
            loginMap.put("sitecodeLogin", sitecodeLogin);
            loginMap.put("passportLogin", passportLogin);
            loginMap.put("tLogin", tLogin);
            loginMap.put("ckLogin", ckLogin);
            loginMap.put("onid", SessionData.getInstance().getOnid());
            AdjustTracker.getInstance().trackEvent(context, "5xn06s", 0.0, loginMap);

        } catch (Exception e) {
        }
    }

    /**
     * reportGamePoint, reportSpecialPoint, reportSwitchPoint and reportPayPoint build the same
     * gamePoint and onid map and differ only in event token; onid is whatever SessionData holds,
     * which startLogin's thread fills in. This one is called by openAccountCenter with point 3.
     */
    public void reportGamePoint(String onLoginPoints) {
        try {
            HashMap<String, String> loginMap = new HashMap<>();
            loginMap.put("gamePoint", onLoginPoints);
            loginMap.put("onid", SessionData.getInstance().getOnid());
            AdjustTracker.getInstance().trackEvent(context, "5cdwe6", 0.0, loginMap);

        } catch (Exception e) {
        }
    }

    /**
     * Called from switchAccount with point 5.
     */
    public void reportSpecialPoint(String specialPoints) {
        try {
            HashMap<String, String> loginMap = new HashMap<>();
            loginMap.put("gamePoint", specialPoints);
            loginMap.put("onid", SessionData.getInstance().getOnid());
            AdjustTracker.getInstance().trackEvent(context, "hnz57o", 0.0, loginMap);

        } catch (Exception e) {
        }
    }

    /**
     * Called from goToPay with point 50 once the pay page is requested.
     */
    public void reportSwitchPoint(String specialPoints) {
        try {
            HashMap<String, String> loginMap = new HashMap<>();
            loginMap.put("gamePoint", specialPoints);
            loginMap.put("onid", SessionData.getInstance().getOnid());
            AdjustTracker.getInstance().trackEvent(context, "xyxs8p", 0.0, loginMap);

        } catch (Exception e) {
        }
    }

    /**
     * Called from startLogin with point 1, before that method refreshes onid.
     */
    public void reportPayPoint(String payPoints) {
        try {
            HashMap<String, String> loginMap = new HashMap<>();
            loginMap.put("gamePoint", payPoints);
            loginMap.put("onid", SessionData.getInstance().getOnid());
            AdjustTracker.getInstance().trackEvent(context, "pthp5t", 0.0, loginMap);

        } catch (Exception e) {
        }
    }

    /**
     * Writes every field of the record as a JSON object through ThreeOrderStore.addThreeOrder; the
     * keys, including logTiem, must match the ones read in onResumeQuery and loadThirdPartyOrder.
     */
    public void saveThirdPartyOrder(ThreeOrderPayInfo ThreeOrderPay) {
        try {
            JSONObject threeOrderJson = new JSONObject();
            threeOrderJson.put("orderID", ThreeOrderPay.getOrderID());
            threeOrderJson.put("channelType", ThreeOrderPay.getChannelType());
            threeOrderJson.put("serverCode", ThreeOrderPay.getServerCode());
            threeOrderJson.put("passport", ThreeOrderPay.getPassport());
            threeOrderJson.put("siteCode", ThreeOrderPay.getSiteCode());
            threeOrderJson.put("gameCode", ThreeOrderPay.getGameCode());
            threeOrderJson.put("logTiem", ThreeOrderPay.getLogTime());
            threeOrderJson.put("reported", ThreeOrderPay.getReported());
            threeOrderJson.put("cishu", ThreeOrderPay.getCishu());
            threeOrderJson.put("chaTime", ThreeOrderPay.getChaTime());
            LogUtil.d("LGameSdk", "将要存储的第三方订单数据:" + threeOrderJson.toString());
            ThreeOrderStore.addThreeOrder(context, threeOrderJson);
            return;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports a role create or login to roleUrl; actionName becomes type, and the onLoginPoints
     * argument is sent as serverCode, which reportGameEvent fills with its prefixed server code.
     */
    public void reportRoleEvent(HashMap<String, String> onRoleIdMap, String onLoginPoints, String actionName) {
        try {
            LogUtil.d("LGameSdk", "goRoleAndLogin上报：" + actionName);
            Map<String, Object> postParams = new HashMap<>();
            postParams.put("type", actionName);
            postParams.put("os", "android");
            postParams.put("language", LySdkApplication.language);
            postParams.put("gameCode", SessionData.getInstance().getGameCode());
            postParams.put("packageName", SessionData.getInstance().getPackageName());
            // A missing roleId is sent as an empty string.
            if (onRoleIdMap.containsKey("roleId")) {
                postParams.put("roleid", onRoleIdMap.get("roleId"));
            } else {
                postParams.put("roleid", "");
            }

            postParams.put("serverCode", onLoginPoints);
            postParams.put("onid", SessionData.getInstance().getOnid());
            postParams.put("passport", SessionData.getInstance().getPassport());

            String postData = HttpParams.buildQuery(postParams);
            String url = ApiConfig.getInstance().roleUrl + postData;
            LogUtil.d("LGameSdk", "goRoleAndLogin:" + url);
            // HttpClient.openUrl gets the full URL and an empty second argument; errors are only
            // logged.
            HttpClient.openUrl(url, "");
        } catch (Exception e) {
            LogUtil.d("LGameSdk", "goRoleAndLogin错误" + e.getMessage());
        }
    }

    /**
     * Dispatches a game event by isReg: 0 for level up, 1 for role created, 2 for tutorial done, 3
     * for role login and 4 for a named custom event; any other value sends nothing. Data collects
     * roleId, the prefixed serverCode, passport, roleLevel and price for the tracker.
     */
    public void reportGameEvent(HashMap<String, String> map) {

        String onLoginPoints = map.get("isReg");
        HashMap<String, String> Data = new HashMap<>();
        if (map.containsKey("roleId")) {
            Data.put("roleId", map.get("roleId"));
        }
        String serverCode;
        if (map.containsKey("serverCode")) {
            serverCode = map.get("serverCode");
        } else {
            serverCode = "";
        }
        // Same prefix rule as openCustomerService: a missing serverCode becomes "ldhpbbr" alone.
        if (!serverCode.contains("ldhpbbr")) {
            LogUtil.d("LGameSdk", "游戏方传过来的serverCode：" + serverCode);
            serverCode = "ldhpbbr" + serverCode;
            LogUtil.d("LGameSdk", "处理后的serverCode：" + serverCode);
        }
        Data.put("serverCode", serverCode);
        Data.put("passport", SessionData.getInstance().getPassport());
        if (map.containsKey("roleLevel")) {
            Data.put("roleLevel", map.get("roleLevel"));
        }
        if (map.containsKey("price")) {
            Data.put("price", map.get("price"));
        }
        // The five checks are separate ifs, but equals on one string can match only one of them.
        if (onLoginPoints.equals("0")) {
            LogUtil.d("LGameSdk", "升级上报：" + map.toString());
            Bundle bundle = new Bundle();
            bundle.putString("LEVEL", Data.get("roleLevel"));
            AnalyticsTracker.getInstance().logEvent(GameSdkManager.getInstance().context, "fb_mobile_level_achieved", 0.0D, bundle);
            AdjustTracker.getInstance().trackEvent(context, "u5krub", 0.0, Data);
        }
        if (onLoginPoints.equals("1")) {
            LogUtil.d("LGameSdk", "创角上报：" + map.toString());
            AnalyticsTracker.getInstance().logEvent(GameSdkManager.getInstance().context, "fb_mobile_achievement_unlocked");
            AdjustTracker.getInstance().trackEvent(context, "iqewnz", 0.0, Data);
            //上报一个注册角色+登录角色
            reportRoleEvent(map, serverCode, "create");
        }

        if (onLoginPoints.equals("2")) {
            LogUtil.d("LGameSdk", "新手上报：" + map.toString());
            AnalyticsTracker.getInstance().logEvent(GameSdkManager.getInstance().context, "fb_mobile_tutorial_completion");
            AdjustTracker.getInstance().trackEvent(context, "2sqhf2", 0.0, Data);
        }
        if (onLoginPoints.equals("3")) {
            LogUtil.d("LGameSdk", "角色登录上报：" + map.toString());
//存储serverCode,之后用于游戏上报
            SessionData.getInstance().setServerCode(serverCode);
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", Data.get("roleId"));
            AnalyticsTracker.getInstance().logEvent(GameSdkManager.getInstance().context, "StartTrial", 0.0D, bundle);
            AdjustTracker.getInstance().trackEvent(context, "gkwi3l", 0.0, Data);
//上报一个角色登录+存储serverCode
            reportRoleEvent(map, serverCode, "login");
            // Billing uses the context saved by init and the Activity saved by startLogin or
            // switchAccount; if neither has run, activity is null.
            OrderService.getInstance().initBilling(context);
            OrderService.getInstance().scheduleOrderQuery(GameSdkManager.getInstance().activity);
            // LoginPrompt appears 3000 ms after the role-login report, on the main thread, with
            // the same stored activity.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginPrompt.getInstance().show(activity);
                }
            }, 3000);


        }
        if (onLoginPoints.equals("4")) {

            LogUtil.d("LGameSdk", "其他上报：" + map.toString());
            // Without an event key, nothing is sent for isReg 4.
            if (map.containsKey("event")) {
                LogUtil.d("LGameSdk", "有event值的上报：" + Data.toString());
                String event = map.get("event");
                // Each known name is replaced by its tracker token; no token equals another name
                // in this chain, so at most one replacement happens, and an unknown name is sent
                // unchanged.
                if (event.equals("ip_firstpay")) {
                    event = "jhk6gz";
                    LogUtil.d("LGameSdk", "event值改为：" + event);
                }
                if (event.equals("ip_1retention")) {
                    event = "by7dzb";
                    LogUtil.d("LGameSdk", "event值改为：" + event);
                }
                if (event.equals("ip_3retention")) {
                    event = "5iej9w";
                    LogUtil.d("LGameSdk", "event值改为：" + event);
                }
                if (event.equals("ip_7retention")) {
                    event = "8401ip";
                    LogUtil.d("LGameSdk", "event值改为：" + event);
                }
                if (event.equals("ip_15retention")) {
                    event = "6gd88d";
                    LogUtil.d("LGameSdk", "event值改为：" + event);
                }
                if (event.equals("ip_30retention")) {
                    event = "4g99la";
                    LogUtil.d("LGameSdk", "event值改为：" + event);
                }
                if (event.equals("ip_8min")) {
                    event = "mpio0p";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_10min")) {
                    event = "6ztp4q";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_20min")) {
                    event = "ia7cb5";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_30min")) {
                    event = "fytsjv";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_5min")) {
                    event = "dntymi";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_60min")) {
                    event = "mu6qm9";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_120min")) {
                    event = "sqrvi1";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_cdn0")) {
                    event = "vke1vf";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("ip_cdn100")) {
                    event = "16o7i4";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("game_share")) {
                    event = "hri5ie";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("create_group")) {
                    event = "noqyuh";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                if (event.equals("join_group")) {
                    event = "s9jcg0";
                    LogUtil.d("LGameSdk", "event值改为：" + event);

                }
                // Sent with the same Data map the other branches use.
                AdjustTracker.getInstance().trackEvent(context, event, 0.0, Data);
            }
        }


    }


    /**
     * Asks payChangeUrl whether to pay through another package, then starts runPayTask either way:
     * code 1 passes the server's packageName, dialogContent, url and status with payType 1, and
     * any other code passes this app's package, payType 0 and empty values.
     */
    public final void queryPayChange(final String itemCode, final String price, final String currency, final String roleId, final String tokenParams) {
        try {
            Map<String, Object> postParams = new HashMap<>();
            postParams.put("gameCode", SessionData.getInstance().getGameCode());
            postParams.put("passport", SessionData.getInstance().getPassport());
            postParams.put("language", LySdkApplication.language);
            postParams.put("packageVersion", SessionData.getInstance().getVersionCode());
            postParams.put("packageName", SessionData.getInstance().getPackageName());
            LogUtil.d("LGameSdk", "payChange;+" + postParams.toString());
            HttpClient.get(ApiConfig.getInstance().payChangeUrl + HttpParams.buildQuery(postParams), "", 1000, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Each getX call throws if bmap or a field is missing; that skips
                        // runPayTask and shows the exception message as a toast.
                        int code = jsonObject.getJSONObject("bmap").getInt("code");
                        int status = jsonObject.getJSONObject("bmap").getInt("status");
                        String packageName = jsonObject.getJSONObject("bmap").getString("packageName");
                        String dialogContent = jsonObject.getJSONObject("bmap").getString("dialogContent");
                        String url = jsonObject.getJSONObject("bmap").getString("url");

                        if (code == 1) {
                            runPayTask(itemCode, price, currency, roleId, tokenParams, packageName, 1, dialogContent, url, status);
                        } else {
                            runPayTask(itemCode, price, currency, roleId, tokenParams, SessionData.getInstance().getPackageName(), 0, "", "", 0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastHelper.show(context, e.getMessage());
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // A failed request only shows its code and message; no pay task runs and no
                    // pay callback fires.
                    ToastHelper.show(context, "code:" + code + ",msg:" + message);
                }
            });
        } catch (Exception e) {
            ToastHelper.show(context, e.getMessage());
        }

    }

    //充值跳转接口
    public void startPayFlow(String payJson) {
        // First step of the pay chain: reads roleId and param from payJson, fetches the item's
        // price data from purchaseUrl, then hands itemCode, amount and currency to queryPayChange.
        try {
            JSONObject payJson1 = new JSONObject(payJson);
            // String.valueOf on opt turns a missing key into the text "null", which is passed on
            // as it is.
            String roleId = String.valueOf(payJson1.opt("roleId"));
            String tokenParams = String.valueOf(payJson1.opt("param"));
            Map<String, Object> postParams = new HashMap<>();
            postParams.put("gameCode", SessionData.getInstance().getGameCode());
            postParams.put("itemCode", payJson1.opt("itemCode"));
            postParams.put("language", LySdkApplication.language);
            postParams.put("os", "android");
            postParams.put("packageName", SessionData.getInstance().getPackageName());
            LogUtil.d("LGameSdk", "goToPay;+" + postParams.toString());
            HttpClient.get(ApiConfig.getInstance().purchaseUrl + HttpParams.buildQuery(postParams), "", 1000,
                    new HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String itemCode = jsonObject.getString("itemCode");
                                // lpoint and coinname are read only to require them: if either is
                                // missing, getString throws and the flow stops with a toast.
                                jsonObject.getString("lpoint");
                                String amount = jsonObject.getString("amount");
                                String currency = jsonObject.getString("currency");
                                jsonObject.getString("coinname");
                                // The amount from the server, not from payJson, is what is passed
                                // down as the price.
                                queryPayChange(itemCode,amount,currency,roleId,tokenParams);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastHelper.show(context, e.getMessage());

                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            ToastHelper.show(context, "code:" + code + ",msg:" + message);
                        }
                    }
            );
        } catch (Exception e) {
            // Errors while building the request are shown as a toast, and nothing is rethrown.
            ToastHelper.show(context, e.getMessage());
        }

    }
}
