/*
 * Drives MainActivity's web screens under Robolectric: login and account switch, the account
 * centre, the pay page and its JavaScript bridge, the service and community pages, and the exit
 * dialog. Most tests launch and init through GameTestCase, log in with loginAs, then take the
 * Intent the activity started and parse its "url" extra to check path and query parameters.
 * Screens are then started with startNext and driven through the bridge object the page itself
 * would call. Asserts read the game callbacks captured by recordGameCallbacks and the script calls
 * in GameHelper.calls, so both what reached the game and its order are checked. Session fields in
 * SessionData carry over between steps within one test.
 */
package com.branefen.core.pay.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.facebook.appevents.AppEventsLogger;
import com.game.core.GameHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.settings.SessionData;
import testsupport.GameTestCase;

public class ScreensTest extends GameTestCase {
    /**
     * Fields are split on '#': the pay test shows the first field "gem60" becoming itemCode, the
     * seventh "12" becoming serverCode "ldhpbbr12", the ninth "5001" becoming roleid, and the
     * thirteenth passed through whole as tokenParams.
     */
    static final String PAYLOAD = "gem60#x#Gems#0.99#x#x#12#S12#5001#Hero#30#2#a$$b$$c$$d$$e#x#x";

    /**
     * Every screen here gets its address in the "url" extra; parsing it lets asserts check the
     * path and each query parameter separately.
     */
    private static Uri url(Intent intent) {
        return Uri.parse(intent.getStringExtra("url"));
    }

