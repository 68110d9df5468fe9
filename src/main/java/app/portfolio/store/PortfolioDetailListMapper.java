/*
 * Converts one page of a portfolio detail list response into a
 * PortfolioRepository.PortfolioListDetailResponse. Each model PortfolioDetail is mapped through
 * the data store's toPortfolioDetail, in the response's order. The page's hasNext flag is carried
 * alongside the list so callers can tell whether to request more.
 */
package app.portfolio.store;

import java.util.ArrayList;

import app.presenter.CollectionUtils;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail;
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository;
import jp.co.weltalin.android.finance.model.PortfolioDetailListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDetailListMapper implements Function<Object, jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository.PortfolioListDetailResponse> {
    public final PortfolioDataStore dataStore;

    @Override
    public final jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository.PortfolioListDetailResponse apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        PortfolioDetailListResponse response = (PortfolioDetailListResponse) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Iterable portfolios = response.getPortfolios();
        Intrinsics.checkNotNullExpressionValue(portfolios, "portfolioListResponse.portfolios");
        // Capacity only affects allocation. An empty portfolios list yields an empty result, with
        // hasMore still taken from paging.
        ArrayList<PortfolioDetail> list = new ArrayList<>(CollectionUtils.collectionSize(portfolios, 10));
        for (jp.co.weltalin.android.finance.model.PortfolioDetail detail : (Iterable<jp.co.weltalin.android.finance.model.PortfolioDetail>) portfolios) {
            // A null element stops the whole mapping with NullPointerException, and no partial
            // list is returned.
            Intrinsics.checkNotNullExpressionValue(detail, "portfolioDetail");
            list.add(dataStore.toPortfolioDetail(detail));
        }
        Boolean hasNext = response.getPaging().getHasNext();
        // A missing paging object or a null hasNext also throws, so every result carries a
        // definite true or false.
        Intrinsics.checkNotNullExpressionValue(hasNext, "portfolioListResponse.paging.hasNext");
        boolean hasMore = hasNext;
        return new PortfolioRepository.PortfolioListDetailResponse(list, hasMore);
    }


    public PortfolioDetailListMapper(PortfolioDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
