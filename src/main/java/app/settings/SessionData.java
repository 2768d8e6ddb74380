package app.settings;

import android.content.Context;

/**
 * Holds the session for the whole process. Every caller gets the same object from getInstance, and
 * because the fields are public they can be read or written directly as well as through the
 * accessors.
 */
public class SessionData {
    public static SessionData instance = null;

    public String serverUrl;
    public String authToken;
    public String refreshToken;
    public String nickname;
    public String avatarUrl;
    public String deviceId;
    public String loginId;
    /**
     * Any int is accepted here; setSessionType does no range check.
     */
    public int sessionType;
    public String pinCode;

    /**
     * Until set, the booleans read false, sessionType reads 0 and every String field reads null.
     */
    public boolean termsAccepted = false;

    public String countryCode;
    public boolean autoLogin = false;
    public String accountName, referralCode;

    /**
     * Created lazily. The repeated null check inside the lock stops threads that raced past the
     * first check from each building an instance.
     */
    public static SessionData getInstance() {
        if (instance == null) {
            synchronized (SessionData.class) {
                if (instance == null) {
                    instance = new SessionData();
                }
            }
        }
        return instance;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public boolean isTermsAccepted() {
        return this.termsAccepted;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isAutoLogin() {
        return this.autoLogin;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public void setTimeout(int timeout) {
    }

    public void setRegion(String region) {
    }

    public void setSignature(String signature) {

    }

    public void setVersion(String version) {
    }

    public void setSecret(String secret) {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;

    }
    public String getReferralCode(){
        return this.referralCode;
    }
    public String getDeviceId() {
        return this.deviceId;
    }

    public void setPort(int port) {
    }
    public void setRetryCount(int retryCount) {
    }

    public void setExpiry(long expiry) {
    }

    public void setPriority(int priority) {
    }

    public void setChannel(String channel) {
    }

    public void setStore(String store) {
    }

    public void setDeviceKey(String deviceKey){
    }

    public void setLocale(String locale) {
    }

    public void attachContext(Context context) {
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getPinCode() {
        return this.pinCode;
    }
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return this.accountName;
    }
    public int getSessionType() {
        return this.sessionType;
    }

    public void setAuthKey(String authKey) {
    }

    /** The game's code, given at init. */
    public String getGameCode() {
        return this.authToken;
    }

    /** The site code, kept as loginId. */
    public String getSiteCode() {
        return this.loginId;
    }

    /** The player's passport, kept as countryCode. */
    public String getPassport() {
        return this.countryCode;
    }

    /** Whether a player is logged in, kept as autoLogin. */
    public boolean isLoggedIn() {
        return this.autoLogin;
    }

    /** The game server's code, kept as refreshToken. */
    public void setServerId(String serverId) {
        this.refreshToken = serverId;
    }

    public String getServerCode() {
        return this.refreshToken;
    }

    /** The app's package name, kept as serverUrl. */
    public String getPackageName() {
        return this.serverUrl;
    }

    /** The app's version code, kept as sessionType. */
    public int getVersionCode() {
        return this.sessionType;
    }
}
