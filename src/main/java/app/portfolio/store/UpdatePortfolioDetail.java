/*
 * Sends an update of one existing portfolio's name and retention items when a Unit trigger
 * arrives. apply reads the id's string value and builds a PortfolioDetailUpdateRequestBody holding
 * the name and the retention items converted by the data store's toModelRetentionItems. It returns
 * the result of portfolioInfrastructure.updatePortfolioDetail for that id. Unlike
 * RegisterPortfolio, the id is a PortfolioId.HasValue, so an update always names its target.
 */
package app.portfolio.store;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.model.PortfolioDetailUpdateRequestBody;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UpdatePortfolioDetail implements Function<Object, k.b.a.b.i_2<kotlin.Unit>> {
    public final PortfolioDataStore dataStore;
    public final PortfolioId.HasValue portfolioId;
    public final PortfolioName.HasValue portfolioName;
    public final List portfolioRetentionItems;

    @Override
    public final k.b.a.b.i_2<kotlin.Unit> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        PortfolioId.HasValue portfolioId = this.portfolioId;
        PortfolioName.HasValue portfolioName = this.portfolioName;
        List portfolioRetentionItems = this.portfolioRetentionItems;
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(portfolioId, "$portfolioId");
        Intrinsics.checkNotNullParameter(portfolioName, "$portfolioName");
        Intrinsics.checkNotNullParameter(portfolioRetentionItems, "$portfolioRetentionItems");
        PortfolioInfrastructure infrastructure = dataStore.portfolioInfrastructure;
        // The id is passed as a separate argument to the call; the body carries only the name and
        // the retention items.
        String portfolioIdValue = portfolioId.getValue();
        PortfolioDetailUpdateRequestBody body = new PortfolioDetailUpdateRequestBody();
        body.setName(portfolioName.getValue());
        // The list is read at apply time, so edits made to it after construction appear in the
        // request.
        body.setRetentionItems(dataStore.toModelRetentionItems(portfolioRetentionItems));
        Unit unitValue = Unit.INSTANCE;
        // Each trigger builds a new body and issues its own update call.
        return infrastructure.updatePortfolioDetail(portfolioIdValue, body);
    }

    public UpdatePortfolioDetail(PortfolioDataStore dataStore, PortfolioId.HasValue portfolioId, PortfolioName.HasValue portfolioName, List retentionItems) {
        this.dataStore = dataStore;
        this.portfolioId = portfolioId;
        this.portfolioName = portfolioName;
        this.portfolioRetentionItems = retentionItems;
    }


}
