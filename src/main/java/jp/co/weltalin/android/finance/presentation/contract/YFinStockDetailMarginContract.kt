/*
 * Declares the view and presenter pair for a stock's margin screen. The presenter is asked for
 * data through a RequestQuery that bundles a stock code with from and to date settings. The view
 * receives a MarginTableRow list or moves between loading, empty and error states. Date edits go
 * through the presenter's update methods, each of which returns a DateSettingObject, and showDate
 * hands a from-date back to the view.
 */
package jp.co.weltalin.android.finance.presentation.contract

import app.model.MarginTableRow
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailMarginContract {

    /**
     * The view is tied to this contract's Presenter through YFinBaseView's type parameter, so each
     * side names the other's interface.
     */
    interface View: YFinBaseView<Presenter> {
        fun showMarginList(list: List<MarginTableRow>)
        /**
         * Only the from-date is pushed to the view, as separate year, month and day integers; the
         * view has no matching call for the to-date.
         */
        fun showDate(fromYear: Int, fromMonth: Int, fromDay: Int)
        fun showLoading()
        fun hideLoading()
        fun showEmpty()
        fun showError()
        fun getPrice2(): String
        fun hideProgress()

    }

    interface Presenter: YFinBasePresenter {
        fun refresh()

        fun hasPremiumAccess(): Boolean
        fun sendPageViewLog(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun getDateSetting(): DateSettingObject
        fun setSelectedDate(fromYear: Int, fromMonth: Int, fromDay: Int)
        /**
         * Takes one end of the range and returns a DateSettingObject, so the caller gets a setting
         * object back instead of calling getDateSetting again.
         */
        fun updateFromDate(fromYear: Int, fromMonth: Int, fromDay: Int): DateSettingObject
        fun updateToDate(toYear: Int, toMonth: Int, toDay: Int): DateSettingObject
        fun getDefaultDateSetting(): DateSettingObject
        fun requestData(query: RequestQuery)
    }
    /**
     * As a data class, two queries with equal code and date settings compare equal.
     */
    data class RequestQuery(val code: String, val fromDate: FromDateSetting, val toDate: ToDateSetting)
}
