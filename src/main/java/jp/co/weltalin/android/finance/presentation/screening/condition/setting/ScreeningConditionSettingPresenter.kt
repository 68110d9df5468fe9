/*
 * Presents stock screening results on the condition-setting screen. The injected view is expected
 * to be a ScreeningFragment, and the callback casts it to one to show the hit count on its search
 * button. It also removes the loading view once a GetScreeningStocks response arrives.
 * sendLogsAndRequestStocks cancels the two logging use cases and the stock query.
 */
package jp.co.weltalin.android.finance.presentation.screening.condition.setting

import javax.inject.Inject

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment as ScreeningConditionSettingFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

/**
 * 条件設定のPresenter
 */
class ScreeningConditionSettingPresenter @Inject constructor(
    private val view: ScreeningConditionSettingContract.View,
    @JvmField val sendPageViewLog: SendPageViewLog,
    @JvmField val sendClickLog: SendClickLog,
    @JvmField val getScreeningStocks: GetScreeningStocks
) : ScreeningConditionSettingContract.Presenter {

    /**
     * Calls cancel on all three use cases. The stock use case is reached through a cast to
     * UseCaseHelper, which throws ClassCastException if the injected instance is not one.
     */
    fun sendLogsAndRequestStocks() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        (getScreeningStocks as UseCaseHelper<*, *, *, *>).cancel()
    }

    /**
     * スクリーニング結果をviewに反映するCallback
     */
    class RequestScreeningCallback(private val presenter: ScreeningConditionSettingPresenter) : Function1<GetScreeningStocks.Response, Unit> {

        /**
         * 該当件数を検索ボタンに表示し、ローディング表示を外す
         * (Fragmentがactivityから外れている場合は何もしない)
         */
        override fun invoke(response: GetScreeningStocks.Response) {
            // totalSize from the page info is the number of stocks that match. For example, 42
            // puts "42" into the button label's format placeholder.
            val count = response.screeningPageInfo.totalSize
            // The cast throws ClassCastException if the view is not the ScreeningFragment.
            val fragment = presenter.view as ScreeningConditionSettingFragment
            if (fragment.activity != null) {
                fragment.searchButton.text =
                    String.format(
                        fragment.getString(R.string.screening_condition_screening_search_button),
                        count.toString()
                    )
            }
            // The loading view is removed under its own activity check, so it is also skipped when
            // the fragment has already been detached.
            val settingFragment = presenter.view as ScreeningConditionSettingFragment
            if (settingFragment.activity != null) {
                settingFragment.removeLoadingView(settingFragment.rootView)
            }
        }
    }

    companion object
}
