/*
 * Dagger factory that builds the local VIP purchaser infrastructure read by VipPurchaserFetcher,
 * taking a context and SharedPreferences from its providers each time get is called.
 */
package app.di.vip;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.data.infrastructure.user.LocalVipPurchaserInfrastructure;

public final class LocalVipPurchaserInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {
        // The context is passed along because users of the result resolve their preference keys
        // from string resources through it.
        return new LocalVipPurchaserInfrastructure(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }

    public LocalVipPurchaserInfrastructureFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
