/*
 * Implements the index price board lookup by forwarding the index code to
 * IndexApi.fetchIndexPriceBoard and returning its result without caching or mapping.
 */
package jp.co.weltalin.android.finance.data.infrastructure.index

import api.IndexApi
import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse
import k.b.a.b.i_2

/**
 * 指数情報関係の取得
 */
class IndexPriceBoardInfrastructureImpl(private val indexApi: IndexApi) : IndexPriceBoardInfrastructure {
    /**
     * 指数情報
     */
    override fun getIndexPriceBoard(indexCode: String): i_2<IndexPriceBoardResponse> {
        return indexApi.fetchIndexPriceBoard(indexCode)
    }
}
