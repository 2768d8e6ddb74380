/*
 * Opens the login page in its own layout and registers a LoginBridge with the WebView under the
 * name "android". A login message fills SessionData, tells the game's pay callback and closes the
 * page. Messages of any other type fall through to JsBridge's handling.
 */
package com.branefen.core.pay.web;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.pay.GameSdkManager;
import app.settings.SessionData;
import sdk.resource.ResourceHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login page. Besides WebActivity's messages, the page reports a login through the same
 * bridge: {"type":"login","passport":..,"siteCode":..,"t":..,"ck":..}. The session keeps them
 * and the game hears of the login. Like every plain page, closing it fires no pay callback.
 */
public class LoginActivity extends WebPageActivity {

    @Override
    public int getLayoutId() {
        return ResourceHelper.getInstance().getLoginLayoutResId(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registered after super.initView, so the view and WebView set up by the parent already
        // exist.
        webView.addJavascriptInterface(new LoginBridge(), "android");
    }

    public class LoginBridge extends JsBridge {
        @Override
        @JavascriptInterface
        public void uniformInterface(String json) {
            // Returns at once, parsing nothing, whenever isOwnPage() is false.
            if (!isOwnPage()) {
                return;
            }
            try {
                JSONObject message = new JSONObject(json);
                // A missing type reads as "" from optString, so it also goes to the parent's
                // handling.
                if (!"login".equals(message.optString("type"))) {
                    super.uniformInterface(json);
                    return;
                }
                // optString gives "" for an absent field, so a login message lacking these still
                // marks the session logged in, with empty values.
                String passport = message.optString("passport");
                String siteCode = message.optString("siteCode");
                String t = message.optString("t");
                String ck = message.optString("ck");
                SessionData session = SessionData.getInstance();
                session.setPassport(passport);
                session.setSiteCode(siteCode);
                session.setT(t);
                session.setCk(ck);
                // The session is filled before the game's callback runs, so the callback can read
                // these values from SessionData.
                session.setLoggedIn(true);
                GameSdkManager.getInstance().getPayCallback().onLoginSuccess(siteCode, passport, t, ck);
                // Closes only after a login message; malformed JSON is logged and leaves the page
                // open.
                finish();
            } catch (JSONException e) {
                Log.e("LGameSdk", "login message: " + e.getMessage());
            }
        }
    }
}
