/*
 * Runnable that OrderQueryCallback posts after a non-zero failure code. When it runs, it logs and
 * asks GameSdkManager to query the same stored third-party order again.
 */
package app.pay;

import util.LogUtil;

public class DelayedQueryTask implements Runnable {
    public final OrderQueryCallback orderQueryCallback;

    public DelayedQueryTask(OrderQueryCallback orderQueryCallback) {
        this.orderQueryCallback = orderQueryCallback;
    }

    @Override
    public void run() {
        LogUtil.log("LGameSdk", "1,第三方订单" + 120 + "秒后进行查询：" + orderQueryCallback.orderId);
        orderQueryCallback.gameSdkManager.reportOrderQuery(orderQueryCallback.orderId);
    }
}
