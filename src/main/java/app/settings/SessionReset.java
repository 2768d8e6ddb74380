/*
 * Clears login-related values on the shared SessionData singleton. reset() passes empty strings,
 * false or 0 to eleven setters. Only passport, loggedIn, t, ck, serverCode and onid actually
 * change, because the other setters have empty bodies. Fields such as gameCode, googleId, adjustId
 * and versionCode keep their values.
 */
package app.settings;

public class SessionReset {
    public static SessionReset instance = null;

    public static SessionReset getInstance() {
        if (instance == null) {
            synchronized (SessionReset.class) {
                if (instance == null) {
                    instance = new SessionReset();
                }
            }
        }
        return instance;
    }

    public void reset() {
        SessionData.getInstance().setAuthKey("");
        SessionData.getInstance().setPassport("");
        SessionData.getInstance().setLoggedIn(false);
        SessionData.getInstance().setPriority(0);
        SessionData.getInstance().setChannel("");
        SessionData.getInstance().setStore("");
        SessionData.getInstance().setDeviceKey("");
        SessionData.getInstance().setT("");
        SessionData.getInstance().setCk("");
        SessionData.getInstance().setServerCode("");
        SessionData.getInstance().setOnid("");
    }
}