    @Test
    public void loginPageReportsTheLoginToTheScriptAndASecondLoginReplacesIt() {
        launchAndInit();
        assertFalse(activity.isSwitchAccount());
        activity.login();
        // The test polls for the started Intent rather than reading it at once; peek leaves it
        // queued so startNext can still take it below.
        waitUntil("login page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        Uri url = url(intent);
        // Scheme, authority and path are joined so the query string is left out and only the host
        // plus /sdk/login is compared.
        assertEquals(server.host() + "/sdk/login", url.getScheme() + "://" + url.getAuthority() + url.getPath());
        // Before any login isSwitchAccount is false, so the first login page is not a switch.
        assertEquals("no", url.getQueryParameter("isSwitch"));
        assertEquals("YOUR_GAME_ID", url.getQueryParameter("gameCode"));
        assertEquals(SessionData.getInstance().getOnid(), url.getQueryParameter("onid"));
        // A plain login carries no isBind; only the account centre adds it.
        assertNull(url.getQueryParameter("isBind"));

        LoginActivity page = startNext(LoginActivity.class);
        List<String> game = recordGameCallbacks();
        // The page's login message: sdkBackLogin gets the four fields joined by '#' and then the
        // passport twice, so s1, P1, t1, c1 give "s1#P1#t1#c1#P1#P1".
        bridge(page).uniformInterface("{\"type\":\"login\",\"siteCode\":\"s1\",\"passport\":\"P1\",\"t\":\"t1\",\"ck\":\"c1\"}");
        // The last script call is read because sdkBackInit was already recorded during init.
        assertEquals("sdkBackLogin(1, s1#P1#t1#c1#P1#P1)", GameHelper.calls.get(GameHelper.calls.size() - 1));
        assertTrue(page.isFinishing());
        assertEquals(Arrays.asList("onLoginSuccess"), game);
        // A successful login turns isSwitchAccount on, so the next login page is opened as a
        // switch.
        assertTrue(activity.isSwitchAccount());
        assertEquals("P1", adjustEvent("vwjgx1").callbackParameters.get("passportLogin"));

        // A second login replaces all four session fields instead of keeping the first set.
        loginAs("s2", "P2", "t2", "c2");
        assertEquals("sdkBackLogin(1, s2#P2#t2#c2#P2#P2)", GameHelper.calls.get(GameHelper.calls.size() - 1));
        SessionData session = SessionData.getInstance();
        assertEquals(Arrays.asList("s2", "P2", "t2", "c2"),
                Arrays.asList(session.getSiteCode(), session.getPassport(), session.getT(), session.getCk()));
    }

    @Test
    public void switchAccountNeedsALoginAndAccountCenterAsksToBind() {
        launchAndInit();
        activity.switchAccount();
        // With no login, switchAccount starts nothing; getNextStartedActivity also consumes the
        // queue, so later reads see only new starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        loginAs("s1", "P1", "t1", "c1");
        activity.switchAccount();
        assertEquals("yes", url(shadowOf(activity).getNextStartedActivity()).getQueryParameter("isSwitch"));
        activity.openCenter();
        Uri center = url(shadowOf(activity).getNextStartedActivity());
        // The account centre asks to bind with isBind "y" but keeps isSwitch "no" even after a
        // login.
        assertEquals("y", center.getQueryParameter("isBind"));
        assertEquals("no", center.getQueryParameter("isSwitch"));
    }

    @Test
    public void payNeedsALoginThenOpensThePayPage() throws Exception {
        launchAndInit();
        activity.pay(PAYLOAD);
        // The toast is posted to the main looper, so it is run before its text is read.
        idle();
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        loginAs("s1", "P1", "t1", "c1");
        activity.pay(PAYLOAD);
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        Uri url = url(intent);
        assertTrue(url.toString().startsWith(server.host() + "/pay/page?"));
        // serverCode is the payload's seventh field behind the "ldhpbbr" prefix.
        assertEquals("ldhpbbr12", url.getQueryParameter("serverCode"));
        assertEquals("gem60", url.getQueryParameter("itemCode"));
        assertEquals("5001", url.getQueryParameter("roleid"));
        assertEquals("P1", url.getQueryParameter("passport"));
        assertEquals("t1", url.getQueryParameter("t"));
        assertEquals("c1", url.getQueryParameter("ck"));
        // tokenParams keeps its "$$" separators; the pay call does not split that field.
        assertEquals("a$$b$$c$$d$$e", url.getQueryParameter("tokenParams"));
        JSONObject payJson = new JSONObject(intent.getStringExtra("payJson"));
        // orderID starts with the server number and role id joined by '_', then more text, so only
        // the prefix is checked.
        assertTrue(payJson.getString("orderID").startsWith("12_5001_"));
        // Paying also stores serverCode in the session; the registerEvent test below reads it back
        // from there.
        assertEquals("ldhpbbr12", SessionData.getInstance().getServerCode());
    }

    /**
     * Needs a prior login; without one no page starts and startNext fails its "no activity
     * started" check.
     */
    private WebActivity openPayPage() {
        activity.pay(PAYLOAD);
        return startNext(WebActivity.class);
    }

    @Test
    public void thePayPagesResultReachesTheGameOnce() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        List<String> game = recordGameCallbacks();
        // Each state needs a fresh page because every callback message finishes the page that got
        // it.
        for (String state : new String[]{"success", "failed", "cancel"}) {
            WebActivity page = openPayPage();
            bridge(page).uniformInterface("{\"type\":\"callback\",\"state\":\"" + state + "\"}");
            assertTrue(page.isFinishing());
        }
        WebActivity closed = openPayPage();
        // Closing through the bridge without a callback is reported to the game as a cancel.
        bridge(closed).close();
        // Exactly one callback per page, in the order the pages were handled.
        assertEquals(Arrays.asList("onPaySuccess", "onPayFailed", "onPayCancel", "onPayCancel"), game);
    }

    @Test
    public void thePayPagesOtherMessagesDoWhatTheyAsk() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        WebActivity page = openPayPage();
        WebActivity.JsBridge bridge = bridge(page);
        // registerEvent logs the Facebook registration event with the session's serverCode from
        // the earlier pay, and an Adjust event whose passport_register is the message's P9 rather
        // than the session's P1.
        bridge.uniformInterface("{\"type\":\"registerEvent\",\"passport\":\"P9\"}");
        AppEventsLogger.LoggedEvent registration = AppEventsLogger.loggedEvents.get(AppEventsLogger.loggedEvents.size() - 1);
        assertEquals("fb_mobile_complete_registration", registration.name);
        assertEquals("ldhpbbr12", registration.parameters.getString("serverCode"));
        assertEquals("P9", adjustEvent("rv2tvm").callbackParameters.get("passport_register"));

        // The event field is used as the Adjust token; the empty roleLevel is dropped from the
        // callback parameters while roleId is kept.
        bridge.uniformInterface("{\"type\":\"incident\",\"event\":\"abc123\",\"roleId\":\"5001\",\"roleLevel\":\"\"}");
        assertEquals("5001", adjustEvent("abc123").callbackParameters.get("roleId"));
        assertFalse(adjustEvent("abc123").callbackParameters.containsKey("roleLevel"));

