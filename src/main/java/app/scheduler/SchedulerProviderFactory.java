package app.scheduler;

import i.b.b;

import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

/**
 * Shared through INSTANCE. Each get() call builds a fresh YFinSchedulerProvider.
 */
public final class SchedulerProviderFactory implements b {
    public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();
    @Override
    public Object get() {
        return new YFinSchedulerProvider();
    }
}
