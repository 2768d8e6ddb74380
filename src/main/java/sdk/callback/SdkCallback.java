package sdk.callback;

public abstract class SdkCallback {

    public abstract void onInitSuccess();

    public abstract void onInitFailed();

    public abstract void onLoginSuccess(String sessionInfo, String playerId, String accountType, String providerId);

    public abstract void doExitGame();

    public abstract void onPaySuccess();

    public abstract void onPayFailed();

    public abstract void onPayCancel();
}
