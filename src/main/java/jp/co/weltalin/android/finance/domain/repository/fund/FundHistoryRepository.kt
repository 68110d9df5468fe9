/*
 * Defines the contract for fetching FundHistories, with a FundQueryRangeSetting deciding the range
 * of histories the call covers.
 */
package jp.co.weltalin.android.finance.domain.repository.fund

import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistories

import k.b.a.b.i_2

interface FundHistoryRepository {

    fun fetchFundHistories(
        queryRangeSetting: FundQueryRangeSetting
    ): i_2<FundHistories>

}
