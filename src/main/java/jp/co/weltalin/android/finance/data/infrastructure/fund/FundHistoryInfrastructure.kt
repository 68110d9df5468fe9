/*
 * Declares the price history query, which takes the fund code, date range and page as one
 * FundQueryRangeSetting.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting
import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse

/**
 * 基準価額ヒストリー機能(インフラ)
 */
interface FundHistoryInfrastructure {
    /**
     * The implementation unpacks the setting into separate request arguments.
     */
    fun getFundPriceHistory(
        fundQueryRangeSetting: FundQueryRangeSetting
    ): i_2<FundPriceHistoryResponse>
}
