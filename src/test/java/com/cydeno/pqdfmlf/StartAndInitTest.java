/*
 * Checks the SDK's start: the init POST to /sdk/init with its parameters, the notice dialog the
 * server config can ask for and how its buttons gate sdkBackInit, and how a failed init is retried
 * by later calls. Tests shape the server's answer by setting server.notice before launching, or
 * move the sdk.host property to a port nothing answers on or to a server replying "{}".
 * ApiConfig.instance is cleared whenever the host changes so the new host is read.
 */
package com.cydeno.pqdfmlf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.game.core.GameHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.settings.SessionData;
import config.ApiConfig;
import stubserver.SdkStubServer;
import testsupport.GameTestCase;

public class StartAndInitTest extends GameTestCase {

    @Test
    public void initReachesTheScriptAfterTheServersConfig() {
        launchAndInit();
        SdkStubServer.Request init = request("/sdk/init");
        assertEquals("POST", init.method());
        assertEquals("YOUR_GAME_ID", init.params().get("gameCode"));
        assertEquals("YOUR_APP_ID", init.params().get("siteCode"));
        assertEquals(activity.getPackageName(), init.params().get("packageName"));
        assertEquals("android", init.params().get("os"));
        // sdkBackInit is the first script call, with an empty second argument.
        assertEquals("sdkBackInit(1, )", GameHelper.calls.get(0));
        // Without a notice the terms count as accepted.
        assertTrue(SessionData.getInstance().isTermsAccepted());
    }

    private Dialog noticeDialog(boolean isGoTo) {
        // The notice must be set before launch, because init reads the config at start; the dialog
        // only shows after the server answers, hence the wait.
        server.notice = new SdkStubServer.Notice(isGoTo, "New terms", "Read", "Agree", "http://terms.example/");
        launch();
        waitUntil("notice dialog", () -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private Button button(Dialog dialog, String name) {
        return dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void noticeWithoutGoToWaitsForTheAgreeButton() {
        Dialog dialog = noticeDialog(false);
        // With isGoTo false, init is held back while the dialog shows.
        assertFalse(GameHelper.calls.contains("sdkBackInit(1, )"));
        Button read = button(dialog, "ngjrjer_rewjgjrt_uzrxasce_ngcwfagto");
        assertEquals("Read", read.getText().toString());
        // Read opens the notice's address in a view Intent and leaves the dialog open.
        read.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://terms.example/", view.getDataString());
        Button agree = button(dialog, "ngjrjer_rewjgjrt_zeqpxgrl_dchnigxrq");
        assertEquals("Agree", agree.getText().toString());
        // Agree finishes init and closes the dialog.
        agree.performClick();
        assertTrue(GameHelper.calls.contains("sdkBackInit(1, )"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noticeWithGoToEndsTheGameOnItsSecondButton() {
        Dialog dialog = noticeDialog(true);
        // With isGoTo true the same button exits with status 0; init never reaches the script and
        // the terms stay unaccepted.
        Integer status = trapExit(() -> button(dialog, "ngjrjer_rewjgjrt_zeqpxgrl_dchnigxrq").performClick());
        assertEquals(Integer.valueOf(0), status);
        assertFalse(GameHelper.calls.contains("sdkBackInit(1, )"));
        assertFalse(SessionData.getInstance().isTermsAccepted());
    }

    private static long initFailures() {
        // Each failed init attempt writes one such log line, so the count tells how many attempts
        // ran.
        return ShadowLog.getLogsForTag("LGameSdk").stream().filter(log -> log.msg.equals("初始化失败")).count();
    }

    @Test
    public void unreachableServerOrAConfigWithoutItsNoticeFailsInitAndLoginOnlyRetriesInit() throws Exception {
        // Nothing answers on port 1 here, so the first init fails.
        System.setProperty("sdk.host", "http://127.0.0.1:1");
        launch();
        waitUntil("onInitFailed", () -> initFailures() == 1);
        // Pay before a successful init only retries init; its payload is never read.
        activity.pay("ignored");
        waitUntil("pay re-inits", () -> initFailures() == 2);
        // answering also moves sdk.host and clears ApiConfig, so login retries init against a
        // reply with no isBData, which fails again.
        HttpServer noNotice = answering("{}");
        try {
            activity.login();
            waitUntil("a config without isBData fails init", () -> initFailures() == 3);
        } finally {
            noNotice.stop(0);
        }
        // No failed attempt sends anything to the script.
        assertTrue(GameHelper.calls.isEmpty());

        ApiConfig.instance = null;
        System.setProperty("sdk.host", server.host());
        // Once init succeeds on login, no login page starts and /sdk/login is never requested: the
        // call only retried init.
        activity.login();
        waitUntil("init on login", () -> GameHelper.calls.contains("sdkBackInit(1, )"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(server.requests.stream().noneMatch(r -> r.path().equals("/sdk/login")));
    }
}
