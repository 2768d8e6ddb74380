/*
 * Stand-in for the game engine's activity (the engine itself is not part of this project).
 * It declares the hooks that the engine calls on the game's MainActivity.
 */
package com.game.core;

import android.app.Activity;

public abstract class GameActivity extends Activity {
    public abstract void sdkInit();

    public abstract void login();

    public abstract void switchAccount();

    public abstract void pay(String params);

    public abstract void submitExtraData(String params);

    public abstract void openKefu(String params);

    public abstract void openShequ();

    public abstract void openCenter();

    public abstract void sdkexit();

    public abstract void exit();

    public abstract boolean checkConfig(String key);

    public abstract int getGame_pkg();

    public abstract boolean isSwitchAccount();
}
