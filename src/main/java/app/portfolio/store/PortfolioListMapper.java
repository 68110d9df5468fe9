/*
 * Converts a PortfolioListResponse into a list of domain Portfolio entities. Each model Portfolio
 * is passed through the data store's toPortfolio, and the response order is kept.
 */
package app.portfolio.store;

import java.util.ArrayList;

import app.presenter.CollectionUtils;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.model.Portfolio;
import jp.co.weltalin.android.finance.model.PortfolioListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioListMapper implements Function<Object, java.util.List<jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio>> {
    public final PortfolioDataStore dataStore;

    @Override
    public final java.util.List<jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        PortfolioListResponse response = (PortfolioListResponse) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Iterable portfolios = response.getPortfolios();
        Intrinsics.checkNotNullExpressionValue(portfolios, "portfolioListResponse.portfolios");
        // The raw ArrayList holds the domain Portfolio values returned by toPortfolio. An empty
        // response list gives an empty result, not null.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSize(portfolios, 10));
        for (Portfolio portfolio : (Iterable<Portfolio>) portfolios) {
            // A null portfolio element, or a null portfolios list, throws NullPointerException and
            // fails the whole conversion.
            Intrinsics.checkNotNullExpressionValue(portfolio, "portfolio");
            list.add(dataStore.toPortfolio(portfolio));
        }
        // A new list is built and returned on each call; it is not a view of the response.
        return list;
    }


    public PortfolioListMapper(PortfolioDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
