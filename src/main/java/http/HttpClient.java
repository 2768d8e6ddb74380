/*
 * Sends HTTP requests with HttpURLConnection on a shared thread pool and posts each outcome to the
 * main looper. The public methods all feed send, which opens the connection, writes a form-encoded
 * body for POST only, reads the body or the error stream, and logs the status. deliver then calls
 * onSuccess for any 2xx code and onFailure otherwise. An IOException or RuntimeException leaves
 * the code at 0 and uses the exception message as the text.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import callback.HttpCallback;
import util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's HTTP client. Each request runs on a worker thread; its result reaches the callback
 * on the main thread. requestCode only names the request in the log.
 */
public class HttpClient {
    /**
     * A cached pool reuses idle threads and makes a new one whenever all are busy, so no request
     * waits behind another.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public static void post(String url, String body, int requestCode, HttpCallback callback) {
        send("POST", url, body, requestCode, callback);
    }

    /**
     * The body is never written for GET, so any parameters must already be in the url.
     */
    public static void get(String url, String body, int requestCode, HttpCallback callback) {
        send("GET", url, body, requestCode, callback);
    }

    /** GET when there is no body, POST otherwise. */
    public static void request(String url, String body, int requestCode, HttpCallback callback) {
        // Example: a body of null or "" gives GET; "a=1" gives POST.
        send(body == null || body.isEmpty() ? "GET" : "POST", url, body, requestCode, callback);
    }

    /** Sends the request and ignores the answer. */
    public static void openUrl(String url, String body) {
        request(url, body, 0, null);
    }

    private static void send(final String method, final String url, final String body, final int requestCode,
                             final HttpCallback callback) {
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                // Stays 0 when the request throws before a status is read, which deliver turns
                // into onFailure(0, message).
                int code = 0;
                String answer;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod(method);
                    if ("POST".equals(method)) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = connection.getOutputStream();
                        // A null body is sent as an empty one.
                        out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                        out.close();
                    }
                    code = connection.getResponseCode();
                    // Example: 404 gives 404 / 100 = 4, so the error stream is read; 204 gives 2,
                    // so the input stream is read.
                    answer = read(code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream());
                    connection.disconnect();
                } catch (IOException | RuntimeException e) {
                    // String.valueOf turns a null exception message into the text "null".
                    answer = String.valueOf(e.getMessage());
                }
                LogUtil.log("LGameSdk", "http #" + requestCode + " " + method + " -> " + code);
                deliver(callback, code, answer);
            }
        });
    }

    private static void deliver(final HttpCallback callback, final int code, final String answer) {
        // openUrl passes no callback, so its result reaches only the log line.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (code / 100 == 2) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailure(code, answer);
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Loops until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // Decoded as UTF-8 whatever charset the server declares.
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
