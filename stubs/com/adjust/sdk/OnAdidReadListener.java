/*
 * Stand-in for the Adjust SDK's adid listener (the SDK is not available here).
 */
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
