/*
 * Fakes a BillingClient for a store where payment succeeds, calling every listener synchronously
 * on the caller's thread. launchBillingFlow creates a purchase, adds it to owned and reports it to
 * the listener given at construction. queryPurchasesAsync returns a copy of owned, and
 * consumeAsync removes matching purchases by token and records the token, so tests can read owned,
 * consumed and purchaseQueries afterwards.
 */
package testsupport;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billingapi.BillingStateListener;
import billingapi.ConsumeParams;
import billingapi.ConsumeResponseListener;
import billingapi.ProductDetailsListener;
import billingapi.PurchaseQueryListener;
import billingapi.PurchaseUpdateListener;
import billingapi.QueryPurchasesParams;

/**
 * A store that is paid: for tests only. Every product is for sale, every purchase flow ends
 * purchased, and purchases stay owned until consumed.
 */
public class PaidBillingClient extends BillingClient {
    /**
     * Response code 0, returned or passed by every method here; nothing reports a failure.
     */
    private static final BillingResult OK = new BillingResult(0);
    /**
     * Its size also numbers the next store order id: after two buys, the third gets GPA.2.
     */
    public final List<Purchase> owned = Collections.synchronizedList(new ArrayList<Purchase>());
    /**
     * Tokens passed to consumeAsync, in call order, recorded even when no owned purchase matched.
     */
    public final List<String> consumed = Collections.synchronizedList(new ArrayList<String>());
    public int purchaseQueries = 0;

    public PaidBillingClient(PurchaseUpdateListener listener) {
        super(listener);
    }

    public static Purchase purchase(String gameOrderId, String productId, String googleOrderId) {
        try {
            JSONObject json = new JSONObject().put("orderId", googleOrderId).put("productId", productId)
                    .put("purchaseToken", "token-" + googleOrderId).put("purchaseState", 1)
                    .put("obfuscatedAccountId", gameOrderId);
            return new Purchase(json.toString(), "signature-" + googleOrderId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void startConnection(BillingStateListener stateListener) {
        stateListener.onBillingSetupFinished(OK);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The product is always item, whatever the params ask for.
        Purchase purchase = purchase(params.getObfuscatedAccountId(), "item", "GPA." + owned.size());
        owned.add(purchase);
        listener.onPurchasesUpdated(OK, Collections.singletonList(purchase));
        return OK;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener detailsListener) {
        // Only the first requested product is answered, always as inapp; an empty list throws
        // IndexOutOfBoundsException.
        String productId = params.getProductList().get(0).getProductId();
        detailsListener.onProductDetailsResponse(OK, Collections.singletonList(new ProductDetails(productId, "inapp")));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchaseQueryListener queryListener) {
        purchaseQueries++;
        // A copy, so later buys or consumes leave the list a caller received unchanged.
        queryListener.onQueryPurchasesResponse(OK, new ArrayList<>(owned));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        // An unknown token removes nothing, yet the answer is still OK.
        owned.removeIf(p -> p.ddd7dddddK7().equals(params.getPurchaseToken()));
        consumed.add(params.getPurchaseToken());
        consumeListener.onConsumeResponse(OK, params.getPurchaseToken());
    }
}
