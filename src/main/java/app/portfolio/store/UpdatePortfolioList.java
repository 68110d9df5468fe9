/*
 * Sends the whole portfolio list back on a Unit trigger. Each domain Portfolio held at
 * construction is converted with the data store's toModelPortfolio, in list order. The converted
 * list goes into a PortfolioListUpdateRequestBody, which is passed to
 * portfolioInfrastructure.updatePortfolioList.
 */
package app.portfolio.store;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructure;
import jp.co.weltalin.android.finance.model.Portfolio;
import jp.co.weltalin.android.finance.model.PortfolioListUpdateRequestBody;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UpdatePortfolioList implements Function<Object, k.b.a.b.i_2<kotlin.Unit>> {
    public final PortfolioDataStore dataStore;
    /**
     * Raw List of domain Portfolio entities. The cast in the loop means any other element type
     * throws ClassCastException.
     */
    public final List portfolios;

    @Override
    public final k.b.a.b.i_2<kotlin.Unit> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        Iterable portfolios = this.portfolios;
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(portfolios, "$portfolios");
        PortfolioInfrastructure infrastructure = dataStore.portfolioInfrastructure;
        PortfolioListUpdateRequestBody body = new PortfolioListUpdateRequestBody();
        // An empty list still sends a request, with an empty portfolios list in the body.
        ArrayList<Portfolio> list = new ArrayList<>(CollectionUtils.collectionSize(portfolios, 10));
        for (jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio portfolio : (Iterable<jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio>) portfolios) {
            list.add(dataStore.toModelPortfolio(portfolio));
        }
        body.setPortfolios(list);
        // Returns the result of the infrastructure call directly, with no mapping afterward.
        return infrastructure.updatePortfolioList(body);
    }


    public UpdatePortfolioList(PortfolioDataStore dataStore, List portfolios) {
        this.dataStore = dataStore;
        this.portfolios = portfolios;
    }
}
