/*
 * Stand-in for the Adjust SDK's configuration (the SDK is not available here): it keeps what it
 * is given.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public int eventDeduplicationIdsMaxSize;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setEventDeduplicationIdsMaxSize(int size) {
        this.eventDeduplicationIdsMaxSize = size;
    }
}
