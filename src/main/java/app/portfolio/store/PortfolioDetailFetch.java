/*
 * Maps a PortfolioDetailResponse to the domain PortfolioDetail. apply takes the model
 * portfolioDetail out of the response and hands it to the data store's toPortfolioDetail
 * conversion.
 */
package app.portfolio.store;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.model.PortfolioDetail;
import jp.co.weltalin.android.finance.model.PortfolioDetailResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDetailFetch implements Function<Object, jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail> {
    public final PortfolioDataStore dataStore;

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        // The input must be a PortfolioDetailResponse; any other type throws ClassCastException.
        PortfolioDetailResponse response = (PortfolioDetailResponse) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        PortfolioDetail portfolioDetail = response.getPortfolioDetail();
        // A null portfolioDetail in the response fails here with NullPointerException, before any
        // conversion runs.
        Intrinsics.checkNotNullExpressionValue(portfolioDetail, "portfolioListResponse.portfolioDetail");
        // PortfolioDetailListMapper uses the same conversion for each list item, so both produce
        // the same entity for the same model data.
        return dataStore.toPortfolioDetail(portfolioDetail);
    }

    public PortfolioDetailFetch(PortfolioDataStore dataStore) {
        this.dataStore = dataStore;
    }


}
