/*
 * Declares the view and presenter pair for the landscape chart screen. Its chart, menu, period and
 * indicator calls mirror the portrait chart contract. It adds stock rows as StocksViewData, a
 * close call, and the presenter entry points onHorizontalStart, reloadChart and onStocksSelected.
 * The presenter loads or reloads chart data for a symbol, period and indicator, and the view
 * receives it as a PriceSeries through showChart.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import app.model.PriceSeries

interface YFinStockDetailChartHorizontalContract {
    interface View : YFinBaseView<Presenter> {
        fun showLoading()
        fun hideLoading()
        fun showProgress()
        fun hideProgress()
        fun showNetworkError()
        fun showRetry()
        fun hideRetry()
        /**
         * showStock and updateStock take the same StocksViewData type, so how a first display
         * differs from a later update is left to the implementation.
         */
        fun showStock(data: StocksViewData)
        fun updateStock(data: StocksViewData)
        fun isLoading(): Boolean
        fun isVisible(): Boolean
        fun isRefreshing(): Boolean
        fun showListState(state: YFinListScreenState)
        fun showTabPosition(index: Int)
        fun showContent()
        fun hideContent()

        // メニュー制御
        fun showMenu()
        fun hideMenu()
        fun showSettings()
        fun hideSettings()

        // 期間選択
        fun showPeriodMenu()
        fun hidePeriodMenu()
        fun setPeriod(period: Int)

        // チャート制御
        fun setVolumeVisible(visible: Boolean)
        fun setSymbol(symbol: String)
        fun setRsiVisible(visible: Boolean)
        fun setBollingerVisible(visible: Boolean)
        fun clearChart()

        // チャートタイプ
        fun showChartType(type: Int)
        fun showTitle(title: String)
        fun showChart(series: PriceSeries, scroll: Boolean)

        // 移動平均線表示
        fun setMaVisible(visible: Boolean)

        // インジケータ
        fun showChartMenu()
        fun showIndicatorMenu()
        fun hideIndicatorMenu()
        fun setIndicatorPosition(position: Int)

        // タイトル
        fun setTitle(title: String)

        // ダイアログ
        fun dismissDialog()

        // チャートサイズ
        fun setChartSize(size: Int)

        // 詳細表示
        fun showDetail()
        fun hideDetail()

        // チャートローディング状態の表示
        fun showChartLoading()
        fun hideChartLoading()
        fun showChartError()
        fun hideChartError()
        fun showEmptyChart()

        // 画面クローズ
        fun close()
    }

    /**
     * Unlike the portrait presenter, this one has no onStart, logging or ad methods, but it adds
     * onHorizontalStart.
     */
    interface Presenter : YFinBasePresenter {
        // チャートデータ読み込み
        fun loadChart(symbol: String, period: String, indicator: String)

        // 横向きチャート専用
        fun onHorizontalStart()
        fun onCreate()
        fun onRefresh()
        fun onVisibilityChanged(isVisible: Boolean)

        // 設定アクション
        fun onSymbolChanged(symbol: String)
        fun onPeriodChanged(symbol: String, period: String)
        fun onFullScreenChanged(isFullScreen: Boolean)
        fun onStop()

        /**
         * Takes the same three strings as loadChart; the interface itself does not say how the two
         * calls differ.
         */
        fun reloadChart(symbol: String, period: String, indicator: String)

        fun onStocksSelected(item: StocksViewData)
    }
}
