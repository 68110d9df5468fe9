/*
 * Extracts the registered portfolio from a PortfolioRegisterResponse and converts it into the
 * domain Portfolio with the data store's toPortfolio. PortfolioListMapper uses the same conversion
 * for list items.
 */
package app.portfolio.store;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.model.Portfolio;
import jp.co.weltalin.android.finance.model.PortfolioRegisterResponse;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterPortfolioResponseMapper implements Function<Object, jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio> {
    public final PortfolioDataStore dataStore;

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        // The input must be a PortfolioRegisterResponse; any other type throws ClassCastException.
        PortfolioRegisterResponse response = (PortfolioRegisterResponse) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Portfolio portfolio = response.getPortfolio();
        // A response without a portfolio throws NullPointerException here rather than yielding a
        // null entity.
        Intrinsics.checkNotNullExpressionValue(portfolio, "it.portfolio");
        return dataStore.toPortfolio(portfolio);
    }

    public RegisterPortfolioResponseMapper(PortfolioDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
