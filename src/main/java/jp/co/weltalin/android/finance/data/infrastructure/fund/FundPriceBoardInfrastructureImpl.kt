/*
 * Implements FundPriceBoardInfrastructure by asking FundApi directly. It does not use the
 * in-memory cache implementation.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse

/**
 * 投資信託基準価額機能実装(インフラ)
 */
class FundPriceBoardInfrastructureImpl(private val fundApi: FundApi) : FundPriceBoardInfrastructure {

    /**
     * Unwraps Code.Fund to its value string and returns FundApi's result untouched.
     */
    override fun getFundPriceBoard(fundCode: Code.Fund): i_2<FundPriceBoardResponse> {
        return fundApi.fetchFundPriceBoard(fundCode.value)
    }
}
