/*
 * Stand-in for Facebook's callback manager (Facebook's SDK is not available here). Nothing in
 * this game registers a Facebook callback, so no result is handled; each one is kept so a run
 * can read what reached it.
 */
package com.facebook;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        /** Each result as {requestCode, resultCode}, in order. */
        public static final List<int[]> results = Collections.synchronizedList(new ArrayList<int[]>());

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    results.add(new int[]{requestCode, resultCode});
                    return false;
                }
            };
        }
    }
}
