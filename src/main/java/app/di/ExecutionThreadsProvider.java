/*
 * Dagger factory that returns a new instance of the application module's execution-threads class
 * on every get call, with no arguments.
 */
package app.di;

import jp.co.weltalin.android.finance.ApplicationModule;
import jp.co.weltalin.android.finance.ApplicationModule$provideExecutionThreads$1;

public final class ExecutionThreadsProvider implements dagger.internal.Factory {

    public final ApplicationModule module;

    public ExecutionThreadsProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new ApplicationModule$provideExecutionThreads$1();
    }
}
