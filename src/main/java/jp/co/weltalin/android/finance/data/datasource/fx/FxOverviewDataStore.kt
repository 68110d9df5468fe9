/*
 * Implements FxOverviewRepository by passing the value returned by
 * systemInfrastructure.runSystemTask() to g, together with an FxOverviewFetcher built from this
 * store and the requested pair code. The store hands itself to that fetcher, and it exposes
 * fxOverviewInfrastructure as a public JVM field.
 */
package jp.co.weltalin.android.finance.data.datasource.fx

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository
import k.b.a.b.i_2
import app.fx.repository.FxOverviewFetcher

class FxOverviewDataStore(
    @JvmField val fxOverviewInfrastructure: FxOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : FxOverviewRepository {

    override fun fetchOverview(fxPairCode: Code.FxCurrencyPairCode): i_2<FxOverviewRepository.Response> {
        return systemInfrastructure.runSystemTask()
            .g(FxOverviewFetcher(this, fxPairCode))
    }
}
