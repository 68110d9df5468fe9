/*
 * Builds and sends a register request for a new portfolio when a Unit trigger arrives. apply fills
 * a model Portfolio with an id taken from PortfolioId.Empty and with the given name. It wraps that
 * portfolio in a PortfolioRegisterRequestBody, together with the retention items converted by the
 * data store's toModelRetentionItems. It returns the result of
 * portfolioInfrastructure.registerPortfolio. The name and retention items are fixed at
 * construction.
 */
package app.portfolio.store;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.model.Portfolio;
import jp.co.weltalin.android.finance.model.PortfolioRegisterRequestBody;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RegisterPortfolio implements Function<Object, k.b.a.b.i_2<?>> {
    public final PortfolioDataStore dataStore;
    public final PortfolioName.HasValue portfolioName;
    /**
     * Raw List holding the retention items that are handed to toModelRetentionItems on each apply.
     */
    public final List portfolioRetentionItems;

    @Override
    public final k.b.a.b.i_2<?> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        PortfolioName.HasValue portfolioName = this.portfolioName;
        List portfolioRetentionItems = this.portfolioRetentionItems;
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(portfolioName, "$portfolioName");
        Intrinsics.checkNotNullParameter(portfolioRetentionItems, "$portfolioRetentionItems");
        PortfolioInfrastructure infrastructure = dataStore.portfolioInfrastructure;
        PortfolioRegisterRequestBody body = new PortfolioRegisterRequestBody();
        // Every request built here carries the empty id, never an id supplied by the caller.
        PortfolioId.Empty empty = PortfolioId.Empty.Companion.getEmpty();
        Intrinsics.checkNotNullParameter(empty, "portfolioId");
        Intrinsics.checkNotNullParameter(portfolioName, "portfolioName");
        Portfolio portfolio = new Portfolio();
        String str = null;
        // a new portfolio has no id yet, so this stays null
        if ((Object) empty instanceof PortfolioId.HasValue) {
            str = ((PortfolioId.HasValue) (Object) empty).getValue();
        }
        portfolio.setId(str);
        portfolio.setName(portfolioName.getValue());
        body.setPortfolio(portfolio);
        // The stored list reference is read at apply time, so changes made to that list after
        // construction are included in the request.
        body.setRetentionItems(dataStore.toModelRetentionItems(portfolioRetentionItems));
        // A new body is built on every apply, so repeated triggers send separate register
        // requests.
        return infrastructure.registerPortfolio(body);
    }


    public RegisterPortfolio(PortfolioDataStore dataStore, PortfolioName.HasValue portfolioName, List retentionItems) {
        this.dataStore = dataStore;
        this.portfolioName = portfolioName;
        this.portfolioRetentionItems = retentionItems;
    }
}
