package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.cydeno.pqdfmlf.MainActivity;
import com.facebook.appevents.AppEventsLogger;
import com.game.core.GameHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import analytics.AdjustTracker;
import app.billing.BillingManager;
import app.pay.GameSdkManager;
import app.settings.SessionData;
import billing.OrderService;
import config.ApiConfig;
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
