/*
 * Stand-in for the Adjust SDK (attribution service, not available here). It keeps the config it
 * was started with and every event it was given, so a run can read them. The adid is given by
 * Adjust's servers, which are not there, so adid listeners are kept and never answered.
 */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    public static AdjustConfig config;
    public static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<AdjustEvent>());
    public static final List<OnAdidReadListener> adidListeners = Collections.synchronizedList(new ArrayList<OnAdidReadListener>());

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void getAdid(OnAdidReadListener listener) {
        adidListeners.add(listener);
    }
}
