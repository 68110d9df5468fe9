/*
 * Implements FundOverviewRepository by starting a system task, then handing it a
 * FundOverviewFetcher through g and a FundOverviewMapper through k. Both helpers are built from
 * this store.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.fund.overview.FundOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.fund.FundOverviewRepository

import k.b.a.b.i_2
import app.fund.convert.FundOverviewFetcher
import app.fund.convert.FundOverviewMapper

class FundOverviewDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val fundOverviewInfrastructure: FundOverviewInfrastructure
) : FundOverviewRepository {
    /**
     * There is no caching here, so every call runs runSystemTask again and builds new fetcher and
     * mapper objects for the given code.
     */
    override fun fetchFundOverview(code: Code.Fund): i_2<FundOverview> {
        return systemInfrastructure.runSystemTask()
            .g(FundOverviewFetcher(this, code))
            .k(FundOverviewMapper(this))
    }
}
