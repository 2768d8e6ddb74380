/*
 * Forwards pay work to the BillingManager singleton. initBilling starts it once, with a new
 * PaymentCallbackImpl as its listener. The other methods pass an activity, order parameters or a
 * paid order straight through.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import app.billing.BillingManager;
import core.PaymentCallbackImpl;

/**
 * The pay service over BillingManager: starts billing once, schedules the query of unfinished
 * purchases, starts purchases and hands paid orders on.
 */
public class OrderService {
    public static OrderService instance = null;
    /**
     * Set to true before init is called, so a second initBilling call, from any context, does
     * nothing.
     */
    public boolean billingStarted = false;

    public static OrderService getInstance() {
        if (instance == null) {
            synchronized (OrderService.class) {
                if (instance == null) {
                    instance = new OrderService();
                }
            }
        }
        return instance;
    }

    public void initBilling(Context context) {
        if (!billingStarted) {
            billingStarted = true;
            BillingManager.getInstance().init(context, new PaymentCallbackImpl());
        }
    }

    public void scheduleOrderQuery(Activity activity) {
        BillingManager.getInstance().scheduleOrderQuery(activity);
    }

    /**
     * The map goes to BillingManager.pay as it is, with no fields added or checked here.
     */
    public void submitOrder(Activity activity, HashMap<String, String> params) {
        BillingManager.getInstance().pay(activity, params);
    }

    public void reportOrder(Context context, GooglePayInfo orderInfo) {
        BillingManager.getInstance().handlePaySuccess(context, orderInfo);
    }
}
