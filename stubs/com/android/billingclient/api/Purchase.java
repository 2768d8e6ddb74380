// Stand-in for the Google Play Billing library (that library is not available here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** Purchase state; 1 means purchased. */
    public int ddd7dddddK() {
        return json.optInt("purchaseState");
    }

    /** Order id. */
    public String ddd7ddddd7K() {
        return json.optString("orderId");
    }

    /** Purchase token. */
    public String ddd7dddddK7() {
        return json.optString("purchaseToken");
    }

    /** The original JSON. */
    public String ddd7dddddKd() {
        return originalJson;
    }

    /** The signature. */
    public String ddd7dddddKK() {
        return signature;
    }

    /** Product ids. */
    public List<String> ddd7dddd7dK() {
        List<String> productIds = new ArrayList<>();
        if (json.has("productId")) {
            productIds.add(json.optString("productId"));
        }
        return productIds;
    }

    /** Account identifiers. */
    public AccountIdentifiers dddd7ddddddK() {
        return new AccountIdentifiers(json.optString("obfuscatedAccountId", null));
    }

    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId;

        AccountIdentifiers(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
        }

        /** Obfuscated account id (null when the purchase has none). */
        public String dddd7ddddddK() {
            return obfuscatedAccountId;
        }
    }
}
