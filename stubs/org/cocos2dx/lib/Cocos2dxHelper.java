/*
 * Stand-in for the Cocos2d-x engine's helper (the engine is not part of this project): it only
 * keeps whether the background music is paused.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static boolean backgroundMusicPaused = false;

    public static void pauseBackgroundMusic() {
        backgroundMusicPaused = true;
    }

    public static void resumeBackgroundMusic() {
        backgroundMusicPaused = false;
    }
}
