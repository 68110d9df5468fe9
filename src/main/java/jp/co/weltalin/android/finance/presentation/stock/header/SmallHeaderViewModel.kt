package jp.co.weltalin.android.finance.presentation.stock.header

import android.text.SpannableStringBuilder
import g.s.s
import androidx.lifecycle.ViewModel
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract

/**
 * ヘッダーViewModelのinterface
 */
sealed class SmallHeaderViewModel : ViewModel() {

    /**
     * Each subclass accepts only its own SmallHeaderViewData variant and throws
     * IllegalArgumentException for any other, so the caller must pair view model and view data of
     * the same kind.
     */
    abstract fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData)

    /**
     * Each subclass returns the one HeaderViewType fixed in its private viewType field.
     */
    abstract fun getViewType(): HeaderViewType

    class Fund : SmallHeaderViewModel() {

        /**
         * Every holder is created lazily on first access of value, so a field is only allocated
         * once it is read or written.
         */
        val fundNameOfficial = lazy { s<String>() }

        val fundName = lazy { s<String>() }

        val fundNickname = lazy { s<String>() }

        val price = lazy { s<String>() }

        val baseDate = lazy { s<CharSequence?>() }

        val priceChange = lazy { s<String>() }

        val priceChangeColor = lazy { s<Int>() }

        val priceChangeRate = lazy { s<String>() }

        val priceChangeRateColor = lazy { s<Int>() }

        val stateImageResId = lazy { s<Int>() }

        private val viewType: HeaderViewType = HeaderViewType.Fund

        val sampleText = lazy { s<String>() }

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Fund) {
                price.value.j(viewData.price)
                fundNameOfficial.value.j(viewData.fundNameOfficial)

                fundName.value.j(viewData.fundName)
                fundNickname.value.j(viewData.fundNickname)

                // baseDate may be null, which is why this holder is typed CharSequence? unlike the
                // other text fields.
                baseDate.value.j(viewData.baseDate)

                priceChange.value.j(viewData.priceChange)
                priceChangeColor.value.j(viewData.priceChangeColor)
                priceChangeRate.value.j(viewData.priceChangeRate)
                priceChangeRateColor.value.j(viewData.priceChangeRateColor)

                stateImageResId.value.j(viewData.stateImageResId)
            } else {
                // The type check runs before any write, so a mismatched variant leaves every field
                // unchanged.
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }

    class Stock : SmallHeaderViewModel() {

        val name = lazy { s<String>() }

        val badgeVisibilities = lazy { s<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val price = lazy { s<String>() }

        val delayOrReal = lazy { s<String>() }

        val delayOrRealVisibility = lazy { s<Boolean>() }

        val changePrice = lazy { s<String>() }

        val changePriceColor = lazy { s<Int>() }

        val priceTime = lazy { s<String>() }

        val changeRate = lazy { s<String>() }

        val changeRateColor = lazy { s<Int>() }

        val stateImageResId = lazy { s<Int>() }

        val appLinkVisibility = lazy { s<Boolean>() }

        val appLinkClickEvent = lazy { s<() -> Unit>() }

        private val viewType: HeaderViewType = HeaderViewType.Stock

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Stock) {
                badgeVisibilities.value.j(viewData.badgeVisibilities)

                // The name is parsed as HTML and flattened with toString, so the header receives
                // plain text with no markup or spans.
                name.value.j(YFinTopActivity.Utils.parseHtml(viewData.name).toString())
                price.value.j(viewData.price)

                // On None only the visibility flag is cleared, and delayOrReal keeps whatever text
                // an earlier Display set.
                when (val delayTime = viewData.delayTime) {
                    is StockDetailSmallHeaderContract.DelayTimeViewData.Display -> {
                        delayOrRealVisibility.value.j(true)
                        delayOrReal.value.j(delayTime.value)
                    }

                    StockDetailSmallHeaderContract.DelayTimeViewData.None -> {
                        delayOrRealVisibility.value.j(false)
                    }
                }

                changePrice.value.j(viewData.changePrice)
                changePriceColor.value.j(viewData.changePriceColor)
                priceTime.value.j(viewData.priceTime)
                changeRate.value.j(viewData.changeRate)
                changeRateColor.value.j(viewData.changeRateColor)
                stateImageResId.value.j(viewData.stateImageResId)

                // Visibility comes from enabled and is set before the branch below, for both
                // link states.
                appLinkVisibility.value.j(viewData.appLink.enabled)
                // DisableAppLink leaves appLinkClickEvent unchanged, so a handler from an earlier
                // EnableAppLink stays in the holder while the link is hidden.
                when (val appLink = viewData.appLink) {
                    is StockDetailSmallHeaderContract.AppLink.EnableAppLink -> {
                        appLinkClickEvent.value.j(appLink.onClickAppLink)
                        Unit
                    }
                    StockDetailSmallHeaderContract.AppLink.DisableAppLink -> Unit
                }
            } else {
                // The check comes before any write, so nothing is updated when another variant is
                // passed.
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }

    class Us : SmallHeaderViewModel() {

        val name = lazy { s<String>() }

        val badgeVisibilities = lazy { s<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val price = lazy { s<String>() }

        val delayOrReal = lazy { s<String>() }

        val delayOrRealVisibility = lazy { s<Boolean>() }

        val changePrice = lazy { s<String>() }

        val changePriceColor = lazy { s<Int>() }

        val priceTime = lazy { s<String>() }

        val changeRate = lazy { s<String>() }

        val changeRateColor = lazy { s<Int>() }

        val stateImageResId = lazy { s<Int>() }

        val appLinkVisibility = lazy { s<Boolean>() }

        val appLinkClickEvent = lazy { s<() -> Unit>() }

        private val viewType: HeaderViewType = HeaderViewType.Us

        /**
         * Same steps as Stock, and it accepts only the Us variant.
         */
        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Us) {
                badgeVisibilities.value.j(viewData.badgeVisibilities)

                name.value.j(YFinTopActivity.Utils.parseHtml(viewData.name).toString())
                price.value.j(viewData.price)

                // As in Stock, None clears only the visibility flag, and the previous delayOrReal
                // text stays.
                when (val delayTime = viewData.delayTime) {
                    is StockDetailSmallHeaderContract.DelayTimeViewData.Display -> {
                        delayOrRealVisibility.value.j(true)
                        delayOrReal.value.j(delayTime.value)
                    }

                    StockDetailSmallHeaderContract.DelayTimeViewData.None -> {
                        delayOrRealVisibility.value.j(false)
                    }
                }

                changePrice.value.j(viewData.changePrice)
                changePriceColor.value.j(viewData.changePriceColor)
                priceTime.value.j(viewData.priceTime)
                changeRate.value.j(viewData.changeRate)
                changeRateColor.value.j(viewData.changeRateColor)
                stateImageResId.value.j(viewData.stateImageResId)

                appLinkVisibility.value.j(viewData.appLink.enabled)
                // DisableAppLink keeps any earlier click handler, and only appLinkVisibility
                // reflects the current state.
                when (val appLink = viewData.appLink) {
                    is StockDetailSmallHeaderContract.AppLink.EnableAppLink -> {
                        appLinkClickEvent.value.j(appLink.onClickAppLink)
                        Unit
                    }
                    StockDetailSmallHeaderContract.AppLink.DisableAppLink -> Unit
                }
            } else {
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }

    class Fx : SmallHeaderViewModel() {

        val name = lazy { s<String>() }

        val badgeVisibilities = lazy { s<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val flagImageResId = lazy { s<Int>() }

        val flagImageVisibility = lazy { s<Boolean>() }

        val bid = lazy { s<CharSequence>() }

        val ask = lazy { s<CharSequence>() }

        val priceTime = lazy { s<String>() }

        val changePrice = lazy { s<String>() }

        val changePriceColor = lazy { s<Int>() }

        private val viewType: HeaderViewType = HeaderViewType.Fx

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Fx) {
                // The name is flattened to plain text after HTML parsing, as in Stock.
                name.value.j(YFinTopActivity.Utils.parseHtml(viewData.name).toString())

                badgeVisibilities.value.j(viewData.badgeVisibilities)

                flagImageResId.value.j(viewData.flagImageResId)
                flagImageVisibility.value.j(viewData.flagImageVisibility)

                val bid = viewData.bid
                val ask = viewData.ask

                // Each update wraps bid and ask in a new SpannableStringBuilder, so the holder
                // gets a new object on every call.
                this@Fx.bid.value.j(SpannableStringBuilder().append(bid))
                this@Fx.ask.value.j(SpannableStringBuilder().append(ask))

                priceTime.value.j(viewData.priceTime)
                changePrice.value.j(viewData.changePrice)
                changePriceColor.value.j(viewData.changePriceColor)
            } else {
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }

    class Currency : SmallHeaderViewModel() {

        val name = lazy { s<String>() }

        val badgeVisibilities = lazy { s<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val price = lazy { s<String>() }

        val priceTime = lazy { s<String>() }

        private val viewType: HeaderViewType = HeaderViewType.Currency

        /**
         * This variant carries only name, badges, price and time, with no change or color fields.
         */
        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Currency) {
                name.value.j(YFinTopActivity.Utils.parseHtml(viewData.name).toString())

                badgeVisibilities.value.j(viewData.badgeVisibilities)
                price.value.j(viewData.price)
                priceTime.value.j(viewData.priceTime)
            } else {
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }
}
