// Stand-in for the Google Play Billing library (that library is not available here).
// This default client answers unpaid, as a device with no way to pay does: it sells nothing,
// every purchase flow ends as cancelled by the user, and it owns no purchases.
// Callbacks are delivered synchronously on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;

import billingapi.BillingStateListener;
import billingapi.ConsumeParams;
import billingapi.ConsumeResponseListener;
import billingapi.ProductDetailsListener;
import billingapi.PurchaseQueryListener;
import billingapi.PurchaseUpdateListener;
import billingapi.QueryPurchasesParams;

import java.util.ArrayList;

public final class UnpaidBillingClient extends BillingClient {
    private boolean ready;

    public UnpaidBillingClient(PurchaseUpdateListener listener) {
        super(listener);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(0)); // OK
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(1); // USER_CANCELED
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener detailsListener) {
        detailsListener.onProductDetailsResponse(new BillingResult(4), new ArrayList<>()); // ITEM_UNAVAILABLE
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchaseQueryListener queryListener) {
        queryListener.onQueryPurchasesResponse(new BillingResult(0), new ArrayList<>()); // OK, none owned
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        consumeListener.onConsumeResponse(new BillingResult(8), params.getPurchaseToken()); // ITEM_NOT_OWNED
    }
}
