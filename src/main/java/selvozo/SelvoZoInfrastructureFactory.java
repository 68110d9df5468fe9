package selvozo;

import jp.co.weltalin.android.finance.data.infrastructure.search.SelvoZoInfrastructureImpl;

import api.SearchApi;

/**
 * Every get() call builds a fresh SelvoZoInfrastructureImpl from the SearchApi provided at
 * that moment.
 */
public final class SelvoZoInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SearchApi> searchApiProvider;

    public SelvoZoInfrastructureFactory(javax.inject.Provider<SearchApi> provider) {
        this.searchApiProvider = provider;
    }

    @Override
    public final Object get() {
        return new SelvoZoInfrastructureImpl(this.searchApiProvider.get());
    }
}
