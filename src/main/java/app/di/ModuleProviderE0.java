/*
 * Dagger factory that returns a new k.b.a.c.a, built with no arguments, on every get call.
 */
package app.di;

import jp.co.weltalin.android.finance.ApplicationModule;

public final class ModuleProviderE0 implements dagger.internal.Factory {

    public final ApplicationModule module;

    public ModuleProviderE0(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new k.b.a.c.a();
    }
}
