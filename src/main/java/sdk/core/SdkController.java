/*
 * Serves as the single entry point the game calls for SDK work. It gathers device data and remote
 * configuration, opens login, payment, customer-service and community screens as activities that
 * carry a query-string URL, sends role and game-point events to the analytics trackers, and keeps
 * a local store of third-party orders that it queries again on resume. initSdk must run first,
 * because it sets context and callback, registers the pay receiver and starts the config request
 * whose success response goes to showBDialog, which then reports init success or failure.
 * startLogin stores the activity and calls launchLogin on the main thread only once SdkConfig
 * reports init success. Payment runs from goToPay through an item-info request and submitPayChange
 * into startPayOrder, which hands a PayOrderTask to the TaskExecutor.
 */
package sdk.core;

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
import com.wegrejhr.oghjrejkre.nmhbtjerk.tyrfgwwe.KdshjrjRdgjgrkrelk;
import com.wegrejhr.oghjrejkre.nmhbtjerk.tyrfgwwe.KgjrjrERlgrtl;
import com.wegrejhr.oghjrejkre.nmhbtjerk.tyrfgwwe.NdsfjejEkkjgr;

import sdk.analytics.ActivityMonitor;
import sdk.analytics.AnalyticsTracker;
import sdk.analytics.FacebookTracker;
import sdk.bridge.ActivityBinder;
import sdk.callback.SdkCallback;
import sdk.config.LaunchState;
import sdk.config.SdkConfig;
import sdk.info.SdkInfo;
import sdk.listener.BaseCallback;
import sdk.net.HttpClient;
import sdk.order.OrderStore;
import sdk.order.ThirdPartyOrder;
import sdk.params.JsonUtil;
import sdk.pay.PayOrderReceiver;
import sdk.referrer.ReferrerHandler;
import sdk.report.OrderReporter;
import sdk.task.TaskExecutor;
import sdk.ui.DialogHelper;
import sdk.util.DebugLog;
import sdk.util.DeviceUtil;
import sdk.util.MessageUtil;
import sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 核心控制器。
 * 单例模式，负责串联各模块，处理游戏侧的调用。
 */
public class SdkController {

    /** 单例实例 */
    public static SdkController instance;

    /** 框架运行上下文（Activity） */
    public Activity activity;

    /** 支付结果广播接收器 */
    public PayOrderReceiver receiver;

    /** 外部回调接口实例 */
    public SdkCallback callback;

    /** 应用上下文 */
    public Context context;

    /** 是否已完成初始化 */
    public boolean initialized = false;

    /**
     * Static forwarder so anonymous Runnables and callbacks can reach launchLogin on a given
     * controller. Like the other static helpers below, it adds no logic and passes its arguments
     * through in the same order.
     */
    public static void launchLoginStatic(SdkController controller, String isSwitch, boolean isBind) {
        controller.launchLogin(isSwitch, isBind);
    }

    /**
     * Forwards to startPayOrder unchanged; submitPayChange's HTTP callback uses it to start the
     * order once the pay-change response is parsed.
     */
    public static void startPayOrderStatic(SdkController controller, String itemCode, String amount,
            String currency, String roleId, String param, String packageName, int changeFlag,
            String dialogContent, String url, int status) {
        controller.startPayOrder(itemCode, amount, currency, roleId, param, packageName, changeFlag, dialogContent,
                url, status);
    }

    /**
     * Used by goToPay's item-info callback to move on to the pay-change request with the amount
     * and currency read from the server.
     */
    public static void submitPayChangeStatic(SdkController controller, String itemCode, String amount,
            String currency, String roleId, String param) {
        controller.submitPayChange(itemCode, amount, currency, roleId, param);
    }

    /**
     * Called from initSdk's config callback with the raw response body, so showBDialog parses the
     * same string that initSdk parsed.
     */
    public static void showBDialogStatic(SdkController controller, String json) {
        controller.showBDialog(json);
    }

    /**
     * Returns the callback field as it is, so the result is null until initSdk has stored a
     * callback.
     */
    public static SdkCallback getCallbackOf(SdkController controller) {
        return controller.callback;
    }

    public static Intent buildMainIntentStatic(SdkController controller, String pkg, String cls) {
        return controller.buildMainIntent(pkg, cls);
    }

    public static void queryThirdPartyOrdersStatic(SdkController controller, String orderId) {
        controller.queryThirdPartyOrders(orderId);
    }

    public static ThirdPartyOrder loadThirdPartyOrderStatic(SdkController controller, String orderId) {
        return controller.loadThirdPartyOrder(orderId);
    }

    /**
     * 获取单例实例，使用双重校验锁保证线程安全。
     *
     * @return SdkController 单例
     */
    public static SdkController getInstance() {
        // The first check avoids taking the lock once the instance exists; the second check inside
        // the lock keeps two threads that both saw null from each creating a controller.
        if (instance == null) {
            synchronized (SdkController.class) {
                if (instance == null)
                    instance = new SdkController();
            }
        }
        return instance;
    }

    /** 获取外部回调实例 */
    public SdkCallback getCallback() {
        return callback;
    }

    // ======================== 游戏调用入口方法 ========================

