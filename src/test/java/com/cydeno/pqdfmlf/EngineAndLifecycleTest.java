/*
 * Checks MainActivity's answers to engine config queries and its game package number, and that
 * lifecycle calls reach the libraries and the engine helper: activity results go to Facebook's
 * callback manager, permission results are logged, pause and resume toggle background music, and
 * the pay broadcast receiver lives only as long as the activity. A second test destroys the
 * activity and launches a new one to show the new activity still gets pay broadcasts and also
 * releases its receiver.
 */
package com.cydeno.pqdfmlf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.game.core.GameHelper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import sdk.pay.PayOrderReceiver;
import testsupport.GameTestCase;

public class EngineAndLifecycleTest extends GameTestCase {

    @Test
    public void engineQueriesAnswerFromTheirKeys() {
        launchAndInit();
        // Only these two keys answer true; an unknown key and null both give false.
        assertTrue(activity.checkConfig("CHECKDATAISGAME"));
        assertTrue(activity.checkConfig("IS_PLATFORM_LOGIN"));
        assertFalse(activity.checkConfig("SOMETHING_ELSE"));
        assertFalse(activity.checkConfig(null));
        assertEquals(201, activity.getGame_pkg());
    }

    private boolean payReceiverRegistered() {
        // True while any receiver registered on the application is a PayOrderReceiver.
        return shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof PayOrderReceiver);
    }

    @Test
    public void lifecycleReachesTheSdkAndTheEngine() {
        launchAndInit();
        // The Facebook callback manager records each result as an array of request code, then
        // result code.
        activity.onActivityResult(64206, Activity.RESULT_OK, new Intent());
        int[] result = CallbackManager.Factory.results.get(CallbackManager.Factory.results.size() - 1);
        assertEquals(64206, result[0]);
        assertEquals(Activity.RESULT_OK, result[1]);

        activity.onRequestPermissionsResult(1, new String[]{"p"}, new int[]{0});
        assertTrue(ShadowLog.getLogsForTag("LGameSdk").stream().anyMatch(l -> l.msg.equals("进入onRequestPermissionsResult")));

        controller.pause();
        assertTrue(Cocos2dxHelper.backgroundMusicPaused);
        controller.resume();
        assertFalse(Cocos2dxHelper.backgroundMusicPaused);

        assertTrue(payReceiverRegistered());
        // Only the full pause, stop, destroy chain is shown to remove the receiver.
        controller.pause().stop().destroy();
        assertFalse(payReceiverRegistered());
    }

    @Test
    public void aGameActivityCreatedAgainStillHearsTheWalletAndReleasesItsReceiver() {
        launchAndInit();
        controller.pause().stop().destroy();
        // Clearing the calls makes launchAndInit wait for a new sdkBackInit; otherwise the old one
        // would end the wait at once.
        GameHelper.calls.clear();
        launchAndInit();
        List<String> game = recordGameCallbacks();
        // A broadcast whose action is the package name with state 2 reaches the game as
        // onPayCancel.
        activity.sendBroadcast(new Intent(activity.getPackageName()).putExtra("state", 2));
        idle();
        assertEquals(Arrays.asList("onPayCancel"), game);
        controller.pause().stop().destroy();
        assertFalse(payReceiverRegistered());
    }
}
