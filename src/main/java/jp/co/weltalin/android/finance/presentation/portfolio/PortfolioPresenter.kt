/*
 * Drives a portfolio list view by calling use cases and passing their results back through
 * callbacks. loadPortfolioDetail requests one page of ten entries, converts it with
 * YFinGetPortfolioDataConverter and hands it on with the has-next flag. removePortfolio reports
 * only completion. requestYjNativeAd renders a native ad into an optional view, or clears that
 * view on failure. The view and sendClickLog are public so the banner handlers can read them, and
 * those handlers cast view to PortfolioListFragment. cancelAll stops loading, banner, ad and
 * click-log work, while removal is stopped only by cancelRemovePortfolio.
 */
package jp.co.weltalin.android.finance.presentation.portfolio

import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolioImpl
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.banner.GetBanner
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolio
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView
import app.model.PortfolioData

/**
 * ポートフォリオのPresenter
 *
 * コンストラクタでViewを受け取る
 * 広告の取得はアプリ側の広告IDを渡してSDKメソッドの呼び出し、成功・失敗に応じてViewの表示の切り替えしかしない
 */
class PortfolioPresenter(
        val view: PortfolioContract.View,
        private val getPortfolioListDetail: GetPortfolioListDetail,
        private val getYjNativeAdData: GetYjNativeAdData,
        private val removePortfolio: RemovePortfolio,
        @JvmField val sendClickLog: SendClickLog,
        private val getBanner: GetBanner
) : PortfolioContract.Presenter {

    companion object;

    fun cancelRemovePortfolio() {
        removePortfolio.cancel()
    }

    /**
     * Removal is left out here, so a removal in flight keeps running through cancelAll until
     * cancelRemovePortfolio is called.
     */
    fun cancelAll() {
        getPortfolioListDetail.cancel()
        getBanner.cancel()
        getYjNativeAdData.cancel()
        sendClickLog.cancel()
    }

    /**
     * Removes one portfolio; onComplete runs once the saved list no longer holds it.
     */
    fun removePortfolio(id: PortfolioId.HasValue, onComplete: () -> Unit) {
        // The cast requires the injected RemovePortfolio to be a RemovePortfolioImpl, otherwise it
        // throws ClassCastException; ProcessImpl is then created from that same instance.
        val useCase = removePortfolio as RemovePortfolioImpl
        // Only a complete callback is given, so onComplete is the sole signal reported back to the
        // caller.
        useCase.execute(RemovePortfolio.Request(id), IUseCase.DelegateSubscriber(complete = onComplete), useCase.ProcessImpl())
    }

    fun loadPortfolioDetail(
            page: Int,
            onNext: (PortfolioData, hasNext: Boolean) -> Unit,
            onError: (Throwable) -> Unit
    ) {

        // Page size is fixed at 10 and the page number is passed through unchanged; errors reach
        // onError as they are thrown.
        getPortfolioListDetail.execute(
                GetPortfolioListDetail.Request(page, 10),
                IUseCase.DelegateSubscriber(
                        next = {
                            onNext(
                                    YFinGetPortfolioDataConverter.convertDetailList(it.portfolioDetails),
                                    it.hasNext
                            )
                        },
                        error = { onError(it) }
                )
        )
    }

    /**
     * 広告を取得して表示
     */
    fun requestYjNativeAd(yjAdUnitId: YdnAdUnitId, multiDesignView: YjNativeAdYdnMultiDesignView?) {
        // With a null multiDesignView the request still runs, but both success and failure do
        // nothing.
        getYjNativeAdData.loadNativeAdData(
                GetYjNativeAdData.Request(yjAdUnitId),
                IUseCase.DelegateSubscriber(
                        next = { response ->
                            val ad = response.data
                            multiDesignView?.also {
                                // The ad is rendered into the view before the same ad and view are
                                // handed to YJOmsdk.startMeasurement.
                                it.renderAd(ad)
                                YJOmsdk.startMeasurement(ad, it)
                            }
                        },
                        error = {
                            multiDesignView?.clearAds()
                        }
                )
        )
    }
}
