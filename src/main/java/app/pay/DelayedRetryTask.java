/*
 * Runnable that OrderQueryCallback posts when a query fails with code 0. It logs with a "2,"
 * prefix and queries the same order id again.
 */
package app.pay;

import util.LogUtil;

public class DelayedRetryTask implements Runnable {
    public final OrderQueryCallback orderQueryCallback;

    public DelayedRetryTask(OrderQueryCallback orderQueryCallback) {
        this.orderQueryCallback = orderQueryCallback;
    }

    @Override
    public void run() {
        LogUtil.log("LGameSdk", "2,第三方订单" + 120 + "秒后进行查询：" + orderQueryCallback.orderId);
        orderQueryCallback.gameSdkManager.reportOrderQuery(orderQueryCallback.orderId);
    }
}
