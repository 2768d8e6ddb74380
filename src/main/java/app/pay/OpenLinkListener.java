/*
 * Dialog button handler that opens the PayRequestCallback's linkUrl through an ACTION_VIEW intent,
 * started from the GameSdkManager context.
 */
package app.pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class OpenLinkListener implements DialogInterface.OnClickListener {
    public final PurchaseCallback purchaseCallback;

    public OpenLinkListener(PurchaseCallback purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // resulting Uri.
        localIntent.setData(Uri.parse(purchaseCallback.payRequestCallback.linkUrl));
        purchaseCallback.payRequestCallback.gameSdkManager.context.startActivity(localIntent);
    }
}
