/*
 * Holds one process-wide set of session and app values as public fields, reached through
 * getInstance(). Setters with a body store their argument, and the matching getters return it.
 * Setters with empty bodies, such as setScreenWidth or setRegion, keep nothing, so no getter can
 * return those values. All fields are public, so code can also read or write them directly without
 * going through the setters.
 */
package app.settings;

import android.content.Context;

public class SessionData {
    /**
     * Created lazily by getInstance(). Because the field is public, other code can also replace or
     * clear it directly.
     */
    public static SessionData instance = null;

    public String packageName;
    public String gameCode;
    public String serverCode;
    public String t;
    public String googleId;
    public String adjustId;
    public String siteCode;
    /**
     * Any int is accepted here; setVersionCode does no range check.
     */
    public int versionCode;
    public String ck;

    /**
     * Until set, the booleans read false, versionCode reads 0 and every String field reads null.
     */
    public boolean termsAccepted = false;

    public String passport;
    public boolean loggedIn = false;
    /**
     * Both fields start as null and change only through setOnid and setRandomId or by direct
     * assignment.
     */
    public String onid, randomId;

    /**
     * The outer check skips the lock once the instance exists. The inner check under the class
     * lock stops two threads that both saw null from each creating their own instance.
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

    public void setT(String t) {
        this.t = t;
    }

    public String getSiteCode() {
        return this.siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getT() {
        return this.t;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getServerCode() {
        return this.serverCode;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getGoogleId() {
        return this.googleId;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public boolean isTermsAccepted() {
        return this.termsAccepted;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getPassport() {
        return this.passport;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public String getGameCode() {
        return this.gameCode;
    }

    /**
     * The argument is dropped; no field receives it.
     */
    public void setScreenWidth(int screenWidth) {
    }

    public void setRegion(String region) {
    }

    public void setDeviceModel(String deviceModel) {

    }

    public void setOsVersion(String osVersion) {
    }

    public void setSecret(String secret) {
    }

    public void setAdjustId(String adjustId) {
        this.adjustId = adjustId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;

    }
    public String getRandomId(){
        return this.randomId;
    }
    public String getAdjustId() {
        return this.adjustId;
    }

    public void setScreenHeight(int screenHeight) {
    }
    public void setOpenFbButton(int openFbButton) {
    }

    /**
     * The argument is dropped, so a time passed here cannot be read back.
     */
    public void setExcTime(long excTime) {
    }

    /**
     * Stores nothing, so SessionReset's call with 0 leaves no trace here.
     */
    public void setPriority(int priority) {
    }

    public void setChannel(String channel) {
    }

    public void setStore(String store) {
    }

    public void setDeviceKey(String deviceKey){
    }

    public void setProtoUrl(String protoUrl) {
    }

    /**
     * Does not keep the context, so this singleton holds no reference to it.
     */
    public void attachContext(Context context) {
    }

    /**
     * Stored as given. A null argument makes getPackageName return null.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getCk() {
        return this.ck;
    }
    public void setOnid(String onid) {
        this.onid = onid;
    }

    public String getOnid() {
        return this.onid;
    }
    public int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Stores nothing, so SessionReset's call with an empty string changes no state in this class.
     */
    public void setAuthKey(String authKey) {
    }
}
