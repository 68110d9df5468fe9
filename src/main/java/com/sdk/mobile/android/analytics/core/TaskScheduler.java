package com.sdk.mobile.android.analytics.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the core's tasks one at a time on its own background thread, now or after a delay.
 */
public class TaskScheduler {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void schedule(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
