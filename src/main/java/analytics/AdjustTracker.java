/*
 * Reports game events to Adjust and reads the Play install referrer, with one shared instance
 * reached through getInstance. initAdjust configures and starts the Adjust SDK, then stores the
 * device's adid in a static field once it arrives asynchronously; getAdid and setAdid share that
 * field. trackEvent forwards to trackRevenueEvent, which builds one event from a token, an
 * optional USD revenue, selected entries of the caller's map and values from SessionData.
 * fetchInstallReferrer opens a referrer connection and hands every outcome to its listener.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAdidReadListener;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import util.LogUtil;
import app.settings.SessionData;
import referrer.InstallReferrerListener;

import java.util.HashMap;
import java.util.Map;

public class AdjustTracker {
    public static AdjustTracker instance;

    /**
     * Null until the adid listener registered in initAdjust fires; written through setAdid.
     */
    public static String adid;

    /**
     * Stores the given value as the shared adid and returns it unchanged; the listener in
     * initAdjust uses it.
     */
    public static String setAdid(String value) {
        adid = value;
        return value;
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from
     * creating two instances.
     */
    public static AdjustTracker getInstance() {
        if (instance == null) {
            synchronized (AdjustTracker.class) {
                if (instance == null) {
                    instance = new AdjustTracker();
                }
            }
        }
        return instance;
    }

    /**
     * map1 must be non-null, because its keys are looked up even when revenue is zero. Only the
     * keys listed below become callback parameters; any other entries are only logged.
     */
    public void trackRevenueEvent(String eventToken, double revenue, HashMap<String, String> map1) {

        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        // A revenue of exactly zero skips both the revenue and the order deduplication, so such an
        // event carries only callback parameters.
        if (revenue != 0) {
            adjustEvent.setRevenue(revenue, "USD");
            try {
                if (map1.containsKey("orderId")) {
                    // The id joins the order and the event token: orderId "A1" with token "abc"
                    // gives "A1abc". The same order tracked under two different tokens therefore
                    // gets two different deduplication ids.
                    String orderId = map1.get("orderId") + eventToken;
                    adjustEvent.setOrderId(orderId);
                    Log.v("LGameSdk", "加了新的去重");
                    adjustEvent.setDeduplicationId(orderId);
                }
            } catch (Exception e) {
            }

        }
        if (map1.containsKey("orderId")) adjustEvent.addCallbackParameter("orderId", map1.get("orderId"));
        if (map1.containsKey("orderNo")) adjustEvent.addCallbackParameter("orderNo", map1.get("orderNo"));
        // Map keys are case-sensitive, so "roleid" here and "roleId" below are separate
        // parameters, and either or both may be sent.
        if (map1.containsKey("roleid")) adjustEvent.addCallbackParameter("roleid", map1.get("roleid"));
        if (map1.containsKey("serverCode")) adjustEvent.addCallbackParameter("serverCode", map1.get("serverCode"));
        if (map1.containsKey("roleLevel")) adjustEvent.addCallbackParameter("roleLevel", map1.get("roleLevel"));
        if (map1.containsKey("roleId")) adjustEvent.addCallbackParameter("roleId", map1.get("roleId"));
        if (map1.containsKey("price")) adjustEvent.addCallbackParameter("price", map1.get("price"));
        if (map1.containsKey("payPassport")) adjustEvent.addCallbackParameter("payPassport", map1.get("payPassport"));
        if (map1.containsKey("passport_register"))
            adjustEvent.addCallbackParameter("passport_register", map1.get("passport_register"));
        if (map1.containsKey("onid")) adjustEvent.addCallbackParameter("onid", map1.get("onid"));
        if (map1.containsKey("gamePoint"))
            adjustEvent.addCallbackParameter("gamePoint", map1.get("gamePoint"));
        if (map1.containsKey("sitecodeLogin"))
            adjustEvent.addCallbackParameter("sitecodeLogin", map1.get("sitecodeLogin"));
        if (map1.containsKey("passportLogin"))
            adjustEvent.addCallbackParameter("passportLogin", map1.get("passportLogin"));
        if (map1.containsKey("tLogin")) adjustEvent.addCallbackParameter("tLogin", map1.get("tLogin"));
        if (map1.containsKey("ckLogin")) adjustEvent.addCallbackParameter("ckLogin", map1.get("ckLogin"));

        // These five parameters come from SessionData on every call, whatever map1 holds.
        adjustEvent.addCallbackParameter("packageVersion", String.valueOf(SessionData.getInstance().getVersionCode()));
        adjustEvent.addCallbackParameter("packageName", SessionData.getInstance().getPackageName());
        adjustEvent.addCallbackParameter("siteCode", SessionData.getInstance().getSiteCode());
        adjustEvent.addCallbackParameter("getGameCode", SessionData.getInstance().getGameCode());
        adjustEvent.addCallbackParameter("passport", SessionData.getInstance().getPassport());
        LogUtil.log("LGameSdk", "adjust上报参数map1：" + map1.toString());


        Adjust.trackEvent(adjustEvent);
        Log.d("ADJUST_TAG", eventToken);


    }

    /**
     * Behaves exactly like trackRevenueEvent; pass revenue 0 for an event without revenue.
     */
    public void trackEvent(String eventToken, double revenue, HashMap<String, String> map1) {
        trackRevenueEvent(eventToken, revenue, map1);
    }

    /**
     * The form the SDK's callers use: they pass their context first, and any map.
     */
    public void trackEvent(Context context, String eventToken, double revenue, Map<String, String> map1) {
        trackRevenueEvent(eventToken, revenue, new HashMap<>(map1));
    }


    public void initAdjust(Application application) {
        String adjustAppToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(application, adjustAppToken, environment);
        config.setLogLevel(LogLevel.WARN);
        // The SDK keeps up to 50 deduplication ids, which are the orderId-plus-token ids set in
        // trackRevenueEvent.
        config.setEventDeduplicationIdsMaxSize(50);
        Adjust.initSdk(config);

        // The adid arrives only through this listener, so getAdid returns null, or an earlier
        // value, until the listener is called back.
        Adjust.getAdid(new OnAdidReadListener() {
            @Override
            public void onAdidRead(String adid) {
                setAdid(adid);
            }
        });
    }

    /**
     * Every outcome goes to the handler's onSuccess or onFailure.
     * Results arrive on the listener, not as a return value.
     */
    public void fetchInstallReferrer(final Context context, final InstallReferrerListener handler) {
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // OK, FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE have their own branches; any
                // other response code is reported as a failure with that code.
                switch (responseCode) {
                    case InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            // All referrer timestamps are in seconds, not milliseconds.
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                            long referrerClickTimeServer = response.getReferrerClickTimestampServerSeconds();
                            String installVersion = response.getInstallVersion();
                            Log.d("LGameSdk", "推荐url-->" + referrerUrl);
                            Log.d("LGameSdk", "推荐点击事件发生时的时间戳(单位是秒)-->" + referrerClickTime);
                            Log.d("LGameSdk", "app安装时间时间戳(单位是秒)-->" + appInstallTime);
                            Log.d("LGameSdk", "服务器端时间戳(单位是秒)-->" + referrerClickTimeServer);
                            Log.d("LGameSdk", "首次安装应用时的应用版本-->" + installVersion);
                            Log.d("LGameSdk", "免安装体验是否过去7天内发布的-->" + instantExperienceLaunched);
                            handler.onSuccess(referrerUrl, referrerClickTime, appInstallTime, referrerClickTimeServer, installVersion, instantExperienceLaunched);
                        } catch (RemoteException e) {
                            // A remote failure while reading the details is reported with code 99.
                            e.printStackTrace();
                            handler.onFailure(99, e.getMessage());
                        }
                        break;
                    case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        handler.onFailure(InstallReferrerResponse.FEATURE_NOT_SUPPORTED, "onInstall Referrer服务FEATURE_NOT_SUPPORTED");
                        break;
                    case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        handler.onFailure(InstallReferrerResponse.SERVICE_UNAVAILABLE, "onInstall Referrer服务SERVICE_UNAVAILABLE");
                        // Connection couldn't be established.
                        break;
                    default:
                        handler.onFailure(responseCode, "onInstall Referrer服务" + responseCode);
                        break;
                }
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Losing the service connection is reported with code 98, which is kept apart from
                // the response codes above.
                Log.d("LGameSdk", "onInstall Referrer服务已断开连接");
                handler.onFailure(98, "onInstall Referrer服务已断开连接");
            }
        });
    }

    /**
     * Instance accessor for the same static adid; it may be null before the listener in initAdjust
     * has run.
     */
    public String getAdid() {
        return adid;
    }

}
