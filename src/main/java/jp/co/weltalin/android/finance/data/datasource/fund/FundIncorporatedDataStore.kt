/*
 * Implements FundIncorporatedRepository by chaining onto the task returned by
 * SystemInfrastructure.runSystemTask. A FundIncorporatedFetcher built from this store and the fund
 * code is passed to g, then a FundIncorporatedItemsMapper built from this store is passed to k on
 * the result.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundIncorporatedInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.fund.FundIncorporatedRepository

import k.b.a.b.i_2
import app.fund.convert.FundIncorporatedFetcher
import app.fund.convert.FundIncorporatedItemsMapper

class FundIncorporatedDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val fundIncorporatedInfrastructure: FundIncorporatedInfrastructure
) : FundIncorporatedRepository {
    /**
     * Each call starts a new system task. Both helpers get this store, whose public fields expose
     * both infrastructures, but only the fetcher gets the fund code.
     */
    override fun fetchFundIncorporatedItems(fundCode: Code.Fund): i_2<FundIncorporatedItems> {
        return systemInfrastructure.runSystemTask()
            .g(FundIncorporatedFetcher(this, fundCode))
            .k(FundIncorporatedItemsMapper(this))
    }
}
