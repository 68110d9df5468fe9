/*
 * Re-runs an action with delays until a condition reports that no retry is needed or the attempt
 * limit is reached. The settings are copied from RetryConfig at construction, and retry recurses
 * once per attempt.
 */
package app.http.client;

import java.io.IOException;

import app.tracking.util.LogLevel2;

public class RetryExecutor {
    public static final String TAG = "a";
    public int maxAttempts;
    public int initialDelayMs;
    public double backoffBase;
    public RetryCondition retryCondition;

    public RetryExecutor(RetryConfig retryConfig) {
        this.maxAttempts = retryConfig.maxAttempts;
        this.initialDelayMs = retryConfig.initialDelayMs;
        this.backoffBase = retryConfig.backoffBase;
        this.retryCondition = retryConfig.retryCondition;
    }

    public static class RetryConfig {
        public int maxAttempts;
        public int initialDelayMs;
        public double backoffBase;
        public RetryCondition retryCondition;
    }

    @FunctionalInterface
    public interface RetryCondition {
        boolean isRetryable();
    }

    @FunctionalInterface
    public interface RetryAction {
        void execute() throws IOException;
    }

    /**
     * Attempt 0 sleeps initialDelayMs, and attempt n sleeps backoffBase^n seconds, so base 2 waits
     * 2 s and then 4 s. Reaching maxAttempts throws IOException. With maxAttempts 3 the action
     * runs at most three times, and maxAttempts 0 throws before any run.
     */
    public final void retry(RetryAction action, int attempt) throws IOException {
        if (attempt >= maxAttempts) {
            throw new IOException("reached retry max attempt");
        }
        try {
            if (attempt == 0) {
                Thread.sleep(initialDelayMs);
            } else {
                Thread.sleep((long) ((Math.pow(backoffBase, (double) attempt)) * 1000.0));
            }
            action.execute();
            if (retryCondition.isRetryable()) {
                LogLevel2.info(TAG, "retry condition is true. retry call");
                this.retry(action, ++attempt);
            }
        } catch (InterruptedException e) {
            // An interrupt during a sleep becomes an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
