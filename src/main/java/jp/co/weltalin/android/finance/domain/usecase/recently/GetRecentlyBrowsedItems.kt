package jp.co.weltalin.android.finance.domain.usecase.recently

import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * 履歴一覧を取得するためのUseCase.
 */
interface GetRecentlyBrowsedItems : IUseCase {
    /**
     * [GetRecentlyBrowsedItems]の返り値です.
     *
     * @property response 履歴の一覧
     * @property priceColor 価格の表示色
     */
    data class Response(
        val response: StocksPrices,
        val priceColor: PriceColor
    ) : IUseCase.ResponseValue
}
