/*
 * Declares the price board lookup that both the FundApi implementation and the cache interface
 * build on.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse

/**
 * 投資信託基準価額機能(インフラ)
 */
interface FundPriceBoardInfrastructure {
    /**
     * The cache implementation returns a default response when the code is missing.
     */
    fun getFundPriceBoard(fundCode: Code.Fund): i_2<FundPriceBoardResponse>
}
