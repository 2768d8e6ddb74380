package tracking;

import android.app.Activity;

import util.LogUtil;

/**
 * Called a few seconds after a role login. This version of the SDK gives it no content, so it
 * shows nothing and only notes the call.
 */
public class LoginPrompt {
    public static LoginPrompt instance = null;

    public static LoginPrompt getInstance() {
        if (instance == null) {
            synchronized (LoginPrompt.class) {
                if (instance == null) {
                    instance = new LoginPrompt();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity) {
        LogUtil.log("LGameSdk", "login prompt: nothing to show");
    }
}