        // skipUrl is started from the pay page itself, so its queue is read rather than
        // MainActivity's.
        bridge.uniformInterface("{\"type\":\"skipUrl\",\"url\":\"http://help.example/\"}");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://help.example/", browser.getDataString());

        bridge.toast("hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // None of these messages finishes the page.
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePayPageHandsAppLinksToTheirAppsAndOnlyPagesOfItsHostUseTheBridge() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        List<String> game = recordGameCallbacks();
        WebActivity page = openPayPage();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Running the load callbacks first lets the client see a page of the server's own host.
        shadowOf(page.webView).performSuccessfulPageLoadClientCallbacks();
        // A non-http scheme is handed to another app by an ACTION_VIEW Intent while the web view
        // stays on the server's host.
        client.shouldOverrideUrlLoading(page.webView, "upi://pay?pa=shop@bank");
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("upi://pay?pa=shop@bank", app.getDataString());
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(server.host()));

        // After moving to another host the bridge is ignored: a success callback neither finishes
        // the page nor reaches the game.
        client.shouldOverrideUrlLoading(page.webView, "http://elsewhere.example/page");
        idle();
        bridge(page).uniformInterface("{\"type\":\"callback\",\"state\":\"success\"}");
        assertFalse(page.isFinishing());
        // Returning to a path on the server's host makes the bridge work again, so only
        // onPayFailed is recorded.
        client.shouldOverrideUrlLoading(page.webView, server.host() + "/pay/channel");
        idle();
        bridge(page).uniformInterface("{\"type\":\"callback\",\"state\":\"failed\"}");
        assertEquals(Arrays.asList("onPayFailed"), game);
    }

    @Test
    public void servicePagesOpenWithTheirAddressesAndCloseWithoutPayCallbacks() {
        launchAndInit();
        List<String> game = recordGameCallbacks();
        // The argument "3#9001" is split on '#': the server number 3 gives serverCode "ldhpbbr3"
        // and 9001 becomes roleid.
        activity.openKefu("3#9001");
        Intent service = shadowOf(activity).peekNextStartedActivity();
        Uri url = url(service);
        assertTrue(url.toString().startsWith(server.host() + "/page/service?"));
        assertEquals("ldhpbbr3", url.getQueryParameter("serverCode"));
        assertEquals("9001", url.getQueryParameter("roleid"));
        WebPageActivity page = startNext(WebPageActivity.class);
        // Finishing a service page must not send any pay callback, checked at the end.
        page.finish();

        activity.openShequ();
        // The community address carries no query string.
        assertEquals(server.host() + "/page/community", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertTrue(game.isEmpty());
    }

    private Dialog exitDialog() {
        // Returns the dialog Robolectric recorded last, so call it right after the dialog is
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private View exitButton(Dialog dialog, String name) {
        // Looks up the view by its resource entry name in the app's package; getIdentifier gives 0
        // for a name it cannot find.
        return dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void exitDialogDismissesOrEndsTheGameAfterResettingTheSession() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        // A back key press opens the exit dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog first = exitDialog();
        assertTrue(first.isShowing());
        // This button only dismisses the dialog.
        exitButton(first, "ngjrjer_rewjgjrt_ceiwakik_bqtsqelvb").performClick();
        assertFalse(first.isShowing());

        activity.sdkexit();
        Dialog second = exitDialog();
        // This button also only dismisses, and the login survives.
        exitButton(second, "ngjrjer_rewjgjrt_hwlglaie_jrdzcqldq").performClick();
        assertFalse(second.isShowing());
        assertTrue(SessionData.getInstance().isLoggedIn());

        List<String> game = recordGameCallbacks();
        activity.sdkexit();
        Dialog third = exitDialog();
        // This button calls System.exit; trapExit turns it into the status 0 instead of ending the
        // test run.
        Integer status = trapExit(() -> exitButton(third, "ngjrjer_rewjgjrt_dbjehjhu_lmjxzzrqj").performClick());
        assertEquals(Integer.valueOf(0), status);
        assertEquals(Arrays.asList("doExitGame"), game);
        assertFalse(SessionData.getInstance().isLoggedIn());
        assertEquals("", SessionData.getInstance().getPassport());
        // The session is cleared to empty strings, so t and ck joined give "".
        assertEquals("", SessionData.getInstance().getT() + SessionData.getInstance().getCk());
    }
}
