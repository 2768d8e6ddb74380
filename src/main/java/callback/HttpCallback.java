package callback;

/**
 * Result of one HTTP request, delivered on the main thread: the body of a 2xx answer, or the
 * status code and message of any other answer. Code 0 means no answer came (no connection).
 */
public abstract class HttpCallback {
    public abstract void onSuccess(String response);

    public abstract void onFailure(int code, String msg);
}
