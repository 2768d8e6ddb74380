// Stand-in for the Google Play Billing library (that library is not available here).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /** Product id. */
    public String ddd7ddddd7K() {
        return productId;
    }

    /** Product type, "inapp" or "subs". */
    public String ddd7dddddKd() {
        return productType;
    }

    /** Subscription offer details; the stand-in has none, so this is always null. */
    public List<SubscriptionOfferDetails> ddd7dddddK() {
        return null;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        public SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        /** Offer token. */
        public String dddd7ddddddK() {
            return offerToken;
        }
    }
}
