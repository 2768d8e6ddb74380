// Stand-in for the Google Play Billing library (that library is not available here).
package billingapi;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
