/*
 * Dagger factory whose get builds a new YFinSchedulerProvider on every call; the shared INSTANCE
 * holds no state of its own.
 */
package app.scheduler;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

public final class SchedulerProviderFactory implements Factory {
    public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();
    @Override
    public Object get() {
        return new YFinSchedulerProvider();
    }
}
