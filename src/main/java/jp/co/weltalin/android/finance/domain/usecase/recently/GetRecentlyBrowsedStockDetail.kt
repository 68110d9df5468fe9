package jp.co.weltalin.android.finance.domain.usecase.recently

import jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * 履歴一覧を取得するためのUseCase.
 */
interface GetRecentlyBrowsedStockDetail : IUseCase {
    /**
     * [GetRecentlyBrowsedStockDetail]の返り値です.
     *
     * @property response 履歴の一覧
     */
    data class Response(
        val response: @JvmSuppressWildcards List<RecentlyBrowsedStock>
    ) : IUseCase.ResponseValue
}
