/*
 * Returns the MainActivity from the injected activity provider unchanged, after a null check on
 * the module, so whether repeated get() calls yield the same activity depends entirely on that
 * provider.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.presentation.di.module.MainActivityModule;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

public final class MainActivityProvider implements Factory {
    public final MainActivityModule module;
    public final Provider<MainActivity> activity;

    public MainActivityProvider(MainActivityModule module, Provider<MainActivity> activity) {
        this.module = module;
        this.activity = activity;
    }

    @Override
    public Object get() {
        MainActivity activity = this.activity.get();
        Objects.requireNonNull(module);
        return activity;
    }
}
