/*
 * Implements FundHistoryInfrastructure by flattening a FundQueryRangeSetting into the plain
 * arguments that FundApi.fetchFundPriceHistory takes.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting
import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse

/**
 * 基準価額ヒストリー機能実装(インフラ)
 */
class FundHistoryInfrastructureImpl(private val fundApi: FundApi) : FundHistoryInfrastructure {

    /**
     * Reads four fields of the setting on each call and caches nothing between calls.
     */
    override fun getFundPriceHistory(fundQueryRangeSetting: FundQueryRangeSetting): i_2<FundPriceHistoryResponse> {
        // Both date settings are turned into strings with format(), code and page pass their
        // value, and the fifth argument is always null.
        return fundApi.fetchFundPriceHistory(
            fundQueryRangeSetting.code.value,
            fundQueryRangeSetting.fromDateSetting.format(),
            fundQueryRangeSetting.toDateSetting.format(),
            fundQueryRangeSetting.page.value,
            null
        )
    }
}
