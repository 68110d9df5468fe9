/*
 * Adapts a Unit trigger into a request for one portfolio's detail. apply takes no information from
 * the emitted value; it asks the data store's portfolioInfrastructure for the detail of the
 * portfolio id fixed at construction and returns whatever that call returns.
 */
package app.portfolio.store;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DeletePortfolio implements Function<Object, k.b.a.b.i_2<?>> {
    public final PortfolioDataStore dataStore;
    public final PortfolioId.HasValue portfolioId;

    @Override
    public final k.b.a.b.i_2<?> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        PortfolioId.HasValue portfolioId = this.portfolioId;
        // The cast requires each upstream item to be a Unit or null, and any other type throws
        // ClassCastException.
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(portfolioId, "$portfolioId");
        return dataStore.portfolioInfrastructure.getPortfolioDetail(portfolioId);
    }

    public DeletePortfolio(PortfolioDataStore dataStore, PortfolioId.HasValue portfolioId) {
        this.dataStore = dataStore;
        this.portfolioId = portfolioId;
    }


}
