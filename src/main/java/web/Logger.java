package web;

import android.app.Activity;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import util.LogUtil;

/**
 * The web screens' WebChromeClient: the page's console messages go to the SDK's log.
 */
public class Logger extends WebChromeClient {
    public final Activity activity;

    public Logger(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        LogUtil.log("LGameSdk", activity.getClass().getSimpleName() + " console: " + message.message());
        return true;
    }
}
