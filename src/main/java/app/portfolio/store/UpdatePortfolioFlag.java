/*
 * On a Unit trigger, fetches portfolio data from the external portfolio infrastructure, not from
 * the portfolioInfrastructure used by the other store functions. It passes an UpdateFlag derived
 * from the UpdatePolicy fixed at construction.
 */
package app.portfolio.store;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.external.ExternalPortfolioInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UpdatePortfolioFlag implements Function<Object, k.b.a.b.i_2<?>> {
    public final PortfolioDataStore dataStore;
    public final UpdatePolicy updatePolicy;

    @Override
    public final k.b.a.b.i_2<?> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        UpdatePolicy updatePolicy = this.updatePolicy;
        // Upstream items must be Unit or null, and the value itself does not affect the request.
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(updatePolicy, "$updatePolicy");
        ExternalPortfolioInfrastructure externalPortfolioInfrastructure = dataStore.externalPortfolioInfrastructure;
        // UpdateFlag.Companion.fromUpdatePolicy decides how a policy maps to a flag; this class
        // passes the policy through unchanged.
        UpdateFlag flag = UpdateFlag.Companion.fromUpdatePolicy(updatePolicy);
        return externalPortfolioInfrastructure.getPortfolio(flag);
    }



    public UpdatePortfolioFlag(PortfolioDataStore dataStore, UpdatePolicy updatePolicy) {
        this.dataStore = dataStore;
        this.updatePolicy = updatePolicy;
    }


}
