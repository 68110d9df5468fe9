package jp.co.weltalin.android.finance.presentation.ui.listener

import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract

/**
 * TOP画面の株価リスト項目のリスナー
 *
 */
interface OnRecyclerStockPriceItemListener {
    /**
     * リスト項目のクリック時のイベントハンドラ
     *
     * @param item 株価情報
     */
    fun onStockPriceItemClicked(item: YFinTopContract.StockPriceItemViewData)
}
