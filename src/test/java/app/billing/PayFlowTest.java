/*
 * Robolectric tests that run the pay flows end to end against a stub SDK server. They cover Google
 * Play billing through the pay page, the fallback to another wallet app, a paid purchase with its
 * verification, the delayed query of unfinished purchases, third-party browser orders with their
 * deep-link results and restart checks, and the wallet broadcast. Most tests log in and submit
 * role data, then record the game's callbacks and check the stub server's recorded requests and
 * the stored order files. The main looper is moved by hand, so delayed SDK work runs only when a
 * test advances it.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import com.adjust.sdk.AdjustEvent;
import com.branefen.core.pay.web.WebActivity;
import com.facebook.appevents.AppEventsLogger;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.dialog.PopupDialog;
import app.settings.SessionData;
import billing.OrderInfoStore;
import billing.ThreeOrderStore;
import stubserver.SdkStubServer;
import testsupport.GameTestCase;
import testsupport.PaidBillingClient;

public class PayFlowTest extends GameTestCase {
    /**
     * The pay string is split on '#'. The tests expect item gem60, price 0.99, role 5001 and the
     * token field a$$b$$c$$d$$e to reach /pay/order.
     */
    static final String PAYLOAD = "gem60#x#Gems#0.99#x#x#12#S12#5001#Hero#30#2#a$$b$$c$$d$$e#x#x";

    /**
     * Recording starts only after login and role data have settled under idle(), so the exact-list
     * checks see pay callbacks alone.
     */
    private List<String> loggedInWithRole() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        activity.submitExtraData("3#7#S7#5001#Hero#123#30#x#x#x#x#x#x#0");
        idle();
        return recordGameCallbacks();
    }

    private WebActivity payPage() {
        activity.pay(PAYLOAD);
        // pay opens the pay page, and the test carries on with the WebActivity started next.
        return startNext(WebActivity.class);
    }

    private void googlePay() {
        // Clears the stub server's recorded requests so the checks that follow see only this pay
        // attempt.
        server.requests.clear();
        // Sends the pay message with isGooglePay true, as the page's JavaScript would.
        bridge(payPage()).uniformInterface("{\"type\":\"pay\",\"isGooglePay\":true}");
    }

    private static JSONObject get(String pathAndQuery) throws Exception {
        // A plain blocking GET to the stub server, outside HttpClient; the answer must be JSON.
        try (InputStream in = new URL(server.host() + pathAndQuery).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void advance(Duration duration) {
        // Runs the main-looper tasks due within this time; the SDK's delayed steps wait for it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void googlePlayPayReachesTheServerAndBillingAnswersUnpaid() {
        List<String> game = loggedInWithRole();
        googlePay();
        // Waits for the worker threads: billing answers without a paid purchase and the game hears
        // onPayFailed.
        waitUntil("pay failure", () -> game.contains("onPayFailed"));
        // Three server calls come before billing. /pay/item gets the item code, and /pay/change
        // gets the passport and package name. /pay/order gets the pay session id, the order fields
        // and the session's onid as DeviceID.
        assertEquals("gem60", request("/pay/item").params().get("itemCode"));
        SdkStubServer.Request change = request("/pay/change");
        assertEquals("P1", change.params().get("passport"));
        assertEquals(activity.getPackageName(), change.params().get("packageName"));
        SdkStubServer.Request order = request("/pay/order");
        assertFalse(order.params().get("SessionID_LP").isEmpty());
        assertEquals("payGpointAndLpoint", order.params().get("payTag"));
        assertEquals("0.99", order.params().get("money"));
        assertEquals("USD", order.params().get("currency"));
        assertEquals("s1", order.params().get("siteCode"));
        assertEquals("ldhpbbr12", order.params().get("serverCode"));
        assertEquals("5001", order.params().get("roleid"));
        assertEquals("a$$b$$c$$d$$e", order.params().get("tokenParams"));
        assertEquals(SessionData.getInstance().getOnid(), order.params().get("DeviceID"));
        // The toast is posted to the main looper, so it is checked only after idle().
        idle();
        assertEquals("Product not available", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("onPayFailed"), game);
        // The order stays stored even though billing failed; its JSON sits inside the file as an
        // escaped string, hence the backslashes.
        assertTrue(OrderInfoStore.loadOrderInfo(activity).contains("\"productId\\\":\\\"gem60"));
    }

    @Test
    public void otherAppPayStartsTheWalletOrOffersTheLinkAndAResubmit() {
        List<String> game = loggedInWithRole();
        // The stub server tells the SDK to send this package's pay to another wallet app, with a
        // prompt text and a link.
        server.redirects.put(activity.getPackageName(),
                new SdkStubServer.Redirect("com.other.wallet", "Install the wallet", "http://wallet.example/", 0));
        ComponentName wallet = new ComponentName("com.other.wallet", "com.other.wallet.MainTwoActivity");
        Intent walletIntent = new Intent(Intent.ACTION_MAIN).setComponent(wallet);
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = wallet.getPackageName();
        installed.activityInfo.name = wallet.getClassName();
        // With checkActivities on, startActivity throws for intents nothing resolves, so the SDK
        // can tell whether the wallet is installed.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(walletIntent, installed);
        googlePay();
        waitUntil("wallet", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(wallet, intent.getComponent());
        // The wallet receives the order's details as extras; the order id starts with GP.
        assertTrue(intent.getStringExtra("cpOrderID").startsWith("GP"));
        assertEquals("gem60", intent.getStringExtra("productId"));
        assertEquals("P1", intent.getStringExtra("passport"));
        assertEquals("ldhpbbr12", intent.getStringExtra("serverCode"));
        assertEquals("0.99", intent.getStringExtra("price"));

        // Uninstalls the wallet so the next pay falls back to the popup.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(walletIntent, wallet.getPackageName());
        googlePay();
        waitUntil("fallback popup", () -> ShadowDialog.getLatestDialog() instanceof PopupDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // Turned off so opening the link, which nothing resolves here, does not throw.
        shadowOf(activity.getApplication()).checkActivities(false);
        Button openLink = popup.findViewById(activity.getResources().getIdentifier(
                "ngjrjer_rewjgjrt_zeqpxgrl_dchnigxrq", "id", activity.getPackageName()));
        assertEquals("Open link", openLink.getText().toString());
        openLink.performClick();
        // Open link starts a view of the redirect's link and closes the popup.
        assertEquals("http://wallet.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(popup.isShowing());

        shadowOf(activity.getApplication()).checkActivities(true);
        googlePay();
        // Expects a new popup instance rather than the dismissed one.
        waitUntil("second popup", () -> ShadowDialog.getLatestDialog() != popup);
        Button payAgain = ShadowDialog.getLatestDialog().findViewById(activity.getResources().getIdentifier(
                "ngjrjer_rewjgjrt_uzrxasce_ngcwfagto", "id", activity.getPackageName()));
        assertEquals("Pay again", payAgain.getText().toString());
        payAgain.performClick();
        // After Pay again, the game has heard one callback in the whole test: onPayFailed.
        assertEquals(Arrays.asList("onPayFailed"), game);
    }

    @Test
    public void paidPurchaseIsVerifiedReportedConsumedAndRemoved() throws Exception {
        List<String> game = loggedInWithRole();
        // Swaps in a billing client that reports a paid purchase to the listener of the real one.
        PaidBillingClient store = new PaidBillingClient(BillingManager.getInstance().billingClient.listener);
        BillingManager.getInstance().billingClient = store;
        googlePay();
        waitUntil("consumed", () -> !store.consumed.isEmpty());
        assertEquals(Arrays.asList("onPaySuccess"), game);
        String orderId = new JSONObject(request("/pay/order").params().get("purchaseData")).getString("obfuscatedAccountId");
        SdkStubServer.Request verify = request("/pay/order");
        assertEquals("signature-GPA.0", verify.params().get("dataSignature"));
        assertEquals("P1", verify.params().get("passport"));
        assertEquals("ldhpbbr12", verify.params().get("serverCode"));
        // Revenue reaches Adjust with a deduplication id of the order id followed by the event
        // token. Example: order X gives X3i09ie, so a repeated report of one order matches the
        // first.
        AdjustEvent revenue = adjustEvent("3i09ie");
        assertEquals(0.99, revenue.revenue, 0.0);
        assertEquals(orderId + "3i09ie", revenue.deduplicationId);
        assertEquals(orderId, revenue.callbackParameters.get("orderId"));
        assertEquals("logPurchase", AppEventsLogger.loggedEvents.get(AppEventsLogger.loggedEvents.size() - 1).name);
        // The purchase is consumed by its token, and the stored order is removed once the flow
        // ends.
        assertEquals(Arrays.asList("token-GPA.0"), store.consumed);
        assertFalse(OrderInfoStore.loadOrderInfo(activity).contains(orderId));
    }

    @Test
    public void unfinishedPurchasesAreQueriedFifteenSecondsAfterARoleLogin() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        activity.submitExtraData("3#7#S7#5001#Hero#123#30#x#x#x#x#x#x#0");
        idle();
        // Swapped in after login, this store holds an owned purchase, LOST-1, that was never
        // consumed.
        PaidBillingClient store = new PaidBillingClient(BillingManager.getInstance().billingClient.listener);
        store.owned.add(PaidBillingClient.purchase("LOST-1", "gem60", "GPA.9"));
        BillingManager.getInstance().billingClient = store;
        // Nothing is queried at 14 s; the query runs when the looper reaches 15 s after the role
        // login.
        advance(Duration.ofSeconds(14));
        assertEquals(0, store.purchaseQueries);
        advance(Duration.ofSeconds(1));
        assertEquals(1, store.purchaseQueries);
        waitUntil("consumed", () -> store.consumed.contains("token-GPA.9"));
        // The lost purchase goes through the same /pay/order report and consumption as a fresh
        // one.
        assertTrue(request("/pay/order").params().get("purchaseData").contains("LOST-1"));
    }

    private String thirdPartyOrder() throws Exception {
        // Makes an order on the stub server's channel endpoint, then sends the page a pay message
        // with isGooglePay false that points at the order's url.
        JSONObject order = get("/pay/channel/order?itemCode=gem60&passport=P1&roleid=5001&serverCode=ldhpbbr12");
        WebActivity page = payPage();
        bridge(page).uniformInterface(new JSONObject().put("type", "pay").put("isGooglePay", false)
                .put("dsfzfInfo", new JSONObject().put("url", order.getString("url")).put("isBrowser", false)
                        .put("orderId", order.getString("orderId")).put("channelType", "web")).toString());
        // Even with isBrowser false, the url opens as a view intent and the page finishes.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(order.getString("url"), browser.getDataString());
        assertTrue(page.isFinishing());
        return order.getString("orderId");
    }

    @Test
    public void thirdPartyPayOpensTheBrowserAndItsDeepLinkReachesTheGame() throws Exception {
        List<String> game = loggedInWithRole();
        String orderId = thirdPartyOrder();
        // The order waits in the third-party order store until a restart checks it.
        assertTrue(ThreeOrderStore.loadThreeOrder(activity).contains(orderId));
        for (String state : new String[]{"success", "failed", "cancel"}) {
            // Each deep link's callback value maps to one game callback, in the same order.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://pay?callback=" + state)));
        }
        assertEquals(Arrays.asList("onPaySuccess", "onPayFailed", "onPayCancel"), game);
    }

    @Test
    public void onRestartPaidOrdersAreReportedAndOrdersOverThreeDaysOldDropped() throws Exception {
        loggedInWithRole();
        String orderId = thirdPartyOrder();
        get("/pay/channel/pay?orderId=" + orderId);
        // Adds an order logged four days ago, which the restart should drop.
        ThreeOrderStore.addThreeOrder(activity, new JSONObject().put("orderID", "OLD-1").put("reported", "no")
                .put("logTiem", String.valueOf(System.currentTimeMillis() - 4 * 24 * 3600 * 1000L))
                .put("cishu", "0").put("chaTime", "0"));
        // A restart of the activity starts the stored-order check.
        controller.pause().stop().restart();
        // Old orders are gone straight after the restart, while the query of the paid one waits
        // two seconds.
        assertFalse(ThreeOrderStore.loadThreeOrder(activity).contains("OLD-1"));
        advance(Duration.ofSeconds(2));
        waitUntil("order reported", () -> !ThreeOrderStore.loadThreeOrder(activity).contains(orderId));
        SdkStubServer.Request check = request("/pay/check");
        // The query sends the order id, with the channelType given at pay time as name.
        assertEquals(orderId, check.params().get("orderid"));
        assertEquals("web", check.params().get("name"));
        AdjustEvent revenue = adjustEvent("3i09ie");
        assertEquals(0.99, revenue.revenue, 0.0);
        assertEquals(orderId + "3i09ie", revenue.deduplicationId);
        // A second Adjust event carries the order id as a callback parameter.
        assertEquals(orderId, adjustEvent("aaybbb").callbackParameters.get("orderId"));
    }

    @Test
    public void anOrderQueryAnswerWithoutAReadableAmountKeepsTheOrder() throws Exception {
        loggedInWithRole();
        String orderId = thirdPartyOrder();
        // Answers with a non-numeric money value and is stopped in finally, so later tests get the
        // normal stub back.
        HttpServer unreadable = answering("{\"money\":\"n/a\"}");
        try {
            controller.pause().stop().restart();
            advance(Duration.ofSeconds(2));
            // The query event reaching Adjust shows the answer arrived.
            waitUntil("query answered", () -> adjustEvent("aaybbb") != null);
            idle();
        } finally {
            unreadable.stop(0);
        }
        assertTrue(ThreeOrderStore.loadThreeOrder(activity).contains(orderId));
        // Without a readable amount the order stays stored and no revenue event is sent.
        assertEquals(null, adjustEvent("3i09ie"));
    }

    /** The order query compares the wall clock, which the looper does not move: move the order's last query back. */
    private void passWallClock(String orderId, long millis) throws Exception {
        // The store holds each order as a JSON string under its id, so it is parsed twice.
        JSONObject order = new JSONObject(new JSONObject(ThreeOrderStore.loadThreeOrder(activity)).getString(orderId));
        // Example: a chaTime of 1000000 becomes 880000 after moving back 120000 ms.
        order.put("chaTime", String.valueOf(Long.parseLong(order.getString("chaTime")) - millis));
        ThreeOrderStore.addThreeOrder(activity, order);
    }

    @Test
    public void aFailedOrderQueryIsRetriedAfterTwoMinutesThenDropped() throws Exception {
        loggedInWithRole();
        String orderId = thirdPartyOrder();
        controller.pause().stop().restart();
        advance(Duration.ofSeconds(2));
        // After each counted failure cishu rises. Moving both the stored time and the looper by
        // two minutes lets the next retry run.
        for (int failures = 1; failures <= 2; failures++) {
            String count = "\\\"cishu\\\":\\\"" + failures;
            waitUntil("failure " + failures, () -> ThreeOrderStore.loadThreeOrder(activity).contains(count));
            passWallClock(orderId, 120_000);
            advance(Duration.ofSeconds(120));
        }
        // Once the retries after two counted failures have run, the order leaves the store.
        waitUntil("dropped", () -> !ThreeOrderStore.loadThreeOrder(activity).contains(orderId));
    }

    @Test
    public void walletBroadcastReachesTheGameAndItsPaidOrderIsVerified() throws Exception {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        List<String> game = recordGameCallbacks();
        // Makes a Google-pay order directly on the stub server, as the SDK does before handing off
        // to a wallet.
        String orderId = get("/pay/order?payTag=payGpointAndLpoint&itemCode=gem60&SessionID_LP=w&money=0.99").getString("OrderId");
        server.requests.clear();
        String purchase = new JSONObject().put("orderId", "GPA.W1").put("obfuscatedAccountId", orderId).toString();
        // The wallet's result broadcast uses the package name as its action and carries the
        // purchase JSON, token and signature.
        activity.sendBroadcast(new Intent(activity.getPackageName()).putExtra("orderID", "GPA.W1")
                .putExtra("cpOrderId", orderId).putExtra("OriginalJson", purchase)
                .putExtra("PurchaseToken", "token-W1").putExtra("Signature", "signature-W1"));
        idle();
        assertEquals(Arrays.asList("onPaySuccess"), game);
        SdkStubServer.Request verify = request("/pay/order");
        assertEquals(purchase, verify.params().get("purchaseData"));
        assertEquals("P1", verify.params().get("passport"));
        assertEquals("s1", verify.params().get("siteCode"));
        // Waits until no stored order is still marked verify no.
        waitUntil("verified", () -> !OrderInfoStore.loadOrderInfo(activity).contains("\\\"verify\\\":\\\"no"));

        // A broadcast with only a state extra reports failure for 1 and cancel for 2.
        activity.sendBroadcast(new Intent(activity.getPackageName()).putExtra("state", 1));
        activity.sendBroadcast(new Intent(activity.getPackageName()).putExtra("state", 2));
        idle();
        assertEquals(Arrays.asList("onPaySuccess", "onPayFailed", "onPayCancel"), game);
    }
}
