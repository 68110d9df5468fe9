/*
 * Rx step that ignores its input and requests the industry summary list from the industry API
 * reached through the data store's infrastructure.
 */
package industry.stocks;

import jp.co.weltalin.android.finance.data.datasource.industry.IndustryDataStore;

import io.reactivex.rxjava3.functions.Function;

public final class IndustrySummaryFetcher implements Function<Object, k.b.a.b.i_2> {
    public final IndustryDataStore dataStore;

    public IndustrySummaryFetcher(IndustryDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object unit) {
        return dataStore.getIndustryInfrastructure().getIndustryApi().fetchIndustrySummaryList();
    }
}
