/*
 * Stand-in for the Adjust SDK's log levels (the SDK is not available here).
 */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
