/*
 * Dagger factory that builds a new CustomLogPvRequest on each get call; the Context is taken from
 * the injected provider at that moment, not when the factory is constructed, and handed to the
 * request's constructor.
 */
package app.di;

import android.content.Context;

import jp.co.weltalin.android.customlog.CustomLogPvRequest;
import jp.co.weltalin.android.finance.ApplicationModule;

public final class PvRequestProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;

    public final ApplicationModule module;

    public PvRequestProvider(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new CustomLogPvRequest(context);
    }
}
