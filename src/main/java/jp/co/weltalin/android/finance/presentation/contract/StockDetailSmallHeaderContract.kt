/*
 * Defines the contract between a compact stock-detail header view and its presenter. The View
 * exposes its view model, name and price text, string lookup and colors, and can show a delay
 * time. The Presenter is started, then loads data for a code and hands a StocksViewData to a
 * callback. The nested types are the data shapes passed between the two.
 */
package jp.co.weltalin.android.finance.presentation.contract

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData

interface StockDetailSmallHeaderContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun getViewModel(): SmallHeaderViewModel
        fun getName3(): String
        fun getPrice2(): String
        fun getStringById(@StringRes id: Int): String
        fun getColorTable(): ColorTable
        fun showDelayTime(delayTime: String)
    }

    /**
     * Holds packed color ints, not resource ids, as the ColorInt annotations mark; the View
     * returns one through getColorTable.
     */
    data class ColorTable(@ColorInt val positive: Int, @ColorInt val negative: Int, @ColorInt val stay: Int, @ColorInt val defaultPositive: Int, @ColorInt val defaultNegative: Int)

    /**
     * A header either shows a delay string or shows none, so no null is needed for the no-delay
     * case.
     */
    sealed class DelayTimeViewData {
        data class Display(val value: String): DelayTimeViewData()
        object None: DelayTimeViewData()
    }

    /**
     * Each subtype fixes enabled: EnableAppLink carries the click handler and reports true, while
     * the DisableAppLink singleton reports false. Callers can test enabled without checking the
     * type.
     */
    sealed class AppLink {
        data class EnableAppLink(val onClickAppLink: () -> Unit): AppLink() {
            override val enabled = true
        }
        object DisableAppLink: AppLink() {
            override val enabled = false
        }
        abstract val enabled: Boolean
    }

    interface Presenter {
        fun start()
        /**
         * This base class is abstract, not sealed, so a `when` over it needs an else branch.
         * Currency and Fx carry no appLink or delay time.
         */
        abstract class SmallHeaderViewData {
            data class Stock(val name: String, val badgeVisibilities: BadgeVisibilities, val price: String, val delayTime: DelayTimeViewData, val changePrice: String, @ColorInt val changePriceColor: Int, val changeRate: String, @ColorInt val changeRateColor: Int, @DrawableRes val stateImageResId: Int, val priceTime: String, val appLink: AppLink): SmallHeaderViewData()
            data class Us(val name: String, val badgeVisibilities: BadgeVisibilities, val price: String, val delayTime: DelayTimeViewData, val changePrice: String, @ColorInt val changePriceColor: Int, val changeRate: String, @ColorInt val changeRateColor: Int, @DrawableRes val stateImageResId: Int, val priceTime: String, val appLink: AppLink): SmallHeaderViewData()
            data class Currency(val name: String, val badgeVisibilities: BadgeVisibilities, val price: String, val priceTime: String): SmallHeaderViewData()
            data class Fx(val name: String, val badgeVisibilities: BadgeVisibilities, @DrawableRes val flagImageResId: Int, val flagImageVisibility: Boolean, val bid: String, @ColorInt val changePriceColor: Int, val ask: String, val priceTime: String, val changePrice: String): SmallHeaderViewData()
            // Fund is the only variant without badge flags and the only one holding three name
            // fields.
            data class Fund(@VisibleForTesting val fundNameOfficial: String, @VisibleForTesting val fundName: String, @VisibleForTesting val fundNickname: String, val price: String, val baseDate: String, val priceChange: String, @ColorInt val priceChangeColor: Int, val priceChangeRate: String, @ColorInt val priceChangeRateColor: Int, @DrawableRes val stateImageResId: Int): SmallHeaderViewData()

            // One visibility flag per badge, seven in all; instances with equal flags compare
            // equal as data classes.
            data class BadgeVisibilities(val adr: Boolean, val goldenCross: Boolean, val deadCross: Boolean, val stopHighPrice: Boolean, val stopLowPrice: Boolean, val yearHighPrice: Boolean, val yearLowPrice: Boolean)
        }

        /**
         * Both loaders default the callback to a no-op, so callers may omit it.
         */
        fun loadRemote(code: String, callback: (StocksViewData) -> Unit = { })
        fun load(code: String, callback: (StocksViewData) -> Unit = {})
    }
}
