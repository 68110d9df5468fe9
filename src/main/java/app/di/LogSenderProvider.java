/*
 * Dagger factory that creates a new CustomLogSender on every get call, returned as a plain Object.
 */
package app.di;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.ApplicationModule;

public final class LogSenderProvider implements dagger.internal.Factory {
    public final ApplicationModule module;

    public LogSenderProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CustomLogSender();
    }
}
