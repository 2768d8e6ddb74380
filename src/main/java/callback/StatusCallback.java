/*
 * Callback contract: a trace number on success, or an error code and message.
 */
package callback;

public abstract class StatusCallback {

    /**
     * 成功时回调
     */
    public abstract void onSuccess(String traceNo);

    /**
     * 如果失败，返回错误码和错误信息
     */
    public abstract void onError(int code, String msg);

}
