/*
 * Declares the contract between a stock detail header screen and its presenter. The view side
 * supplies display strings, formatting, a color table, award labels and a view model. The
 * presenter side starts, binds award lists and loads data by code, reporting each outcome through
 * success and error callbacks. Nested sealed and data classes carry the header content for each
 * instrument kind.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.domain.entity.fund.overview.LatestAward
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData

object StockDetailHeaderContract {

    /**
     * The presenter reads its text, formats, colors and award labels through these members.
     */
    interface View {
        /**
         * The text shown for every field that failed to parse.
         */
        fun getBlank(): String

        fun getRealTimeFormat(): String

        fun formatDelayTime(delayTime: Int): String

        fun setPresenter(presenter: Presenter)

        /**
         * Exposed as a property, so any holder of the View can reach the header view model.
         */
        val headerViewModel: HeaderViewModel

        val colorTable: ColorTable

        fun getAwardStrings(): AwardStrings
    }

    interface Presenter {
        /**
         * Only Us, Stock, Fx, Currency and Fund extend this class, so an exhaustive `when` needs
         * exactly those five branches. BadgeVisibilities is nested here but is not a subclass.
         */
        sealed class HeaderViewData {
            /**
             * Holds one flag per badge. Us, Stock, Fx and Currency each carry one, and Fund has
             * none.
             */
            data class BadgeVisibilities(
                val adr: Boolean,
                val goldenCross: Boolean,
                val deadCross: Boolean,
                val stopHighPrice: Boolean,
                val stopLowPrice: Boolean,
                val yearHighPrice: Boolean,
                val yearLowPrice: Boolean
            )

            /**
             * Has the same fields as Stock. As a separate type, it lets a `when` tell US data
             * apart from domestic data.
             */
            data class Us(
                val name: String,
                val badgeVisibilities: BadgeVisibilities,
                val price: String,
                val interval: DelayTimeViewData,
                val changePrice: String,
                val changePriceColor: Int,
                val changeRate: String,
                val changeRateColor: Int,
                val stateImageResId: Int,
                val priceTime: String
            ) : HeaderViewData()

            // 国内など
            data class Stock(
                val name: String,
                val badgeVisibilities: BadgeVisibilities,
                val price: String,
                val interval: DelayTimeViewData,
                val changePrice: String,
                val changePriceColor: Int,
                val changeRate: String,
                val changeRateColor: Int,
                val stateImageResId: Int,
                val priceTime: String
            ) : HeaderViewData()

            // 外国為替など
            data class Fx(
                val name: String,
                val badgeVisibilities: BadgeVisibilities,
                val flagImageResId: Int,
                val flagImageVisibility: Boolean,
                val bid: String,
                val changePriceColor: Int,
                val ask: String,
                val priceTime: String,
                val changePrice: String
            ) : HeaderViewData()

            // 外貨
            data class Currency(
                val name: String,
                val badgeVisibilities: BadgeVisibilities,
                val price: String,
                val priceTime: String
            ) : HeaderViewData()

            // 投資信託
            data class Fund(
                val fundNameOfficial: String,
                val fundName: String,
                val fundNickname: String,
                val price: String,
                val baseDate: String,
                val priceChange: String,
                val priceChangeColor: Int,
                val priceChangeRate: String,
                val priceChangeRateColor: Int,
                val stateImageResId: Int
            ) : HeaderViewData()
        }

        fun start()

        /**
         * Takes both the parsed award list and the domain LatestAward list in one call.
         */
        fun bindAwards(
            parsedAwards: List<StockDetailOverviewContract.ParsedAward>,
            latestAwards: List<LatestAward>
        )

        /**
         * Returns Unit, so the loaded data or the failure reaches the caller only through
         * onSuccess or onError.
         */
        fun loadRemote(
            code: String,
            onSuccess: (StocksViewData) -> Unit,
            onError: (Throwable) -> Unit
        )

        /**
         * Delivers the same StocksViewData type as loadRemote, so one success handler can serve
         * both.
         */
        fun load(
            code: String,
            onSuccess: (StocksViewData) -> Unit,
            onError: (Throwable) -> Unit
        )
    }

    /**
     * None is a singleton, so it is matched with `is` or `==`, while Display carries the formatted
     * text. Only Us and Stock hold an interval of this type.
     */
    sealed class DelayTimeViewData {
        object None : DelayTimeViewData()
        data class Display(val value: String) : DelayTimeViewData()
    }

    /**
     * Keeps five color values together in one parameter.
     */
    data class ColorTable(
        val positive: Int,
        val negative: Int,
        val stay: Int,
        val defaultPositive: Int,
        val defaultNegative: Int
    )

    /**
     * The View returns these three labels from getAwardStrings.
     */
    data class AwardStrings(
        val morningStarAwardName: String,
        val grandAward: String,
        val meritAward: String
    )
}
