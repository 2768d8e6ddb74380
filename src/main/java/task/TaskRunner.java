package task;

import app.pay.PayRequestCallback;

import java.util.UUID;

/**
 * Runs a pay request off the main thread, handing it a new pay session id.
 */
public class TaskRunner {
    public static TaskRunner instance = null;

    public static TaskRunner getInstance() {
        if (instance == null) {
            synchronized (TaskRunner.class) {
                if (instance == null) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }

    public void execute(final PayRequestCallback payRequest) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                payRequest.onSuccess(UUID.randomUUID().toString());
            }
        }).start();
    }
}
