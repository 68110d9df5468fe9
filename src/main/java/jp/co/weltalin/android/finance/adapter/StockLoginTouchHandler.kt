package jp.co.weltalin.android.finance.adapter

import android.content.Context
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData

/**
 * タップリスナー
 */
internal class StockLoginTouchHandler(
        val adapter: RecentlyBrowsedStockAdapter,
        val data: YFinStockPriceItemData,
        context: Context
) : RecentlyBrowsedStockAdapter.GestureHandler(context)
