/*
 * Checks the analytics the SDK reports: Adjust events by token and Facebook app events by name
 * sent at init and when the game submits role data, the /game/role request to the server, and the
 * install referrer being queried only until attribution is kept. tokens and facebook read the
 * libraries' recorded event lists, facebook giving the last event of a name or null. submit hands
 * a '#'-separated payload to submitExtraData and runs the main looper so posted work completes
 * before asserts. The payload's first field selects the event, the second is the server number,
 * the fourth the role id and the seventh the level.
 */
package com.cydeno.pqdfmlf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.appevents.AppEventsLogger;
import com.game.core.GameHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.billing.BillingManager;
import app.pay.GameSdkManager;
import app.settings.SettingsPrefs;
import stubserver.SdkStubServer;
import testsupport.GameTestCase;

import static org.robolectric.Shadows.shadowOf;

public class EventReportTest extends GameTestCase {

    private static List<String> tokens() {
        return Adjust.trackedEvents.stream().map(e -> e.eventToken).collect(Collectors.toList());
    }

    private static AppEventsLogger.LoggedEvent facebook(String name) {
        return AppEventsLogger.loggedEvents.stream().filter(e -> e.name.equals(name)).reduce((a, b) -> b).orElse(null);
    }

    private void submit(String payload) {
        activity.submitExtraData(payload);
        idle();
    }

    @Test
    public void initSendsItsEventsWithTheSessionAndAsksTheReferrerOnlyUntilItIsKept() {
        launchAndInit();
        List<String> tokens = tokens();
        // indexOf gives -1 for a missing token, so olbhcn must be present and tracked before
        // wbugbd.
        assertTrue(tokens.indexOf("olbhcn") >= 0 && tokens.indexOf("olbhcn") < tokens.indexOf("wbugbd"));
        Map<String, String> started = adjustEvent("wbugbd").callbackParameters;
        assertEquals(activity.getPackageName(), started.get("packageName"));
        assertEquals("YOUR_APP_ID", started.get("siteCode"));
        assertEquals("YOUR_GAME_ID", started.get("getGameCode"));
        assertEquals("1", started.get("packageVersion"));
        assertTrue(started.containsKey("passport"));
        // The first init opens one install referrer connection.
        assertEquals(1, InstallReferrerClient.connectionsStarted);
        assertEquals("production", Adjust.config.environment);

        // With attribution marked kept and the manager reset, a second launch must not connect
        // again; the count stays 1 since the per-test reset does not run mid-test.
        SettingsPrefs.setAdjustAttribution(activity, true);
        GameSdkManager.instance = null;
        GameHelper.calls.clear();
        launchAndInit();
        assertEquals(1, InstallReferrerClient.connectionsStarted);
    }

    @Test
    public void roleLoginReportsTheRoleAndStartsBilling() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        // Code 3 is a role login: "7" gives serverCode "ldhpbbr7", 5001 is the role id and 30 the
        // level, while the passport comes from the session.
        submit("3#7#S7#5001#Hero#123#30#x#x#x#x#x#x#9.9");

        AdjustEvent login = adjustEvent("gkwi3l");
        assertEquals("5001", login.callbackParameters.get("roleId"));
        assertEquals("ldhpbbr7", login.callbackParameters.get("serverCode"));
        assertEquals("P1", login.callbackParameters.get("passport"));
        assertEquals("30", login.callbackParameters.get("roleLevel"));
        // The Facebook StartTrial event carries the role id as ORDER_ID.
        assertEquals("5001", facebook("StartTrial").parameters.getString("ORDER_ID"));

        // request waits for the server to answer, since the report is sent off the main thread.
        SdkStubServer.Request role = request("/game/role");
        assertEquals("login", role.params().get("type"));
        assertEquals("5001", role.params().get("roleid"));
        assertEquals("ldhpbbr7", role.params().get("serverCode"));
        assertEquals("P1", role.params().get("passport"));
        assertEquals("YOUR_GAME_ID", role.params().get("gameCode"));
        // A role login starts billing, which leaves a listener set.
        assertNotNull(BillingManager.getInstance().listener);

        // Advancing the main looper three seconds runs work scheduled within that time, which logs
        // the login prompt line.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowLog.getLogsForTag("LGameSdk").stream().anyMatch(l -> l.msg.startsWith("login prompt")));
    }

    @Test
    public void otherCodesMapToTheirEventsAndAnUnknownCodeSendsNone() {
        launchAndInit();
        loginAs("s1", "P1", "t1", "c1");
        // Code 2 is role creation, reported to the server with type "create".
        submit("2#7#S7#5001#Hero#123#1#x#x#x#x#x#x#0");
        assertEquals("5001", adjustEvent("iqewnz").callbackParameters.get("roleId"));
        assertNotNull(facebook("fb_mobile_achievement_unlocked"));
        assertEquals("create", request("/game/role").params().get("type"));

        // Code 4 reports a level-up; the seventh field 31 becomes roleLevel and Facebook's LEVEL.
        submit("4#7#S7#5001#Hero#123#31#x#x#x#x#x#x#0");
        assertEquals("31", adjustEvent("u5krub").callbackParameters.get("roleLevel"));
        assertEquals("31", facebook("fb_mobile_level_achieved").parameters.getString("LEVEL"));

        submit("206#7#S7#5001#Hero#123#31#x#x#x#x#x#x#0");
        assertEquals("ldhpbbr7", adjustEvent("jhk6gz").callbackParameters.get("serverCode"));

        // A payload with only the code has no server number, so serverCode is the bare prefix
        // "ldhpbbr".
        submit("313");
        assertEquals("ldhpbbr", adjustEvent("vke1vf").callbackParameters.get("serverCode"));

        // Sizes are taken before and after, so an unknown code 999 must add nothing to either
        // list.
        int events = Adjust.trackedEvents.size();
        int facebookEvents = AppEventsLogger.loggedEvents.size();
        submit("999#7#S7#5001#Hero#123#31#x#x#x#x#x#x#0");
        assertEquals(events, Adjust.trackedEvents.size());
        assertEquals(facebookEvents, AppEventsLogger.loggedEvents.size());
    }
}
