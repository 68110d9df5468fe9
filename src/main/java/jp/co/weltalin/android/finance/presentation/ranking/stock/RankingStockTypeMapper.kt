/*
 * Declares the result of mapping to a RankingStockType: Success carries the mapped type, and the
 * single Failure object carries nothing.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType

interface RankingStockTypeMapper {
    sealed class RankingStockTypeEither {
        data class Success(val rankingStockType: RankingStockType) : RankingStockTypeEither()
        object Failure : RankingStockTypeEither()
    }
}
