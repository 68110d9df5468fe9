package jp.co.weltalin.android.finance.data.infrastructure.index

import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse
import k.b.a.b.i_2

/**
 * 指数情報関係の取得
 */
interface IndexPriceBoardInfrastructure {
    /**
     * 指数情報
     */
    fun getIndexPriceBoard(indexCode: String): i_2<IndexPriceBoardResponse>
}
