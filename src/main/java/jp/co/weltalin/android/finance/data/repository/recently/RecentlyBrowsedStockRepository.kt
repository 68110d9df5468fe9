/*
 * Declares adding a stock item to the recently browsed history, with the outcome returned as a
 * Boolean.
 */
package jp.co.weltalin.android.finance.data.repository.recently

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData

interface RecentlyBrowsedStockRepository {
    /**
     * 新しい閲覧を追加する。
     *
     * @param item 対象銘柄
     */
    fun addRecentlyBrowsed(item: YFinStockPriceItemData): Boolean
}
