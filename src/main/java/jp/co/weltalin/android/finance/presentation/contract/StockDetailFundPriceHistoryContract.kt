/*
 * Declares the fund price history screen's contract. The presenter loads history for a code and
 * accepts a selected time frame. The view switches between loading, list, empty, error and retry
 * states. FundPriceHistoryViewData turns one FundHistory row into display strings and a color,
 * each computed lazily once, with blankString passed to the formatting helpers as the fallback.
 * PriceHistoryTimeFrame is the range given to selectTimeFrame, and it converts itself into the
 * from and to date settings used for the query.
 */
package jp.co.weltalin.android.finance.presentation.contract

import java.io.Serializable
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import org.threeten.bp.LocalDate
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistory
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice
import jp.co.weltalin.android.finance.formatDateOrBlank

object StockDetailFundPriceHistoryContract {

    data class FundPriceHistoryViewData(
        val code: Code.Fund,
        val fundHistory: FundHistory,
        val colorState: SettingColorState,
        val blankString: String
    ) {

        /**
         * Formats the date with the companion's shared dateFormat, so every row uses the same
         * two-digit-year pattern.
         */
        val baseDate: String by lazy {
            fundHistory.baseDate.value
                .formatDateOrBlank(
                    dateFormat,
                    blankString
                )
        }

        val price: String by lazy {

            fundHistory.price.formatPrice(
                code,
                blankString
            )
        }

        /**
         * The color depends on both the user's color setting and the raw priceChange value, so
         * changing colorState changes the color even when the price is unchanged.
         */
        val priceChangeColor: Int by lazy {
            YFinTopActivity.colorForPriceEither(
                colorState,
                fundHistory.priceChange.value
            )
        }

        val priceChangeStr: String by lazy {
            YFinTopActivity.Utils.formatPriceChange(
                fundHistory.priceChange,
                code,
                blankString
            )
        }

        /**
         * A Failure gives blankString. A Success groups digits by thousands and drops decimals.
         * DecimalFormat rounds half-even by default, so 1234567.8 becomes "1,234,568".
         */
        val netAssetsBalance: String by lazy {
            when (val value = fundHistory.netAssetsBalance.value) {
                is BigDecimalEither.Failure -> blankString
                is BigDecimalEither.Success -> DecimalFormat("#,##0").format(value.value)
            }
        }

        companion object {
            /**
             * One SimpleDateFormat is shared by every instance, and SimpleDateFormat keeps mutable
             * internal state, so format calls on it should stay on one thread.
             */
            val dateFormat = SimpleDateFormat("yy/MM/dd", Locale.JAPAN)
        }
    }

    /**
     * Range of the price history. Endless has no dates and pages back through the whole history;
     * Scoped holds the dates the user picked.
     */
    sealed class PriceHistoryTimeFrame : Serializable {
        /**
         * Each call builds new settings. Endless gives DateSettingObject.Empty for both ends, and
         * Scoped wraps its two dates in HasValue.
         */
        abstract fun fromDate(): FromDateSetting
        abstract fun toDate(): ToDateSetting

        /** The start of the range as the history query takes it. */
        fun queryInterval() = fromDate()

        /** The end of the range as the history query takes it. */
        fun queryRange() = toDate()

        object Endless : PriceHistoryTimeFrame() {
            override fun fromDate() = FromDateSetting(DateSettingObject.Empty)
            override fun toDate() = ToDateSetting(DateSettingObject.Empty)
        }

        /**
         * Keeps both dates as given, with no check on their order. Equality uses both dates, so
         * reselecting the same range produces an equal value.
         */
        data class Scoped(val from: LocalDate, val to: LocalDate) : PriceHistoryTimeFrame() {
            override fun fromDate() = FromDateSetting(DateSettingObject.HasValue(from))
            override fun toDate() = ToDateSetting(DateSettingObject.HasValue(to))
        }
    }

    interface Presenter : YFinBasePresenter {
        fun loadHistory(code: String, isRefreshView: Boolean)
        /**
         * Accepts the sealed type, so a caller passes either Endless or a Scoped range with both
         * dates.
         */
        fun selectTimeFrame(timeFrame: PriceHistoryTimeFrame)

        fun onCreate()
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
    }

    interface View : YFinBaseView<Presenter> {
        fun showLoading()
        fun hideLoading()
        fun showViewData(viewDatas: List<FundPriceHistoryViewData>)
        fun showError()
        fun showEmpty()
        fun showRetry()
        fun showListState(state: YFinListScreenState)
        fun getPrice2(): String?
    }

    /**
     * Declares the same from and to pair as PriceHistoryTimeFrame's abstract methods, but under
     * get- names. Nothing in this file links the two types, so code that takes one type does not
     * accept the other.
     */
    interface TimeFrameStringParsable {

        fun getToDate(): ToDateSetting

        fun getFromDate(): FromDateSetting
    }
}
