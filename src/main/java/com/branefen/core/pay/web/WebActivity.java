/*
 * Hosts a payment web page in a WebView and reports one outcome to the SDK's pay callback when the
 * activity finishes. The url and payJson extras drive the session. The page talks back through a
 * JavaScript object named "android", whose methods act only while the current page shares the host
 * of the opening url. Those methods, the close button, and ACTION_VIEW launches carrying a
 * "callback" query parameter all set payResult and then call finish. finish maps 1, 2 and 3 to
 * success, failure and cancel, and reports nothing for -1. The web cache mode is picked on each
 * open from a stored timestamp, before the WebView settings are applied.
 */
package com.branefen.core.pay.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import base.BaseActivity;

import app.pay.GameSdkManager;

import billing.ThreeOrderPayInfo;

import app.settings.SessionData;

import util.PreferencesHelper;

import analytics.AnalyticsTracker;
import analytics.AdjustTracker;
import sdk.resource.ResourceHelper;

import util.LogUtil;
import util.ToastHelper;

import web.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity {


    /**
     * The address loaded at start; its host is the reference isOwnPage compares each current page
     * against.
     */
    public String url;
    /**
     * Handed unchanged to startPayFlow when the page asks for the store payment; the page's own
     * JSON does not replace it.
     */
    public String payJson;


    public WebView webView;
    //支付回调结果，默认为3，1时代表支付成功，2时代表支付失败，3时代表支付取消，-1时不回调
    public int payResult = 3;
    public ImageView closeButton;
    /**
     * Read by initWebSettings, so initView decides it before that call.
     */
    public int cacheMode = WebSettings.LOAD_NO_CACHE;
    //当前显示的页面，只有与打开时同一host的页面可以调用JsBridge
    public volatile String pageUrl;


    @Override
    public void onReady(Context context) {

    }

    @Override
    public void initData(Bundle extras) {
        setTransparentStatusBar(false);
        // Keys are read only when present, so an absent one leaves its field null.
        if (extras != null) {
            if (extras.containsKey("url")) {
                url = extras.getString("url");
            }
            if (extras.containsKey("payJson")) {
                payJson = extras.getString("payJson");
            }
           
        }
    }


    @Override
    public int getLayoutId() {
        return ResourceHelper.getInstance().getWebLayoutResId(this);
    }

    @Override
    public void setListeners() {
        // Closing by the button goes through finish, so with payResult still at its default 3 the
        // game receives a cancel.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void finish() {
        if (payResult == 1) {
            LogUtil.log("LGameSdk", "支付成功回调");
            GameSdkManager.getInstance().getPayCallback().onPaySuccess();
        }
        if (payResult == 2) {
            LogUtil.log("LGameSdk", "支付失败回调");
            GameSdkManager.getInstance().getPayCallback().onPayFailed();
        }
        if (payResult == 3) {
            LogUtil.log("LGameSdk", "支付取消回调");
            GameSdkManager.getInstance().getPayCallback().onPayCancel();
        }
        super.finish();
    }

    @Override
    public void initView(View view) {
        // Both views are found by resource name at runtime, so the layout from getLayoutId must
        // contain these ids.
        webView = findViewById(getResId("id", "ngjrjer_rewjgjrt_yonslkod_aojsxyxep"));
        closeButton = findViewById(getResId("id", "ngjrjer_rewjgjrt_rymcevni_qaqxqibxh"));

// 获取当前时间戳和上次存储的时间戳
        long currentTime = System.currentTimeMillis();
        // Example: if 1,000,000 ms is stored and the time is now 2,000,000, then 1,000,000 +
        // 1,800,000 = 2,800,000 is later than now, so the cached copy is used.
        long storedTime = PreferencesHelper.getLong(this, "WebActivity");

// 距上次存储未超过30分钟时走缓存
        if (storedTime + 30 * 60 * 1000L > currentTime) {
            LogUtil.log("LGameSdk", "WebActivity页面使用缓存");
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        } else {
            // 超过30分钟时不走缓存，并记录当前时间
            LogUtil.log("LGameSdk", "WebActivity页面不使用缓存");
            cacheMode = WebSettings.LOAD_NO_CACHE;
            // Only the no-cache branch refreshes the timestamp, so the 30-minute window starts at
            // the last uncached open and does not slide with each visit.
            PreferencesHelper.putLong(this, "WebActivity",
                    currentTime);
        }

        // Must run after cacheMode is chosen, because it copies that field into the WebView
        // settings.
        initWebSettings();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks the page now loading so bridge calls are judged against the latest
                // navigation and not the first URL.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire before loading is complete, so the log is written only
                // at full progress.
                if (view.getProgress() == 100) {
                    Log.v("LGameSdk", "页面加载完成");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload delegates to the string version so both API paths
                // follow the same rules.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay inside this WebView; returning true afterwards means the WebView
                // never navigates on its own.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    //应用或intent链接交给能打开它的应用
                    try {
                        // Other schemes are parsed as intent URIs. The component and selector are
                        // cleared and the browsable category is added, so the system picks a
                        // matching app. Parse errors or a missing handler are printed and ignored,
                        // and the current page stays put.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

        });

        // 加载页面
        pageUrl = url;
        webView.loadUrl(url);

    }


    /**
     * Configures the WebView once, before any load: transparent background, the cache mode chosen
     * in initView, JavaScript with DOM and database storage, and no saved passwords or form data.
     * It also registers the bridge.
     */
    public final void initWebSettings() {
        // 设置WebView的背景色为透明
        webView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = webView.getSettings();

        // 设置缓存模式
        webSettings.setCacheMode(cacheMode);

        // 启用JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // 设置WebChromeClient
        webView.setWebChromeClient(new Logger(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //启用内容访问权限
        webSettings.setAllowContentAccess(true);

        //启用数据库存储
        webSettings.setDatabaseEnabled(true);

        //启用DOM存储
        webSettings.setDomStorageEnabled(true);

        //禁用保存密码
        webSettings.setSavePassword(false);

        //禁用保存表单数据
        webSettings.setSaveFormData(false);

        // 设置页面自适应
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // A fixed 100 keeps the system font-size setting from scaling page text.
        webSettings.setTextZoom(100);  // 设置文本缩放比例

        // 将JavaScriptInterface类的对象暴露给WebView，命名为android
        webView.addJavascriptInterface(new JsBridge(), "android");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to GameSdkManager before the default handling.
        GameSdkManager.getInstance().onActivityResultHandle(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Steps back through WebView history while there is a loaded URL and a previous page;
     * otherwise it falls back to the activity's default back handling.
     */
    public void handleBack() {
        if (webView.getUrl() != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else super.onBackPressed();
        } else {
            super.onBackPressed();

        }
    }


    public boolean isOwnPage() {
        return pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost());
    }

    // 处理来自Webview返回来的数据
    public class JsBridge {
        // 与js交互时用到的方法，在js里直接调用的
        @JavascriptInterface
        public void toast(String message) {
            if (!isOwnPage()) {
                return;
            }
            ToastHelper.show(WebActivity.this, message);
        }

        @JavascriptInterface
        public void close() {
            if (!isOwnPage()) {
                return;
            }
            Log.e("LGameSdk", "调用close");
            // Reports whatever payResult holds at this point, which is cancel unless the page set
            // it earlier.
            finish();
        }

        @JavascriptInterface
        public void uniformInterface(String json) {
            if (!isOwnPage()) {
                return;
            }
            Log.v("LGameSdk", json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optString yields "" for a missing key, so the equals checks below do not throw.
                String action = jsonObject.optString("type");
                //支付
                if (action.equals("pay")) {
                    if (jsonObject.optBoolean("isGooglePay")) {
                        //谷歌支付
                        Log.v("LGameSdk", "进行谷歌支付");
                        // The payment uses payJson from the launch extras. -1 keeps finish from
                        // reporting, since the outcome belongs to the pay flow.
                        GameSdkManager.getInstance().startPayFlow(payJson);
                        setPayResult(WebActivity.this, -1);
                        finish();
                    } else {
                        //跳转支付页
                        Log.v("LGameSdk", "进行跳转网页");
                        // All payment details come from the nested "dsfzfInfo" object.
                        final String payUrl = jsonObject.optJSONObject("dsfzfInfo").optString("url");
                        boolean isBrowser = jsonObject.optJSONObject("dsfzfInfo").optBoolean("isBrowser");
                        String orderId = jsonObject.optJSONObject("dsfzfInfo").optString("orderId");
                        String channelType = jsonObject.optJSONObject("dsfzfInfo").optString("channelType");
                        Log.v("LGameSdk", "跳转的url：" + payUrl);
                        // When isBrowser is true the page opens inside this WebView and the
                        // activity stays; otherwise an external app opens it.
                        if (isBrowser) {
                            //使用webView打开新的url
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl(payUrl);
                                }
                            });
                        } else {
                            //使用浏览器打开新的url
                            ThreeOrderPayInfo threeOrderPayInfo = new ThreeOrderPayInfo();
                            threeOrderPayInfo.setOrderID(orderId);
                            threeOrderPayInfo.setChannelType(channelType);
                            threeOrderPayInfo.setServerCode(SessionData.getInstance().getServerCode());
                            threeOrderPayInfo.setPassport(SessionData.getInstance().getPassport());
                            threeOrderPayInfo.setSiteCode(SessionData.getInstance().getSiteCode());
                            threeOrderPayInfo.setGameCode(SessionData.getInstance().getGameCode());
                            threeOrderPayInfo.setLogTime(String.valueOf(System.currentTimeMillis()));
                            threeOrderPayInfo.setReported("no");
                            threeOrderPayInfo.setCishu("0");
                            threeOrderPayInfo.setChaTime("0");
                            GameSdkManager.getInstance().saveThirdPartyOrder(threeOrderPayInfo);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(payUrl));
                            startActivity(intent);
                            // -1 means closing here reports nothing. A later ACTION_VIEW launch
                            // with a callback parameter can deliver the result instead.
                            setPayResult(WebActivity.this, -1);
                            finish();
                        }
                    }
                }
                //支付结果回调
                if (action.equals("callback")) {
                    // Only "success", "failed" and "cancel" close the activity; any other state
                    // leaves it open with payResult unchanged.
                    String callback = jsonObject.optString("state");
                    if (callback.equals("success")) {
                        setPayResult(WebActivity.this, 1);
                        finish();
                    }
                    if (callback.equals("failed")) {
                        setPayResult(WebActivity.this, 2);
                        finish();
                    }
                    if (callback.equals("cancel")) {
                        setPayResult(WebActivity.this, 3);
                        finish();
                    }

                }

                //注册上报
                if (action.equals("registerEvent")) {
                    Bundle params;
                    //是否带有region参数
                    if (jsonObject.has("region")) {
                        LogUtil.log("LGameSdk", "有region");
                        params = new Bundle();
                        if (!TextUtils.isEmpty(jsonObject.optString("passport"))) {
                            // 添加 passport_register 参数
                            params.putString("passport_register", jsonObject.optString("passport"));
                        }
                        AnalyticsTracker.getInstance().logEvent(GameSdkManager.getInstance().context, "fb_mobile_complete_registration", params);
                    } else {
                        LogUtil.log("LGameSdk", "无region");
                        params = new Bundle();
                        params.putString("serverCode", SessionData.getInstance().getServerCode());
                        params.putString("passport_register", jsonObject.optString("passport"));
                        AnalyticsTracker.getInstance().logEvent(GameSdkManager.getInstance().context, "fb_mobile_complete_registration", params);
                    }
                    //投放追踪
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("roleId", "");
                    parmas.put("serverCode", SessionData.getInstance().getServerCode());
                    parmas.put("passport_register", jsonObject.optString("passport"));
                    AdjustTracker.getInstance().trackEvent(WebActivity.this, "rv2tvm", 0.0, parmas);

                }

                //有事件
                if (action.equals("incident")) {
                    // Only non-empty role, passport and server fields go into the map. The event
                    // name is passed as given, even when empty.
                    String event = jsonObject.optString("event");
                    String roleId = jsonObject.optString("roleId");
                    String roleLevel = jsonObject.optString("roleLevel");
                    String passport = jsonObject.optString("passport");
                    String serverCode = jsonObject.optString("serverCode");

                    Map<String, String> parmas = new HashMap<>();
                    if (!TextUtils.isEmpty(roleLevel)) {
                        parmas.put("roleLevel", roleLevel);
                    }

                    if (!TextUtils.isEmpty(roleId)) {
                        parmas.put("roleId", roleId);
                    }

                    if (!TextUtils.isEmpty(passport)) {
                        parmas.put("passport", passport);
                    }

                    if (!TextUtils.isEmpty(serverCode)) {
                        parmas.put("serverCode", serverCode);
                    }

                    LogUtil.log("LGameSdk", "有event值的上报：" + parmas.toString());
                    AdjustTracker.getInstance().trackEvent(WebActivity.this, event, 0.0, parmas);
                }

                //跳转浏览器
                if (action.equals("skipUrl")) {
                    LogUtil.log("LGameSdk", "调用skipUrl");
                    // Hands the URL to an external viewer in a new task; this activity stays open
                    // and payResult is unchanged.
                    String targetUrl = jsonObject.optString("url");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 当Activity重新启动时触发
        String action = intent.getAction();
        LogUtil.log("LGameSdk", "onNewIntent" + action);
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                // 获取传递回来的参数
                String param = data.getQueryParameter("callback");
                // 在这里处理获取到的参数
                LogUtil.log("LGameSdk", "callback" + param);


                if ("success".equals(param)) {
                    payResult = 1;
                    finish();
                }

                if ("failed".equals(param)) {
                    payResult = 2;
                    finish();
                }

                if ("cancel".equals(param)) {
                    payResult = 3;
                    finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        LogUtil.log("LGameSdk", "onCreate" + action);
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                // 获取传递回来的参数
                String param = data.getQueryParameter("callback");
                // 在这里处理获取到的参数
                LogUtil.log("LGameSdk", "callback" + param);


                if ("success".equals(param)) {
                    payResult = 1;
                    finish();
                }

                if ("failed".equals(param)) {
                    payResult = 2;
                    finish();
                }

                if ("cancel".equals(param)) {
                    payResult = 3;
                    finish();
                }
            }
        }


    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy and the field is cleared, so
        // later code sees null.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }



    public static String getPayJson(WebActivity activity) {
        return activity.payJson;
    }

    public static WebView getWebView(WebActivity activity) {
        return activity.webView;
    }

    /**
     * Returns the value it stored, so callers can use the assignment inline.
     */
    public static int setPayResult(WebActivity webActivity, int payResult) {
        webActivity.payResult = payResult;
        return payResult;
    }


}
