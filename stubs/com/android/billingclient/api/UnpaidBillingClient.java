// Stand-in for the Google Play Billing library (that library is not available here).
// This default client answers unpaid, as a device with no way to pay does: it sells nothing,
// every purchase flow ends as cancelled by the user, and it owns no purchases.
// Callbacks are delivered synchronously on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;

public final class UnpaidBillingClient extends BillingClient {
    private boolean ready;

    public UnpaidBillingClient(PurchasesUpdatedListener listener) {
        super(listener);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE), new ArrayList<>());
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener queryListener) {
        queryListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>()); // none owned
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        consumeListener.onConsumeResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }
}
