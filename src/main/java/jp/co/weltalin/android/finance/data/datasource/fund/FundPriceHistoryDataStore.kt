/*
 * Implements FundHistoryRepository by starting a system task, passing FundPriceHistoryFetch to g,
 * then passing FundHistoriesMapper to k. The query is a FundQueryRangeSetting rather than a bare
 * fund code, and the fetcher receives it unchanged.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistories
import jp.co.weltalin.android.finance.domain.repository.fund.FundHistoryRepository

import k.b.a.b.i_2
import app.fund.convert.FundPriceHistoryFetch
import app.fund.convert.FundHistoriesMapper

/**
 * Unlike the other data stores here, the history infrastructure comes before SystemInfrastructure
 * in the constructor, so positional call sites must follow this order.
 */
class FundPriceHistoryDataStore(
    val fundHistoryInfrastructure: FundHistoryInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : FundHistoryRepository {
    /**
     * The whole range setting goes to the fetcher. The mapper gets only this store and whatever g
     * produces.
     */
    override fun fetchFundHistories(
        fundQueryRangeSetting: FundQueryRangeSetting
    ): i_2<FundHistories> {
        return systemInfrastructure.runSystemTask()
            .g(FundPriceHistoryFetch(this, fundQueryRangeSetting))
            .k(FundHistoriesMapper(this))
    }
}
