/*
 * Rx step that starts a fetch of one page of stocks for one industry through the data store's
 * industry-stocks infrastructure.
 */
package industry.stocks;

import jp.co.weltalin.android.finance.data.datasource.industry.IndustryStocksDataStore;
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode;

import io.reactivex.rxjava3.functions.Function;

public final class IndustryStocksFetcher implements Function<Object, k.b.a.b.i_2> {
    public final IndustryStocksDataStore dataStore;
    public final IndustryCode industryCode;
    public final int page;

    public IndustryStocksFetcher(IndustryStocksDataStore dataStore, IndustryCode industryCode, int page) {
        this.dataStore = dataStore;
        this.industryCode = industryCode;
        this.page = page;
    }

    /**
     * The incoming value is ignored; industry and page are fixed at construction, so each page
     * needs its own fetcher, and the industry is sent as its raw code value.
     */
    @Override
    public final k.b.a.b.i_2 apply(Object unit) {
        return dataStore.getIndustryStocksInfrastructure().fetchStocksByIndustry(industryCode.getValue(), page);
    }
}
