package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.cydeno.pqdfmlf.MainActivity;
import com.facebook.appevents.AppEventsLogger;
import com.game.core.GameHelper;

import com.branefen.core.pay.web.LoginActivity;
import com.branefen.core.pay.web.WebActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import analytics.AdjustTracker;
import app.billing.BillingManager;
import app.pay.GameSdkManager;
import app.settings.SessionData;
import app.settings.SettingsPrefs;
import billing.OrderService;
import config.ApiConfig;
import sdk.callback.SdkCallback;
import sdk.pay.SdkFacade;
import stubserver.SdkStubServer;

/**
 * Runs the game as the engine does: MainActivity under Robolectric, the SDK pointed at the
 * local stand-in server. Each test starts from fresh SDK state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
    protected static SdkStubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Thrown in place of ending the process, so a test can see that the game asked to exit. */
    public static class ExitTrapped extends SecurityException {
        public final int status;

        ExitTrapped(int status) {
            super("exit " + status);
            this.status = status;
        }
    }

    @Before
    public void resetSdk() throws Exception {
        if (server == null) {
            server = SdkStubServer.start(0);
        }
        System.setProperty("sdk.host", server.host());
        server.requests.clear();
        server.notice = null;
        server.redirects.clear();
        GameSdkManager.instance = null;
        SdkFacade.instance = null;
        SessionData.instance = null;
        ApiConfig.instance = null;
        OrderService.instance = null;
        BillingManager.instance = null;
        AdjustTracker.adid = null;
        GameHelper.calls.clear();
        Adjust.trackedEvents.clear();
        AppEventsLogger.loggedEvents.clear();
        InstallReferrerClient.connectionsStarted = 0;
    }

    /** Launches MainActivity and waits until the SDK's init has reached the game's script. */
    protected void launchAndInit() {
        launch();
        waitUntil("sdkBackInit", () -> GameHelper.calls.contains("sdkBackInit(1, )"));
    }

    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Starts the activity that MainActivity asked for last, checking its class. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The bridge that a web screen hands its page, as the page sees it. */
    protected static WebActivity.JsBridge bridge(WebActivity page) {
        return (WebActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("android");
    }

    /** Logs in as the login page would, after the first-start wait has been done before. */
    protected void loginAs(String siteCode, String passport, String t, String ck) {
        SettingsPrefs.setFirstLogin(activity, true);
        activity.login();
        waitUntil("login page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        LoginActivity page = startNext(LoginActivity.class);
        bridge(page).uniformInterface("{\"type\":\"login\",\"siteCode\":\"" + siteCode + "\",\"passport\":\""
                + passport + "\",\"t\":\"" + t + "\",\"ck\":\"" + ck + "\"}");
    }

    /** Puts a recorder in front of the game's callback; it hands every call on. */
    protected static List<String> recordGameCallbacks() {
        GameSdkManager sdk = GameSdkManager.getInstance();
        Recorder recorder = new Recorder(sdk.callback);
        sdk.callback = recorder;
        return recorder.calls;
    }

    private static class Recorder extends SdkCallback {
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        final SdkCallback game;

        Recorder(SdkCallback game) {
            this.game = game;
        }

        @Override
        public void onInitSuccess() {
            calls.add("onInitSuccess");
            game.onInitSuccess();
        }

        @Override
        public void onInitFailed() {
            calls.add("onInitFailed");
            game.onInitFailed();
        }

        @Override
        public void onLoginSuccess(String siteCode, String passport, String t, String ck) {
            calls.add("onLoginSuccess");
            game.onLoginSuccess(siteCode, passport, t, ck);
        }

        @Override
        public void doExitGame() {
            calls.add("doExitGame");
            game.doExitGame();
        }

        @Override
        public void onPaySuccess() {
            calls.add("onPaySuccess");
            game.onPaySuccess();
        }

        @Override
        public void onPayFailed() {
            calls.add("onPayFailed");
            game.onPayFailed();
        }

        @Override
        public void onPayCancel() {
            calls.add("onPayCancel");
            game.onPayCancel();
        }
    }

    /** Runs the main looper until the condition holds; HTTP answers arrive from other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the server has answered a request to the path. */
    protected static SdkStubServer.Request request(String path) {
        waitUntil(path, () -> server.requests.stream().anyMatch(r -> r.path().equals(path)));
        return server.requests.stream().filter(r -> r.path().equals(path)).reduce((a, b) -> b).get();
    }

    protected static AdjustEvent adjustEvent(String token) {
        return Adjust.trackedEvents.stream().filter(e -> e.eventToken.equals(token)).reduce((a, b) -> b).orElse(null);
    }

    /** Points the SDK at a server that answers every request with 200 and the body; stop it after use. */
    protected static HttpServer answering(String body) throws IOException {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        other.start();
        System.setProperty("sdk.host", "http://127.0.0.1:" + other.getAddress().getPort());
        ApiConfig.instance = null;
        return other;
    }

    /** Runs the action with System.exit trapped; returns the exit status asked for, or null. */
    @SuppressWarnings("removal")
    protected static Integer trapExit(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitTrapped(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
            return null;
        } catch (ExitTrapped e) {
            return e.status;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
