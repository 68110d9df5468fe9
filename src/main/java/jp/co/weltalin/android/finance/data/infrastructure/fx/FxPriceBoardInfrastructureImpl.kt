/*
 * Implements the currency price board lookup by forwarding the code to FxApi.fetchFxPriceBoard and
 * returning its result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fx

import api.FxApi
import jp.co.weltalin.android.finance.model.FxPriceBoardResponse
import k.b.a.b.i_2

/**
 * 為替情報関係の取得
 */
class FxPriceBoardInfrastructureImpl(private val fxApi: FxApi) : FxPriceBoardInfrastructure {
    /**
     * 為替情報
     */
    override fun getPriceBoard(code: String): i_2<FxPriceBoardResponse> {
        return fxApi.fetchFxPriceBoard(code)
    }
}
