/*
 * Positive-button handler for PurchaseCallback's fallback popup. It holds the order params map
 * built there, so a resubmit sends exactly what the first attempt would have sent.
 */
package app.pay;

import android.content.DialogInterface;

import billing.OrderService;

import java.util.HashMap;

public class ResubmitOrderListener implements DialogInterface.OnClickListener {
    public final PurchaseCallback purchaseCallback;
    public final HashMap params;

    public ResubmitOrderListener(PurchaseCallback purchaseCallback, HashMap params) {
        this.purchaseCallback = purchaseCallback;
        this.params = params;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resubmits the same order params through OrderService unless the pay-change status is 1.
        if (1 != purchaseCallback.payRequestCallback.payChangeStatus) {
            OrderService.getInstance().submitOrder(purchaseCallback.payRequestCallback.gameSdkManager.activity, params);
        }
        // The dialog is dismissed whether or not the order was resubmitted.
        dialog.dismiss();
    }
}
