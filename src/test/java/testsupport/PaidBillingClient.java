package testsupport;

import android.app.Activity;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A store that is paid: for tests only. Every product is for sale, every purchase flow ends
 * purchased, and purchases stay owned until consumed.
 */
public class PaidBillingClient extends BillingClient {
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK);
    public final List<Purchase> owned = Collections.synchronizedList(new ArrayList<Purchase>());
    public final List<String> consumed = Collections.synchronizedList(new ArrayList<String>());
    public int purchaseQueries = 0;

    public PaidBillingClient(PurchasesUpdatedListener listener) {
        super(listener);
    }

    public static Purchase purchase(String gameOrderId, String productId, String googleOrderId) {
        try {
            JSONObject json = new JSONObject().put("orderId", googleOrderId).put("productId", productId)
                    .put("purchaseToken", "token-" + googleOrderId).put("purchaseState", Purchase.PurchaseState.PURCHASED)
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
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(OK);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = purchase(params.getObfuscatedAccountId(), "item", "GPA." + owned.size());
        owned.add(purchase);
        listener.onPurchasesUpdated(OK, Collections.singletonList(purchase));
        return OK;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        String productId = params.getProductList().get(0).getProductId();
        detailsListener.onProductDetailsResponse(OK, Collections.singletonList(new ProductDetails(productId, ProductType.INAPP)));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener queryListener) {
        purchaseQueries++;
        queryListener.onQueryPurchasesResponse(OK, new ArrayList<>(owned));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        owned.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        consumed.add(params.getPurchaseToken());
        consumeListener.onConsumeResponse(OK, params.getPurchaseToken());
    }
}
