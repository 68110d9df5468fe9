/*
 * Presenter for the industry list that runs use cases and hands their results to callback classes.
 * load sends GetIndustries results to IndustryListPresenterLoad1 on success or
 * IndustryListPresenterLoad2 on error, and loadOverlayAd sends ad results to the LoadOverlayAd
 * pair. Each callback receives this presenter so it can reach view. The log methods send requests
 * without handlers, and dispose cancels all four use cases.
 */
package jp.co.weltalin.android.finance.presentation.industry

import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustries
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

/**
 * 業種一覧のPresenter
 */
class IndustryListPresenter(
    private val getIndustries: GetIndustries,
    private val sendPageViewLog: SendPageViewLog,
    val view: IndustrySearchListContract.View,
    private val sendClickLog: SendClickLog,
    private val getYjNativeAdData: GetYjNativeAdData
) : IndustrySearchListContract.Presenter {

    /**
     * getIndustries is cast to UseCaseHelper to reach cancel, so that cast must hold at run time.
     */
    fun dispose() {
        (getIndustries as UseCaseHelper<*, *, *, *>).cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getYjNativeAdData.cancel()
    }

    /**
     * Loads the industries with their stock counts; a failure gives the industries without counts.
     */
    fun load(callback: (List<IndustryViewData>) -> Unit) {
        // No request value is needed, and callback is passed on to the result handlers rather than
        // called here.
        getIndustries.execute(
            IUseCase.NoRequestValue,
            IUseCase.DelegateSubscriber(IndustryListPresenterLoad1(callback, this), IndustryListPresenterLoad2(callback, this))
        )
    }

    fun loadOverlayAd(adUnitId: YdnAdUnitId) {
        getYjNativeAdData.loadNativeAdData(
            GetYjNativeAdData.Request(adUnitId),
            IUseCase.DelegateSubscriber(IndustryListPresenterLoadOverlayAd1(this), IndustryListPresenterLoadOverlayAd2(this))
        )
    }

    fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        // No handlers are given, so this log send does not report its outcome back here.
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }
}
