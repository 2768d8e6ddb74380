/*
 * Abstract callback the game implements to receive SDK results: init success or failure, login
 * with site code, passport and two tokens, an exit request, and pay success, failure or cancel.
 */
package sdk.callback;

public abstract class SdkCallback {

    public abstract void onInitSuccess();

    public abstract void onInitFailed();

    public abstract void onLoginSuccess(String siteCode, String passport, String t, String ck);

    public abstract void doExitGame();

    public abstract void onPaySuccess();

    public abstract void onPayFailed();

    public abstract void onPayCancel();
}
