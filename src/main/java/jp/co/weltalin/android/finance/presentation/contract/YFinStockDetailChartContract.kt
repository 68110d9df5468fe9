/*
 * Declares the view and presenter pair for a stock's chart screen. The presenter reacts to
 * lifecycle calls, refresh, visibility, symbol, period and full-screen changes, loads chart data
 * for a symbol, period and indicator, and handles ads and logging. The view exposes separate show,
 * hide and set calls for loading, error, menu, chart type, indicator and ad states. It also offers
 * queries such as isLoading, isFragmentAdded and hasView that the presenter can call before
 * driving it. Price data reaches the view as a PriceSeries through showChart.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import app.model.PriceSeries

interface YFinStockDetailChartContract {

    interface View : YFinBaseView<Presenter> {
        // 基本的なローディング制御
        fun showLoading()
        fun hideLoading()
        fun showProgress()
        fun hideProgress()
        fun isLoading(): Boolean
        fun isVisible(): Boolean
        fun isRefreshing(): Boolean
        fun showListState(state: YFinListScreenState)

        // タブ管理
        fun showTabPosition(index: Int)

        // コンテンツ表示制御
        fun showContent()
        fun hideContent()
        /**
         * Shows a single native ad, whereas the related-stocks contract's showAds takes a list.
         */
        fun showAd(yJNativeAdData: YJNativeAdData)

        // エラー表示
        fun showNetworkError()
        fun showRetry()
        fun hideRetry()

        // メニュー制御
        fun showMenu()
        fun hideMenu()
        fun showSettings()
        fun hideSettings()

        // 期間選択
        fun showPeriodMenu()
        fun hidePeriodMenu()
        /**
         * Takes the period as an Int, whereas the presenter receives the period as a String in
         * onPeriodChanged and loadChart.
         */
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

        // indicator
        fun showChartMenu()
        fun showIndicatorMenu()
        fun hideIndicatorMenu()
        fun setIndicatorPosition(position: Int)

        fun setTitle(title: String)

        fun dismissDialog()

        // 銘柄選択
        fun setSelectedPosition(selectedPosition: Int)

        // チャートサイズ
        fun setChartSize(size: Int)

        fun showDetail()
        fun hideDetail()

        fun showFullScreen()
        fun hideFullScreen()

        // チャートローディング状態の表示
        fun showChartLoading()
        fun hideChartLoading()
        fun showChartError()
        fun hideChartError()
        fun showEmptyChart()

        // チャート種別・インジケータ
        fun showDefaultChartType()
        fun hideChartType()
        fun showRsi()
        fun showRsiChart()
        fun hideTabPosition()
        fun resetChartData()
        fun initChartTermView()

        // 画面遷移・ダイアログ
        fun openChartMenu()
        fun showConfigDialog()
        fun showLoginDialog()
        fun onLoginResult()

        // 広告
        fun hideAd()

        // 状態
        fun refreshIfNeeded()
        fun isFragmentAdded(): Boolean
        fun hasView(): Boolean
    }

    /**
     * Unlike the other detail contracts, loadAd here accepts a null BucketId. loadChart takes the
     * symbol, period and indicator, all as strings. retryWithAction takes the action to run again
     * together with three strings: clickCd, clickAreaType and linkType.
     */
    interface Presenter : YFinBasePresenter {
        // 基本的なライフサイクル
        fun onCreate()
        fun onStart()
        fun onStop()

        // 基本的なデータ制御
        fun onRefresh()
        fun onVisibilityChanged(isVisible: Boolean)
        fun isChartReady(): Boolean

        // 設定アクション
        fun onSymbolChanged(symbol: String)
        fun onPeriodChanged(symbol: String, period: String)
        fun onFullScreenChanged(isFullScreen: Boolean)

        // アナリティクス
        fun sendPageViewLog(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)

        // チャートデータ読み込み
        fun loadChart(symbol: String, period: String, indicator: String)

        // retry with action
        fun retryWithAction(action: () -> Unit, clickCd: String, clickAreaType: String, linkType: String)

        // 広告読み込み
        fun loadAd(unitId: YdnAdUnitId, bucketId: BucketId?)
    }

}