    /**
     * 初始化 SDK。
     * 设置回调、Application 上下文，注册支付广播接收器，
     * 并在子线程中异步拉取远端配置。
     *
     * @param aty      宿主 Activity
     * @param appId    应用 ID
     * @param apiKey   API 密钥
     * @param callback 外部回调接口
     */
    public void initSdk(Activity aty, final String appId, final String apiKey, final SdkCallback callback) {
        // In the test environment the warning is shown, and init then continues as normal.
        DebugLog.log("LGameSdk", "进入初始化");
        if (SdkInfo.isTestEnv) {
            MessageUtil.showError(aty, "当前是测试环境 ，只对测试人员使用");
        }

        // context holds the Activity passed in here, not the application context. Receiver
        // registration, startActivity and the dialogs all use it, so every other method that reads
        // context depends on initSdk having run first.
        context = aty;
        // Set before any configuration is fetched. onResume checks only this flag and a non-null
        // context before it scans stored orders, whatever the remote config later returns.
        initialized = true;
        this.callback = callback;

        // The null check stops a second initSdk call from registering another receiver. onDestroy
        // unregisters it and clears the field, so a later initSdk registers a fresh one.
        if (receiver == null) {
            receiver = new PayOrderReceiver();//创建广播接收器
            // The filter action is the app's own package name, so only broadcasts sent with
            // exactly that action string reach PayOrderReceiver.
            IntentFilter intentFilter = new IntentFilter(context.getPackageName());//创建意图过滤器，并指定过滤动作为游戏的包名

            // From API level 34, receivers registered at runtime must state whether they are
            // exported; RECEIVER_EXPORTED allows broadcasts from other apps to be delivered. Older
            // levels take the two-argument overload, which has no such flag.
            if (Build.VERSION.SDK_INT >= 34) {//系统版本大于等于34时，带导出标志注册接收器
                context.registerReceiver(receiver, intentFilter,
                        Context.RECEIVER_EXPORTED);//注册接收器
            } else {//系统版本小于34时，直接注册接收器
                context.registerReceiver(receiver, intentFilter);//注册接收器
            }
        }

        // Device lookups and the config request run on a new thread so the caller of initSdk
        // returns at once. The init result therefore arrives later through the callback, not as a
        // return value.
        new Thread(new Runnable() {
            public void run() {
                // 缓存设备基础信息到 SdkConfig
                SdkConfig config = SdkConfig.getInstance();
                context.getResources();
                // The screen size comes from the default display of the window manager that
                // DeviceUtil resolves for this context.
                Display d = DeviceUtil.getWindowManager(context).getDefaultDisplay();
                config.setContext(context.getApplicationContext());
                config.setScreenWidth(d.getWidth());
                config.setScreenHeight(d.getHeight());
                config.setMacAddress(DeviceUtil.getMacAddress(context));
                config.setAndroidId(DeviceUtil.getAndroidId(context));
                // Each DeviceUtil prepare call is made just before the matching Build field is
                // read, and this order is repeated in openCustomerService.
                DeviceUtil.prepareBrand();
                String brand = Build.BRAND;
                DeviceUtil.prepareModel();
                // The model string joins brand and model with a single space, so brand "Acme" and
                // model "X1" give "Acme X1".
                config.setDeviceModel(brand + " " + Build.MODEL);
                DeviceUtil.prepareVersion();
                config.setOsVersion(Build.VERSION.RELEASE);
                config.setImei(DeviceUtil.getPackageVersion(context));
                config.setAppPackage(context.getPackageName());
                // appId and apiKey are the final parameters captured by this Runnable; they are
                // stored only after all device fields are set.
                config.setAppId(appId);
                config.setAppKey(apiKey);

                try {
                    // gameCode, siteCode, packageName and packageVersion are not set by this
                    // method, so the request carries whatever SdkConfig already holds for them.
                    Map<String, String> params = new HashMap<>();
                    params.put("gameCode", SdkConfig.getInstance().getGameCode());
                    params.put("siteCode", SdkConfig.getInstance().getSiteCode());
                    params.put("packageName", SdkConfig.getInstance().getPackageName());
                    params.put("packageVersion", SdkConfig.getInstance().getPackageVersion());
                    params.put("os", "android");
                    params.put("language", LySdkApplication.language);

                    // A success response updates three config fields and then goes to showBDialog,
                    // which decides when the init callback fires. A failure decides the result
                    // directly from SdkConfig.isInitSuccess.
                    HttpClient.send(SdkInfo.getInstance().configUrl, JsonUtil.toQueryString(params), 1000,
                            new BaseCallback() {
                                @Override
                                public void onSuccess(String res) {
                                    try {
                                        // optInt gives 0 and optString gives an empty string when
                                        // a key is missing, so absent settings overwrite earlier
                                        // values with those defaults.
                                        JSONObject jsonObject = new JSONObject(res);
                                        SdkConfig.getInstance().setOpenFbButton(jsonObject.optInt("openFBButton"));
                                        SdkConfig.getInstance().setExcTime(jsonObject.optInt("excTime"));
                                        SdkConfig.getInstance().setProtoUrl(jsonObject.optString("protoUrl"));
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }

                                    showBDialogStatic(SdkController.this, res);
                                }

                                @Override
                                public void onFailure(int code, String res) {
                                    System.out.println(res);
                                    // On a request failure the result depends only on the
                                    // isInitSuccess flag held by SdkConfig. Unlike the showBDialog
                                    // paths, this path does not call setInitialized(true).
                                    if (SdkConfig.getInstance().isInitSuccess()) {
                                        callback.onInitSuccess();
                                        Map<String, String> eventParams = new HashMap<>();
                                        // On init success an event is logged with amount 0.0 and
                                        // an empty map. Both showBDialog success paths log the
                                        // same event.
                                        AnalyticsTracker.getInstance().logEvent(context, "wbugbd", 0.0, eventParams);
                                        DebugLog.log("LGameSdk", "初始化完成");
                                    } else {
                                        callback.onInitFailed();
                                        DebugLog.log("LGameSdk", "初始化失败");
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Any exception while building the parameters or sending the request is
                    // reported as an init failure, and no retry is made.
                    callback.onInitFailed();
                    DebugLog.log("LGameSdk", "初始化失败");
                }
            }
        }).start();

        // The referrer listener is attached only until LaunchState records a registration.
        // onReferrer sets that flag, so later initSdk calls skip the listener, while onFailure
        // leaves it unset and the next init tries again.
        if (!LaunchState.isRegistered(context)) {
            AnalyticsTracker.getInstance().setReferrerListener(context, new ReferrerHandler() {
                @Override
                public void onReferrer(String installReferrer, long clickTimestampSeconds,
                        long installBeginTimestampSeconds, long referrerClickTimestampSeconds,
                        String googlePlayInstantParam, boolean isGpInstand) {
                    LaunchState.setRegistered(context, true);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }

        Map<String, String> initEventParams = new HashMap<>();
        // Logged on every initSdk call, right after the worker thread starts, whatever the config
        // outcome is.
        AnalyticsTracker.getInstance().logEvent(context, "olbhcn", 0.0, initEventParams);
    }

    /**
     * 上报登录打点数据。
     */
    public void reportLoginAll(String gamePoint, String siteCode, String passport, String t, String ck) {
        // Any exception is swallowed, so a failure in SdkConfig or the tracker never reaches the
        // caller and leaves no log entry.
        try {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("gamePoint", gamePoint);
            eventParams.put("sitecodeLogin", siteCode);
            eventParams.put("passportLogin", passport);
            eventParams.put("tLogin", t);
            eventParams.put("ckLogin", ck);
            eventParams.put("onid", SdkConfig.getInstance().getOnid());
            AnalyticsTracker.getInstance().logEvent(context, "5xn06s", 0.0, eventParams);
        } catch (Exception ex) {
        }
    }

    /**
     * 获取 Intent：启动指定的主 Activity。
     */
    public final Intent buildMainIntent(String pkg, String cls) {
        // ACTION_MAIN together with an explicit ComponentName targets exactly the given package
        // and class, without intent resolution.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(pkg, cls));
        // NEW_TASK lets callers start the intent from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 启动支付页面。
     *
     * @param aty  宿主 Activity
     * @param data 支付参数 Map（含 itemCode、param、roleId 等字段）
     */
    public void startPay(Activity aty, HashMap data) {
        // data must be non-null because toString is called on it before any other check.
        DebugLog.log("LGameSdk", "goToPay:" + data.toString());

        // Without a logged-in user, an error text is shown (its resource is looked up by name
        // through ResourceUtil) and no page opens.
        if (!SdkConfig.getInstance().isLoggedIn()) {
            MessageUtil.showError(aty,
                    context.getResources().getString(ResourceUtil.getResourceId(context, "string",
                            "ngjrjer_rewjgjrt_yaziijne_vxtrnejnr")));
            return;
        }

        String serverId = "";

        // serverId stays empty when the key is absent, and the empty value skips the normalization
        // and the SdkConfig update below.
        if (data.containsKey("serverId")) {
            serverId = (String) data.get("serverId");
        }

        if (!TextUtils.isEmpty(serverId)) {
            // The prefix is added only when the value does not already contain it anywhere, so
            // "101" becomes "ldhpbbr101" while "ldhpbbr101" is left unchanged.
            if (!serverId.contains("ldhpbbr")) {
                DebugLog.log("LGameSdk", "游戏方传过来的serverId：" + serverId);
                serverId = "ldhpbbr" + serverId;
                DebugLog.log("LGameSdk", "处理后的serverId：" + serverId);
            }

            // The server code changes only for a non-empty serverId; otherwise the earlier value
            // stays and goes into the URL below.
            SdkConfig.getInstance().setServerCode(serverId);
        }

        // The event is logged with gamePoint "50" before the URL is built, so it is recorded even
        // if the JSON step throws.
        reportSwitchPoint("50");
        // Converting the map to JSON text and parsing it again gives both the string stored as the
        // payJson extra and an object whose opt calls return null for missing keys.
        JSONObject jsonObject = new JSONObject(data);
        String payInfoStr = jsonObject.toString();

        try {
            JSONObject payJson = new JSONObject(payInfoStr);

            // The map has no type parameters because opt returns Object values. It mixes
            // game-supplied fields (goodsDesc, itemCode, roleLevel, roleId, param) with session
            // fields taken from SdkConfig.
            Map params = new HashMap<>();
            params.put("DeviceID", DeviceUtil.getDeviceId(context, SdkConfig.getInstance().getGameCode()));
            params.put("ck", SdkConfig.getInstance().getCk());
            params.put("desc", payJson.opt("goodsDesc"));
            params.put("gameCode", SdkConfig.getInstance().getGameCode());
            params.put("itemCode", payJson.opt("itemCode"));
            params.put("language", LySdkApplication.language);
            params.put("os", "android");
            params.put("packageName", SdkConfig.getInstance().getPackageName());
            params.put("packageVersion", SdkConfig.getInstance().getPackageVersion());
            params.put("passport", SdkConfig.getInstance().getPassport());
            params.put("roleLevel", payJson.opt("roleLevel"));
            params.put("roleid", payJson.opt("roleId"));
            params.put("serverCode", SdkConfig.getInstance().getServerCode());
            params.put("siteCode", SdkConfig.getInstance().getSiteCode());
            params.put("t", SdkConfig.getInstance().getT());
            params.put("tokenParams", payJson.opt("param"));
            // The encoded query string is appended directly to payUrl, with nothing added between
            // them.
            String url = SdkInfo.getInstance().payUrl + JsonUtil.toQueryString(params);

            DebugLog.log("LGameSdk", "goToPayUrl:" + url);

            // The pay screen receives the full URL and also the original pay data as a JSON string
            // under payJson.
            Intent intent = new Intent(aty, KdshjrjRdgjgrkrelk.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("payJson", payInfoStr);
            intent.putExtras(bundle);
            aty.startActivity(intent);
        } catch (JSONException e1) {
            DebugLog.log("LGameSdk", "goToPay错误" + e1.getMessage());
            // A JSON parse failure is logged and rethrown unchecked, so it reaches the game's
            // calling code.
            throw new RuntimeException(e1);
        }
    }

    /**
     * 按 isReg 类型上报角色相关事件。
     *
     * @param data 游戏传入的角色信息 Map（含 isReg、roleId、roleLevel、serverCode、price、event 等）
     */
    public void reportRoleEvent(HashMap data) {
        // isReg must be present as a String. Each branch below compares it with one of "0" to "4",
        // and any other value logs nothing.
        String isReg = (String) data.get("isReg");
        // The passport read here is discarded; eventParams reads it again below.
        SdkConfig.getInstance().getPassport();

        // One shared parameter map is built before the branches, and every branch logs it.
        HashMap eventParams = new HashMap<>();
        if (data.containsKey("roleId"))
            eventParams.put("roleId", data.get("roleId"));

        String service = "";
        if (data.containsKey("serverCode")) {
            service = (String) data.get("serverCode");
        }

        // Unlike startPay, the server code is normalized even when the key is absent, so a missing
        // serverCode becomes just "ldhpbbr".
        if (!service.contains("ldhpbbr")) {
            DebugLog.log("LGameSdk", "游戏方传过来的serverCode：" + service);
            service = "ldhpbbr" + service;
            DebugLog.log("LGameSdk", "处理后的serverCode：" + service);
        }

        eventParams.put("serverCode", service);
        eventParams.put("passport", SdkConfig.getInstance().getPassport());
        if (data.containsKey("roleLevel"))
            eventParams.put("roleLevel", data.get("roleLevel"));
        if (data.containsKey("price"))
            eventParams.put("price", data.get("price"));

        // Level-up: FacebookTracker receives the role level as LEVEL (null if roleLevel was
        // absent), then the analytics event is logged with the shared map.
        if (isReg.equals("0")) {
            DebugLog.log("LGameSdk", "升级上报：" + data.toString());

            Bundle parameters = new Bundle();
            parameters.putString("LEVEL", (String) eventParams.get("roleLevel"));
            FacebookTracker.getInstance().logEvent(getInstance().context,
                    "fb_mobile_level_achieved", 0.0, parameters);
            AnalyticsTracker.getInstance().logEvent(context, "u5krub", 0.0, eventParams);
        }

        // Role creation also sends the role report with type "create", using the normalized server
        // code.
        if (isReg.equals("1")) {
            DebugLog.log("LGameSdk", "创角上报：" + data.toString());
            FacebookTracker.getInstance()
                    .logEvent(getInstance().context, "fb_mobile_achievement_unlocked");
            AnalyticsTracker.getInstance().logEvent(context, "iqewnz", 0.0, eventParams);
            goRoleAndLogin(data, service, "create");
        }

        if (isReg.equals("2")) {
            DebugLog.log("LGameSdk", "新手上报：" + data.toString());
            FacebookTracker.getInstance()
                    .logEvent(getInstance().context, "fb_mobile_tutorial_completion");
            AnalyticsTracker.getInstance().logEvent(context, "2sqhf2", 0.0, eventParams);
        }

        // Role login is the only branch that stores the server code in SdkConfig. It also sends
        // the role report with type "login" and starts OrderReporter.
        if (isReg.equals("3")) {
            DebugLog.log("LGameSdk", "角色登录上报：" + data.toString());
            SdkConfig.getInstance().setServerCode(service);

            Bundle parameters = new Bundle();
            parameters.putString("ORDER_ID", (String) eventParams.get("roleId"));
            FacebookTracker.getInstance()
                    .logEvent(getInstance().context, "StartTrial", 0.0, parameters);
            AnalyticsTracker.getInstance().logEvent(context, "gkwi3l", 0.0, eventParams);

            goRoleAndLogin(data, service, "login");
            OrderReporter.getInstance().init(context);
            // Attaches the activity stored by startLogin or switchAccount, not one passed in here,
            // so that activity must already be set.
            OrderReporter.getInstance().attach(getInstance().activity);

            // The session starts 3000 ms later on the main looper and reads the activity field
            // when it runs, not when the task is posted.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityMonitor.getInstance().startSession(SdkController.this.activity);
                }
            }, 3000L);
        }

        // For "4", an event is logged only when the data carries an event name. Names without a
        // mapping are logged unchanged, so "custom_x" is sent as "custom_x".
        if (isReg.equals("4")) {
            DebugLog.log("LGameSdk", "其他上报：" + data.toString());

            if (data.containsKey("event")) {
                DebugLog.log("LGameSdk", "有event值的上报：" + eventParams.toString());
                String str3 = (String) data.get("event");

                // Each check tests the current value, and no replacement equals a later key, so at
                // most one rename applies to a name.
                if (str3.equals("ip_firstpay")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "jhk6gz");
                    str3 = "jhk6gz";
                }

                if (str3.equals("ip_1retention")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "by7dzb");
                    str3 = "by7dzb";
                }

                if (str3.equals("ip_3retention")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "5iej9w");
                    str3 = "5iej9w";
                }

                if (str3.equals("ip_7retention")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "8401ip");
                    str3 = "8401ip";
                }

                if (str3.equals("ip_15retention")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "6gd88d");
                    str3 = "6gd88d";
                }

                if (str3.equals("ip_30retention")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "4g99la");
                    str3 = "4g99la";
                }

                if (str3.equals("ip_8min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "mpio0p");
                    str3 = "mpio0p";
                }

                if (str3.equals("ip_10min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "6ztp4q");
                    str3 = "6ztp4q";
                }

                if (str3.equals("ip_20min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "ia7cb5");
                    str3 = "ia7cb5";
                }

                if (str3.equals("ip_30min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "fytsjv");
                    str3 = "fytsjv";
                }

                if (str3.equals("ip_5min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "dntymi");
                    str3 = "dntymi";
                }

                if (str3.equals("ip_60min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "mu6qm9");
                    str3 = "mu6qm9";
                }

                if (str3.equals("ip_120min")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "sqrvi1");
                    str3 = "sqrvi1";
                }

                if (str3.equals("ip_cdn0")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "vke1vf");
                    str3 = "vke1vf";
                }

                if (str3.equals("ip_cdn100")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "16o7i4");
                    str3 = "16o7i4";
                }

                if (str3.equals("game_share")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "hri5ie");
                    str3 = "hri5ie";
                }

                if (str3.equals("create_group")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "noqyuh");
                    str3 = "noqyuh";
                }

                if (str3.equals("join_group")) {
                    DebugLog.log("LGameSdk", "event值改为：" + "s9jcg0");
                    str3 = "s9jcg0";
                }

                // The event is logged with the same shared map as the other branches, including
                // serverCode and passport.
                AnalyticsTracker.getInstance().logEvent(context, str3, 0.0, eventParams);
            }
        }
    }

    /**
     * 交给任务执行器发起支付下单。
     */
    public final void startPayOrder(String itemCode, String amount, String currency, String roleId, String param,
            String packageName, int changeFlag, String dialogContent, String url, int status) {
        // 交给任务执行器执行
        TaskExecutor.getInstance().execute(new PayOrderTask(this, itemCode, amount, currency, packageName, roleId,
                param, changeFlag, dialogContent, url, status));
    }

    /**
     * 查询支付切换配置后发起支付下单。
     */
    public final void submitPayChange(String itemCode, String amount, String currency, String roleId,
            String param) {
        // The request carries only session fields from SdkConfig; item, amount and role are held
        // in the callback and passed on afterwards.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("gameCode", SdkConfig.getInstance().getGameCode());
            params.put("passport", SdkConfig.getInstance().getPassport());
            params.put("language", LySdkApplication.language);
            params.put("packageVersion", SdkConfig.getInstance().getPackageVersion());
            params.put("packageName", SdkConfig.getInstance().getPackageName());
            DebugLog.log("LGameSdk", "payChange;+" + params.toString());
            String url = SdkInfo.getInstance().payChangeUrl + JsonUtil.toQueryString(params);
            // The query string is appended to payChangeUrl, and the body is empty.
            HttpClient.request(url, "", 1000, new BaseCallback() {
                @Override
                public void onSuccess(String res) {
                    try {
                        JSONObject bmap = new JSONObject(res);
                        // All five fields are read with getters that throw, so a missing field in
                        // bmap aborts the order and shows the JSON error text instead.
                        int code = bmap.getJSONObject("bmap").getInt("code");
                        int status = bmap.getJSONObject("bmap").getInt("status");
                        String package_name = bmap.getJSONObject("bmap").getString("packageName");
                        String dialog_content = bmap.getJSONObject("bmap").getString("dialogContent");
                        String url_ = bmap.getJSONObject("bmap").getString("url");
                        // With code 1 the server's package name, dialog text, URL and status are
                        // used with change flag 1. Any other code falls back to the app's own
                        // package name, flag 0, empty strings and status 0.
                        if (code == 1) {
                            startPayOrderStatic(SdkController.this, itemCode, amount, currency, roleId, param,
                                    package_name, 1, dialog_content, url_, status);
                        } else {
                            startPayOrderStatic(SdkController.this, itemCode, amount, currency, roleId, param,
                                    SdkConfig.getInstance().getPackageName(), 0, "", "", 0);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        MessageUtil.showError(context, e1.getMessage());
                    }
                }

                @Override
                public void onFailure(int code, String res) {
                    // A transport failure shows the code and message and starts no order.
                    MessageUtil.showError(context, "code:" + code + "," + "msg:" + res);
                }
            });
        } catch (Exception e1) {
            e1.getMessage();
            // Exceptions thrown while building or sending the request end as an error message
            // shown on context.
            MessageUtil.showError(context, e1.getMessage());
        }
    }

    /**
     * 打开客服页面。
     */
    public void openCustomerService(Activity aty, HashMap p) {
        DebugLog.log("LGameSdk", "调用客诉链接");

        String serviceCode = "";

        if (p.containsKey("serverCode")) {
            serviceCode = (String) p.get("serverCode");
        }

        // Same prefix rule as reportRoleEvent, so a map without serverCode sends "ldhpbbr" as the
        // server code.
        if (!serviceCode.contains("ldhpbbr")) {
            DebugLog.log("LGameSdk", "游戏方传过来的serverCode：" + serviceCode);
            serviceCode = "ldhpbbr" + serviceCode;
            DebugLog.log("LGameSdk", "处理后的serverCode：" + serviceCode);
        }

        String roleId = "";

        // roleid is sent as an empty string when the game gives no roleId.
        if (p.containsKey("roleId")) {
            roleId = (String) p.get("roleId");
        }

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("gameCode", SdkConfig.getInstance().getGameCode());
        stringMap.put("serverCode", serviceCode);
        stringMap.put("passport", SdkConfig.getInstance().getPassport());
        stringMap.put("roleid", roleId);
        stringMap.put("packageName", SdkConfig.getInstance().getPackageName());
        stringMap.put("os", "android");
        stringMap.put("language", LySdkApplication.language);

        DeviceUtil.prepareBrand();
        String brand = Build.BRAND;
        DeviceUtil.prepareModel();
        // Device information is built the same way as in initSdk, brand and model joined by a
        // space.
        stringMap.put("device_information", brand + " " + Build.MODEL);

        DeviceUtil.prepareVersion();
        stringMap.put("device_version", Build.VERSION.RELEASE);

        // The encoded parameters are appended directly to customerServiceUrl.
        String url = SdkInfo.getInstance().customerServiceUrl + JsonUtil.toQueryString(stringMap);
        DebugLog.log("LGameSdk", "goOpenCs:" + url);
        // The page is opened from the given activity, not from context, so this works even if
        // initSdk stored a different activity.
        Intent intent = new Intent(aty, NdsfjejEkkjgr.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        aty.startActivity(intent);
    }

    /**
     * 开启登录流程。
     *
     * @param aty 宿主 Activity
     */
    public void startLogin(final Activity aty) {
        DebugLog.log("LGameSdk", "游戏调用登录");
        // The event is logged with gamePoint "1" on every login call, before any checks.
        reportPayPoint("1");

        // The activity stored here is later used by the role-login branch of reportRoleEvent for
        // OrderReporter and the delayed session start.
        activity = aty;

        new Thread(new Runnable() {
            public void run() {
                // When LaunchState.isFirstLaunch returns true, the call is treated as a repeat
                // entry and skips the wait. Only the other branch waits and then sets the flag to
                // true.
                if (LaunchState.isFirstLaunch(aty)) {
                    DebugLog.log("LGameSdk", "不是首次进入");
                } else {
                    DebugLog.log("LGameSdk", "首次进入");

                    // On the path treated as first entry, an empty adid causes a fixed 4500 ms
                    // wait before continuing. The adid is not checked again after the wait.
                    if (TextUtils.isEmpty(AnalyticsTracker.getInstance().getAdid(SdkController.this.context))) {
                        try {
                            DebugLog.log("LGameSdk", "adid未获取到，进入延迟4.5秒");
                            Thread.sleep(4500L);
                        } catch (InterruptedException e) {
                            // An interrupt only ends the sleep early, and the login flow goes on.
                            e.printStackTrace();
                        }
                    } else {
                        DebugLog.log("LGameSdk", "adid已获取到，延迟0秒");
                    }
                    DebugLog.log("LGameSdk", "将首次进入改为非首次进入");
                    // Setting the flag to true makes later startLogin calls take the branch
                    // without a wait.
                    LaunchState.setFirstLaunch(aty, true);
                }

                // Device id, channel, token and region are stored after any wait, on the worker
                // thread, before login is opened.
                SdkConfig.getInstance().setDeviceId(DeviceUtil.getDeviceId(aty, SdkConfig.getInstance().getGameCode()));
                SdkConfig.getInstance().setChannel(DeviceUtil.getChannel(aty));
                SdkConfig.getInstance().setToken(DeviceUtil.getToken(aty));
                SdkConfig.getInstance().setRegion(DeviceUtil.getRegion(aty));

                // Login continues on the main looper. If init has not succeeded, the attempt is
                // dropped after a log line, and the game must call startLogin again.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (SdkConfig.getInstance().isInitSuccess()) {
                            launchLoginStatic(SdkController.this, "no", false);
                        } else {
                            DebugLog.log("LGameSdk", "初始化未完成，不允许登录");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 上报游戏打点。
     *
     * @param gamePoint 游戏点
     */
    public void reportGamePoint(String gamePoint) {
        // Logs the first of several game-point event codes. Each reporter sends gamePoint with the
        // onid from SdkConfig and swallows any exception.
        try {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("gamePoint", gamePoint);
            eventParams.put("onid", SdkConfig.getInstance().getOnid());
            AnalyticsTracker.getInstance().logEvent(context, "5cdwe6", 0.0, eventParams);
        } catch (Exception e) {

        }
    }

    /**
     * 上报登录字段打点。
     */
    public void reportLoginFields(String siteCode, String passport, String t, String ck) {
        // Sends the same four login fields as reportLoginAll, but under its own event code and
        // without gamePoint.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("sitecodeLogin", siteCode);
            params.put("passportLogin", passport);
            params.put("tLogin", t);
            params.put("ckLogin", ck);
            params.put("onid", SdkConfig.getInstance().getOnid());
            AnalyticsTracker.getInstance().logEvent(context, "vwjgx1", 0.0, params);
        } catch (Exception ex) {
        }
    }

    /**
     * 上报游戏点打点（xyxs8p）。
     *
     * @param gamePoint 游戏点
     */
    public void reportSwitchPoint(String gamePoint) {
        // startPay calls this with gamePoint "50" just before building the pay URL.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("gamePoint", gamePoint);
            params.put("onid", SdkConfig.getInstance().getOnid());
            AnalyticsTracker.getInstance().logEvent(context, "xyxs8p", 0.0, params);
        } catch (Exception ex) {
        }
    }

    /**
     * 上报游戏点打点（hnz57o）。
     *
     * @param gamePoint 游戏点
     */
    public void reportSimplePoint(String gamePoint) {
        // switchAccount calls this with gamePoint "5" before checking whether switching is
        // allowed.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("gamePoint", gamePoint);
            params.put("onid", SdkConfig.getInstance().getOnid());
            AnalyticsTracker.getInstance().logEvent(context, "hnz57o", 0.0, params);
        } catch (Exception ex) {
        }
    }

    /**
     * 上报游戏点打点（pthp5t）。
     *
     * @param gamePoint 游戏点
     */
    public void reportPayPoint(String gamePoint) {
        // startLogin calls this with gamePoint "1" at the start of every login attempt.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("gamePoint", gamePoint);
            params.put("onid", SdkConfig.getInstance().getOnid());
            AnalyticsTracker.getInstance().logEvent(context, "pthp5t", 0.0, params);
        } catch (Exception ex) {
        }
    }

    /**
     * 拉起登录页。
     *
     * @param isSwitch 是否为切换账号
     * @param isBind   是否为绑定操作
     */
    public final void launchLogin(String isSwitch, boolean isBind) {
        Map<String, String> params = new HashMap<>();
        params.put("isIPGame", "y");
        params.put("gameCode", SdkConfig.getInstance().getGameCode());
        params.put("language", LySdkApplication.language);
        // Here onid carries the device id computed from the game code, not SdkConfig.getOnid as
        // the event reporters use.
        params.put("onid",
                DeviceUtil.getDeviceId(context, SdkConfig.getInstance().getGameCode()));
        params.put("os", "android");
        params.put("packageName", SdkConfig.getInstance().getPackageName());
        params.put("packageVersion", SdkConfig.getInstance().getPackageVersion());
        params.put("siteCode", SdkConfig.getInstance().getSiteCode());
        params.put("isSwitch", isSwitch);
        // isBind is added only when true; otherwise the key is absent rather than set to "n".
        if (isBind)
            params.put("isBind", "y");
        params.put("googleId", SdkConfig.getInstance().getGoogleId());
        params.put("adjustId", SdkConfig.getInstance().getAdjustId());
        params.put("random", SdkConfig.getInstance().getRandom());

        // The login URL comes from getLoginUrl, while the other pages read public URL fields of
        // SdkInfo.
        String url = SdkInfo.getInstance().getLoginUrl() + JsonUtil.toQueryString(params);
        DebugLog.log("LGameSdk", "登录url：" + url);

        // The login page starts from context, the Activity stored by initSdk, so initSdk must have
        // run or this call fails on a null context.
        Intent intent = new Intent(context, KgjrjrERlgrtl.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 查询第三方订单。
     *
     * @param orderId 订单号
     */
    public final void queryThirdPartyOrders(String orderId) {
        DebugLog.log("LGameSdk", "第三方订单查询上报:" + orderId);
        try {
            // loadThirdPartyOrder returns null for an unknown id, and the failure on the next line
            // is then rethrown by the outer catch.
            ThirdPartyOrder order = loadThirdPartyOrder(orderId);
            long lastQueryTime = 0;
            String chaTime = order.getChaTime();
            try {
                // chaTime must hold epoch milliseconds as a decimal string; a value that does not
                // parse is rethrown as a RuntimeException.
                lastQueryTime = Long.parseLong(chaTime);
            } catch (Exception e1) {
                throw new RuntimeException(e1);
            }

            // 距上次查询超过 100 秒才再次查询
            boolean intervalPassed = System.currentTimeMillis() - lastQueryTime > 100000L;

            // The query runs only while reported is exactly "no" and the interval has passed; any
            // other reported value ends it silently.
            if (!order.getReported().equals("no") || !intervalPassed)
                return;
            DebugLog.log("LGameSdk", "正式进行第三方订单查询上报:" + orderId);
            // The new query time is saved before the request is sent, so the next 100-second
            // window starts even if the request fails.
            order.setChaTime(String.valueOf(System.currentTimeMillis()));

            saveThirdPartyOrder(order);

            try {
                Map<String, String> params = new HashMap<>();
                params.put("packageName", this.context.getPackageName());
                params.put("gameCode", order.getGameCode());
                params.put("orderid", order.getOrderId());
                params.put("name", order.getChannelType());
                params.put("language", LySdkApplication.language);
                String ver = DeviceUtil.getPackageVersion(context);
                params.put("packageVersion", ver);
                DebugLog.log("LGameSdk", "goToPay;+" + params.toString());
                String url = SdkInfo.getInstance().orderCheckUrl + JsonUtil.toQueryString(params);
                // OrderQueryTask handles the response, and gets both the saved order and the id
                // being queried.
                HttpClient.request(url, "", 1000, new OrderQueryTask(this, order, orderId));
            } catch (Exception e1) {
                throw new RuntimeException(e1);
            }
        } catch (Exception e1) {
            // Every failure, including the inner rethrows, leaves this method as a
            // RuntimeException, which onResume's delayed Runnable does not catch.
            throw new RuntimeException(e1);
        }
    }

    /**
     * 打开账号管理页面。
     */
    public void manageAccount() {
        DebugLog.log("LGameSdk", "进入账号管理");

        // Unlike switchAccount, no init or login check is made here; the login page opens in bind
        // mode with isSwitch "no".
        reportGamePoint("3");
        launchLogin("no", true);
    }

    /**
     * 切换账号。
     *
     * @param aty 宿主 Activity
     */
    public void switchAccount(Activity aty) {
        DebugLog.log("LGameSdk", "游戏调用切换账号");
        activity = aty;
        reportSimplePoint("5");
        // Switching needs both a successful init and a logged-in user; otherwise the call only
        // writes a log line.
        if (SdkConfig.getInstance().isInitSuccess() && SdkConfig.getInstance().isLoggedIn()) {
            launchLogin("yes", false);
        } else {
            DebugLog.log("LGameSdk", "初始化或登录未完成，不允许切换账号");
        }
    }

    /**
     * 保存第三方订单数据。
     *
     * @param order 要保存的订单对象
     */
    public void saveThirdPartyOrder(ThirdPartyOrder order) {
        try {
            JSONObject je = new JSONObject();
            // The keys, including the spelling "logTiem", must match those read in
            // loadThirdPartyOrder and onResume, or stored orders come back with empty fields.
            je.put("orderID", order.getOrderId());
            je.put("channelType", order.getChannelType());
            je.put("serverCode", order.getServerCode());
            je.put("passport", order.getPassport());
            je.put("siteCode", order.getSiteCode());
            je.put("gameCode", order.getGameCode());
            je.put("logTiem", order.getLogTime());
            je.put("reported", order.getReported());
            je.put("cishu", order.getCishu());
            je.put("chaTime", order.getChaTime());

            DebugLog.log("LGameSdk", "将要存储的第三方订单数据:" + je.toString());
            // The order is passed to OrderStore as a single JSON object; how it is merged into the
            // stored collection is decided by OrderStore.
            OrderStore.save(context, je);

        } catch (JSONException e) {
            // A failure to put a value is rethrown unchecked, which queryThirdPartyOrders rewraps
            // again.
            throw new RuntimeException(e);
        }
    }

    /**
     * 从 OrderStore 读取第三方订单。
     *
     * @param orderId 订单号
     * @return 对应的 ThirdPartyOrder 对象；不存在时返回 null
     */
    public final ThirdPartyOrder loadThirdPartyOrder(String orderId) {
        ThirdPartyOrder result = null;
        try {
            JSONObject saveOderData;
            // An empty or missing store is treated as an empty object, so an unknown id returns
            // null instead of throwing.
            if (TextUtils.isEmpty(OrderStore.load(context))) {
                saveOderData = new JSONObject();
            } else {
                saveOderData = new JSONObject(OrderStore.load(context));
            }
            // isNull is true for both a missing key and a JSON null, and both cases return null.
            if (!saveOderData.isNull(orderId)) {
                ThirdPartyOrder order = new ThirdPartyOrder();
                // The entry is read as a string and parsed again; optString turns a nested object
                // into its JSON text, so both stored forms are read.
                JSONObject jsonObject = new JSONObject(saveOderData.optString(orderId));

                order.setOrderId(jsonObject.optString("orderID"));
                order.setChannelType(jsonObject.optString("channelType"));
                order.setServerCode(jsonObject.optString("serverCode"));
                order.setPassport(jsonObject.optString("passport"));
                order.setSiteCode(jsonObject.optString("siteCode"));
                order.setGameCode(jsonObject.optString("gameCode"));
                order.setLogTime(jsonObject.optString("logTiem"));
                order.setReported(jsonObject.optString("reported"));
                order.setCishu(jsonObject.optString("cishu"));
                order.setChaTime(jsonObject.optString("chaTime"));
                result = order;
            }
        } catch (Exception e1) {
            // A corrupt store or entry is rethrown as a RuntimeException rather than treated as
            // missing.
            throw new RuntimeException(e1);
        }
        DebugLog.log("LGameSdk", "获取第三方订单信息:" + String.valueOf(result));
        return result;
    }

    /**
     * 根据初始化配置中的 isBData 弹出提示框，或直接回调初始化结果。
     *
     * @param json JSON字符串
     */
    public final void showBDialog(String json) {
        try {
            // The response must contain an isBData object; if it is missing, the JSONException
            // below reports onInitFailed.
            JSONObject isBData = new JSONObject(json).getJSONObject("isBData");
            // When isB is false or absent, init completes at once in the else branch; otherwise a
            // two-button dialog built from isBData is shown.
            if (isBData.optBoolean("isB")) {
                // With isGoTo set, neither button reports an init result: the negative button ends
                // the process and the positive one only opens the URL.
                if (isBData.optBoolean("isGoTo")) {
                    final String content2 = isBData.optString("content");
                    final String confirmButton = isBData.optString("buttonA");
                    final String cancelButton = isBData.optString("buttonB");
                    final String targetUrl = isBData.optString("url");

                    DialogHelper.Dialog dialog = new DialogHelper.Dialog(context);
                    dialog.setMessage(content2, 18);
                    dialog.setTitle(null, 0);
                    dialog.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // System.exit stops the whole app process, not just this dialog.
                            System.exit(0);
                        }
                    });
                    dialog.setPositiveButton(confirmButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button opens the server-supplied URL through
                            // ACTION_VIEW, using the context stored by initSdk.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(targetUrl));
                            context.startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    // Without isGoTo the same content is shown, but the negative button continues
                    // init, so the game can dismiss the notice and still get a result.
                    final String content2 = isBData.optString("content");
                    final String confirmButton = isBData.optString("buttonA");
                    final String cancelButton = isBData.optString("buttonB");
                    final String targetUrl = isBData.optString("url");

                    DialogHelper.Dialog dialog = new DialogHelper.Dialog(context);
                    dialog.setMessage(content2, 18);
                    dialog.setTitle(null, 0);
                    dialog.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Marks SdkConfig as initialized before reading isInitSuccess, the
                            // same order as the branch with no dialog.
                            SdkConfig.getInstance().setInitialized(true);
                            if (SdkConfig.getInstance().isInitSuccess()) {
                                // Goes through getCallbackOf because this listener is an inner
                                // class; it reaches the same callback field as callback below.
                                getCallbackOf(SdkController.this).onInitSuccess();
                                Map<String, String> eventParams = new HashMap<>();
                                AnalyticsTracker.getInstance().logEvent(context, "wbugbd", 0.0, eventParams);
                                DebugLog.log("LGameSdk", "初始化完成");
                            } else {
                                getCallbackOf(SdkController.this).onInitFailed();
                                DebugLog.log("LGameSdk", "初始化失败");
                            }
                        }
                    });
                    dialog.setPositiveButton(confirmButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This positive button also only opens the URL; no init callback fires
                            // on this path.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(targetUrl));
                            context.startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            } else {
                // With no notice to show, the result is reported at once from SdkConfig's
                // isInitSuccess flag.
                SdkConfig.getInstance().setInitialized(true);
                if (SdkConfig.getInstance().isInitSuccess()) {
                    callback.onInitSuccess();
                    Map<String, String> eventParams = new HashMap<>();
                    AnalyticsTracker.getInstance().logEvent(context, "wbugbd", 0.0, eventParams);
                    DebugLog.log("LGameSdk", "初始化完成");
                } else {
                    callback.onInitFailed();
                    DebugLog.log("LGameSdk", "初始化失败");
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            // Any parse failure, including a missing isBData, ends as onInitFailed.
            callback.onInitFailed();
            DebugLog.log("LGameSdk", "初始化失败");
        }
    }

    /**
     * 上报角色创建或登录信息。
     *
     * @param data       游戏传入的角色信息 Map
     * @param serverCode 处理后的区服码
     * @param type       上报类型（create / login）
     */
    public void goRoleAndLogin(HashMap data, String serverCode, String type) {
        try {
            DebugLog.log("LGameSdk", "goRoleAndLogin上报：" + type);
            // The map has no type parameters because the roleId value is an Object taken from the
            // game's map.
            Map params = new HashMap<>();
            params.put("type", type);
            params.put("os", "android");
            params.put("language", LySdkApplication.language);
            params.put("gameCode", SdkConfig.getInstance().getGameCode());
            params.put("packageName", SdkConfig.getInstance().getPackageName());
            if (data.containsKey("roleId")) {
                params.put("roleid", data.get("roleId"));
            } else {
                // A missing roleId is sent as an empty string, so the report still goes out.
                params.put("roleid", "");
            }
            params.put("serverCode", serverCode);
            params.put("onid", SdkConfig.getInstance().getOnid());
            params.put("passport", SdkConfig.getInstance().getPassport());
            String url = SdkInfo.getInstance().roleReportUrl + JsonUtil.toQueryString(params);
            DebugLog.log("LGameSdk", "goRoleAndLogin:" + url);
            // The report is sent with an empty body, and its response is not examined here.
            HttpClient.submit(url, "");
        } catch (Exception e) {
            e.getMessage();
            // Errors are only logged, so a failed role report never breaks reportRoleEvent.
            DebugLog.log("LGameSdk", "goRoleAndLogin错误" + e.getMessage());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        DebugLog.log("LGameSdk", "进入onActivityResult");
        // The activity result is passed unchanged to FacebookTracker.
        FacebookTracker.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    public void bindActivity(Activity aty) {
        // The callback is passed as it is at call time, so calling this before initSdk binds a
        // null callback.
        ActivityBinder.bind(aty, callback);
    }

    public void onNewIntent(Intent intent) {
        DebugLog.log("LGameSdk", "进入onNewIntent");
        try {
            String action = intent.getAction();
            DebugLog.log("LGameSdk", "onNewIntentLy" + action);
            // Only VIEW intents with data are read; the query parameter callback chooses the pay
            // result, for example callback=cancel triggers onPayCancel.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    String result = data.getQueryParameter("callback");
                    DebugLog.log("LGameSdk", "callback" + result);
                    if (!TextUtils.isEmpty(result)) {
                        // success, failed and cancel are each checked separately; any other value
                        // fires no callback.
                        if (result.equals("success")) {
                            DebugLog.log("LGameSdk", "支付成功回调");
                            // The singleton's callback is checked for null, since the link may
                            // arrive before initSdk has stored one.
                            if (getInstance().getCallback() != null) {
                                getInstance().getCallback().onPaySuccess();
                            }
                        }
                        if (result.equals("failed")) {
                            DebugLog.log("LGameSdk", "支付失败回调");
                            if (getInstance().getCallback() != null) {
                                getInstance().getCallback().onPayFailed();
                            }
                        }
                        if (result.equals("cancel")) {
                            DebugLog.log("LGameSdk", "支付取消回调");
                            if (getInstance().getCallback() != null) {
                                getInstance().getCallback().onPayCancel();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void onDestroy() {
        DebugLog.log("LGameSdk", "进入onDestroy");
        // The field is copied to a local first, then unregistered through the same context used to
        // register it and cleared so initSdk can register again.
        PayOrderReceiver payReceiver = receiver;
        if (payReceiver != null) {
            context.unregisterReceiver(payReceiver);
            receiver = null;
        }
    }

    public void onCreate(Activity aty) {
        DebugLog.log("LGameSdk", "进入onCreate");
        try {
            // Does the same parsing as onNewIntent, but on the intent that launched the activity.
            Intent intent = aty.getIntent();
            String action = intent.getAction();
            DebugLog.log("LGameSdk", "onCreateLy" + action);
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    String result = data.getQueryParameter("callback");
                    DebugLog.log("LGameSdk", "callback" + result);
                    if (!TextUtils.isEmpty(result)) {
                        if (result.equals("success")) {
                            DebugLog.log("LGameSdk", "支付成功回调");
                            if (getInstance().getCallback() != null) {
                                getInstance().getCallback().onPaySuccess();
                            }
                        }
                        if (result.equals("failed")) {
                            DebugLog.log("LGameSdk", "支付失败回调");
                            if (getInstance().getCallback() != null) {
                                getInstance().getCallback().onPayFailed();
                            }
                        }
                        if (result.equals("cancel")) {
                            DebugLog.log("LGameSdk", "支付取消回调");
                            if (getInstance().getCallback() != null) {
                                getInstance().getCallback().onPayCancel();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void onResume(Activity aty) {
        DebugLog.log("LGameSdk", "进入onResume");
        // OrderReporter is given the resumed activity every time, before the initialized check.
        OrderReporter.getInstance().init(aty);
        OrderReporter.getInstance().attach(aty);
        // Stored orders are scanned only after initSdk has set the flag and the context.
        if (initialized && context != null) {
            try {
                DebugLog.log("LGameSdk", "查询第三方订单");
                String orderData = OrderStore.load(context);
                DebugLog.log("LGameSdk", "获取第三方信息 == " + orderData);
                // length() would throw if OrderStore returned null; the outer catch turns that
                // into a RuntimeException.
                DebugLog.log("LGameSdk", "获取第三方信息长度 == " + orderData.length());
                final List<ThirdPartyOrder> pendingOrders = new ArrayList<>();
                List<ThirdPartyOrder> expiredOrders = new ArrayList<>();
                int orderCount = 0;
                // Each key of the stored object is one order entry, rebuilt with the same keys
                // that saveThirdPartyOrder writes.
                if (!TextUtils.isEmpty(orderData)) {
                    JSONObject allOrders = new JSONObject(orderData);
                    Iterator<String> iterator = allOrders.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        JSONObject jsonObject = new JSONObject(allOrders.optString(key));
                        ThirdPartyOrder order = new ThirdPartyOrder();
                        order.setOrderId(jsonObject.optString("orderID"));
                        order.setChannelType(jsonObject.optString("channelType"));
                        order.setServerCode(jsonObject.optString("serverCode"));
                        order.setPassport(jsonObject.optString("passport"));
                        order.setSiteCode(jsonObject.optString("siteCode"));
                        order.setGameCode(jsonObject.optString("gameCode"));
                        order.setLogTime(jsonObject.optString("logTiem"));
                        order.setReported(jsonObject.optString("reported"));
                        order.setCishu(jsonObject.optString("cishu"));
                        order.setChaTime(jsonObject.optString("chaTime"));
                        try {
                            // 记录超过三天的订单待删除，其余未上报的订单待查询
                            if (Long.parseLong(order.getLogTime()) + 259200000L < System.currentTimeMillis()) {
                                expiredOrders.add(order);
                            } else {
                                DebugLog.log("LGameSdk",
                                        "[billing] 第三方订单 : " + key + ", OrderId :" + order.getOrderId());
                                // Only orders with a non-empty id and reported exactly "no" are
                                // queued; reported or blank-id orders are kept but not queried.
                                if (!TextUtils.isEmpty(order.getOrderId()) && order.getReported().equals("no")) {
                                    DebugLog.log("LGameSdk", "待请求的第三方订单:" + order.getOrderId());
                                    pendingOrders.add(order);
                                }
                            }
                        } catch (Exception e) {
                        }
                        // The count includes every key, whether expired, pending or skipped.
                        orderCount++;
                    }
                }
                DebugLog.log("LGameSdk", "准备执行第三方订单删除,删除订单长度:" + expiredOrders.size());
                DebugLog.log("LGameSdk", "准备执行第三方订单请求,请求订单长度:" + pendingOrders.size());
                DebugLog.log("LGameSdk", "第三方订单总长度:" + orderCount);
                for (int i = 0; i < expiredOrders.size(); i++) {
                    // Expired orders are removed by their stored orderID, not by the key they were
                    // read under.
                    OrderStore.remove(context, expiredOrders.get(i).getOrderId());
                }
                // Queries start 2000 ms later on the main looper, and each is still subject to the
                // 100-second gate in queryThirdPartyOrders.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingOrders.size() > 0) {
                            for (int i = 0; i < pendingOrders.size(); i++) {
                                queryThirdPartyOrdersStatic(SdkController.this, pendingOrders.get(i).getOrderId());
                            }
                        } else {
                            DebugLog.log("LGameSdk", "没有第三方单子需要查看");
                        }
                    }
                }, 2000L);
            } catch (Exception e) {
                // Any failure while reading the store is rethrown, so a corrupt store makes
                // onResume throw.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 先查询商品信息，再进入支付切换流程。
     *
     * @param payInfo 支付参数 JSON 字符串（含 roleId、param、itemCode）
     */
    public void goToPay(String payInfo) {
        try {
            JSONObject payJson = new JSONObject(payInfo);
            // String.valueOf on a missing key gives the text "null", which is then passed on as
            // roleId or param.
            final String roleId = String.valueOf(payJson.opt("roleId"));
            final String param = String.valueOf(payJson.opt("param"));
            // The map has no type parameters because itemCode is an Object taken from the pay
            // JSON.
            Map params = new HashMap<>();
            params.put("gameCode", SdkConfig.getInstance().getGameCode());
            params.put("itemCode", payJson.opt("itemCode"));
            params.put("language", LySdkApplication.language);
            params.put("os", "android");
            params.put("packageName", SdkConfig.getInstance().getPackageName());
            DebugLog.log("LGameSdk", "goToPay;+" + params.toString());
            // The item-info query string is appended to itemInfoUrl and sent with an empty body.
            HttpClient.request(SdkInfo.getInstance().itemInfoUrl + JsonUtil.toQueryString(params), "", 1000,
                    new BaseCallback() {
                        @Override
                        public void onSuccess(String res) {
                            try {
                                JSONObject itemJson = new JSONObject(res);
                                // lpoint and coinname are read only to require them; their values
                                // are discarded, but a missing one aborts payment like a missing
                                // amount or currency does.
                                String itemCode = itemJson.getString("itemCode");
                                itemJson.getString("lpoint");
                                String amount = itemJson.getString("amount");
                                String currency = itemJson.getString("currency");
                                itemJson.getString("coinname");
                                // The amount and currency come from the server response rather
                                // than from the game, and roleId and param come from the captured
                                // pay JSON.
                                submitPayChangeStatic(SdkController.this, itemCode, amount, currency, roleId, param);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                MessageUtil.showError(SdkController.this.context, e1.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(int code, String res) {
                            MessageUtil.showError(SdkController.this.context, "code:" + code + ",msg:" + res);
                        }
                    });
        } catch (Exception e) {
            e.getMessage();
            // Any exception from the initial JSON parse or from the request ends as an error
            // message, and no payment starts.
            MessageUtil.showError(context, e.getMessage());
        }
    }

    /**
     * Only writes a log line; permission results are not handled.
     */
    public void onRequestPermissionsResult() {
        DebugLog.log("LGameSdk", "进入onRequestPermissionsResult");
    }

    /**
     * Only writes a log line; no state is saved or released on pause.
     */
    public void onPause() {
        DebugLog.log("LGameSdk", "进入onPause");
    }

    /**
     * 打开社区页面。
     */
    public void openCommunity(Activity aty) {
        // The community URL is used as it is, with no session or device parameters added.
        String url = SdkInfo.getInstance().communityUrl;
        DebugLog.log("LGameSdk", "goOpenCommunity:" + url);
        // Uses the same activity class as the customer-service page, started from the given
        // activity.
        Intent intent = new Intent(aty, NdsfjejEkkjgr.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        aty.startActivity(intent);
    }

    /**
     * Only writes a log line.
     */
    public void onRestart() {
        DebugLog.log("LGameSdk", "进入onRestart");
    }

    /**
     * Only writes a log line; the pay receiver stays registered until onDestroy.
     */
    public void onStop() {
        DebugLog.log("LGameSdk", "进入onStop");
    }

    /**
     * Only writes a log line.
     */
    public void onStart() {
        DebugLog.log("LGameSdk", "进入onStart");
    }
}
