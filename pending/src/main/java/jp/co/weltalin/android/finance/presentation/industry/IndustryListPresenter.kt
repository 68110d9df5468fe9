package jp.co.weltalin.android.finance.presentation.industry

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustries
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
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
     * Cancels every use case this presenter starts. getIndustries must be a UseCaseHelper at
     * runtime, or the cast throws ClassCastException before any cancel runs.
     */
    fun dispose() {
        (getIndustries as UseCaseHelper).cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getYjNativeAdData.cancel()
    }
}
