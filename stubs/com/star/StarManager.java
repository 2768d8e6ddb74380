/*
 * Stand-in for the engine's StarManager library (not part of this project): it keeps the
 * activity and the key it was given, as given; nothing here reads or decodes the key.
 */
package com.star;

import android.app.Activity;

public class StarManager {
    public static StarManager instance = null;
    public Activity activity;
    public String key;

    public static StarManager getInstance() {
        if (instance == null) {
            instance = new StarManager();
        }
        return instance;
    }

    public void initWithMainActivity(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }
}
