package jp.co.weltalin.android.finance.data.infrastructure.fx

import jp.co.weltalin.android.finance.model.FxPriceBoardResponse
import k.b.a.b.i_2

/**
 * 為替情報関係の取得
 */
interface FxPriceBoardInfrastructure {
    /**
     * 為替情報
     */
    fun getPriceBoard(code: String): i_2<FxPriceBoardResponse>
}
