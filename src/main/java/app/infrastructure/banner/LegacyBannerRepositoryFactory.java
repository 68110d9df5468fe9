/*
 * Dagger factory that creates a new LegacyBannerRepositoryImpl on every get() call, built from the
 * Context its provider supplies at that moment.
 */
package app.infrastructure.banner;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.banner.LegacyBannerRepositoryImpl;

import javax.inject.Provider;

public final class LegacyBannerRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public LegacyBannerRepositoryFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new LegacyBannerRepositoryImpl(this.contextProvider.get());
    }
}
