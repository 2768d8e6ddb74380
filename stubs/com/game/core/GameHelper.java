/*
 * Stand-in for the game engine's bridge to its Lua scripts (the engine is not part of this
 * project). Instead of running a script it keeps each call, so a run can read what the game's
 * script would have received.
 */
package com.game.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameHelper {
    /** Each call as "function(code, argument)", in order. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static void callLuaFunction(String function, int code, String argument) {
        calls.add(function + "(" + code + ", " + argument + ")");
    }
}
