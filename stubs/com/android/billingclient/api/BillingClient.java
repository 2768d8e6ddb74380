// Stand-in for the Google Play Billing library (that library is not available here).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import billingapi.BillingStateListener;
import billingapi.ConsumeParams;
import billingapi.ConsumeResponseListener;
import billingapi.ProductDetailsListener;
import billingapi.PurchaseQueryListener;
import billingapi.PurchaseUpdateListener;
import billingapi.QueryPurchasesParams;

public abstract class BillingClient {
    /** Receives the result of every launchBillingFlow. */
    public final PurchaseUpdateListener listener;

    protected BillingClient(PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingStateListener stateListener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener detailsListener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchaseQueryListener queryListener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener);

    public static final class Builder {
        private PurchaseUpdateListener listener;

        private Builder() {
        }

        public Builder setListener(PurchaseUpdateListener listener) {
            this.listener = listener;
            return this;
        }

        /** Enables pending purchases; nothing to do, as the default client never has any. */
        public Builder ddd7ddddd7K() {
            return this;
        }

        /**
         * Returns an UnpaidBillingClient without checking that a listener was set, whereas the
         * library's build() throws without one.
         */
        public BillingClient build() {
            return new UnpaidBillingClient(listener);
        }
    }
}
