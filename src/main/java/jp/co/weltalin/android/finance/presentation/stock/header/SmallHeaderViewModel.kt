/*
 * Holds one ViewModel per kind of small header, each exposing LiveData fields that a view can
 * observe. A presenter builds a SmallHeaderViewData and passes it to updateViewData, which copies
 * it field by field into the matching subclass and throws IllegalArgumentException when the data
 * subtype does not match the ViewModel subtype. Every field is a Kotlin Lazy wrapper, so its
 * MutableLiveData is created on the first access to .value, whether that comes from an observer or
 * an update. getViewType returns a fixed HeaderViewType per subclass. Updates use setValue, which
 * LiveData allows only on the main thread.
 */
package jp.co.weltalin.android.finance.presentation.stock.header

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract

/**
 * ヘッダーViewModelのinterface
 */
sealed class SmallHeaderViewModel : ViewModel() {

    /**
     * Each subclass accepts only its own SmallHeaderViewData subtype; the type check runs before
     * any field is written, so a mismatched call changes nothing and throws.
     */
    abstract fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData)

    /**
     * Returns the constant stored in the private viewType field, which differs per subclass and
     * never changes after construction.
     */
    abstract fun getViewType(): HeaderViewType

    /**
     * Mirrors SmallHeaderViewData.Fund; unlike Stock and Us it has no badge, delay or app link
     * fields, and its date field is nullable.
     */
    class Fund : SmallHeaderViewModel() {

        /**
         * Declared with "= lazy", so the property type is Lazy<MutableLiveData<String>>; readers
         * and writers go through .value, and all of them share the one instance created on first
         * access.
         */
        val fundNameOfficial = lazy { MutableLiveData<String>() }

        val fundName = lazy { MutableLiveData<String>() }

        val fundNickname = lazy { MutableLiveData<String>() }

        val price = lazy { MutableLiveData<String>() }

        /**
         * CharSequence? lets a null date or a styled text pass through unchanged, since
         * updateViewData assigns it without converting.
         */
        val baseDate = lazy { MutableLiveData<CharSequence?>() }

        val priceChange = lazy { MutableLiveData<String>() }

        val priceChangeColor = lazy { MutableLiveData<Int>() }

        val priceChangeRate = lazy { MutableLiveData<String>() }

        val priceChangeRateColor = lazy { MutableLiveData<Int>() }

        val stateImageResId = lazy { MutableLiveData<Int>() }

        private val viewType: HeaderViewType = HeaderViewType.Fund

        val sampleText = lazy { MutableLiveData<String>() }

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            // The smart cast from this check is what lets the branch read Fund-only properties
            // such as fundNameOfficial.
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Fund) {
                price.value.setValue(viewData.price)
                fundNameOfficial.value.setValue(viewData.fundNameOfficial)

                fundName.value.setValue(viewData.fundName)
                fundNickname.value.setValue(viewData.fundNickname)

                baseDate.value.setValue(viewData.baseDate)

                priceChange.value.setValue(viewData.priceChange)
                priceChangeColor.value.setValue(viewData.priceChangeColor)
                priceChangeRate.value.setValue(viewData.priceChangeRate)
                priceChangeRateColor.value.setValue(viewData.priceChangeRateColor)

                stateImageResId.value.setValue(viewData.stateImageResId)
            } else {
                // Thrown without a message, so the stack trace is the only clue about which
                // subtypes were mixed.
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }

    /**
     * Mirrors SmallHeaderViewData.Stock; the name is stripped of HTML, delay text is shown only
     * when present, and the app link carries a click callback.
     */
    class Stock : SmallHeaderViewModel() {

        val name = lazy { MutableLiveData<String>() }

        val badgeVisibilities = lazy { MutableLiveData<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val price = lazy { MutableLiveData<String>() }

        /**
         * Works with delayOrRealVisibility; the text is written only when delay data is Display,
         * so observers should read both.
         */
        val delayOrReal = lazy { MutableLiveData<String>() }

        val delayOrRealVisibility = lazy { MutableLiveData<Boolean>() }

        val changePrice = lazy { MutableLiveData<String>() }

        val changePriceColor = lazy { MutableLiveData<Int>() }

        val priceTime = lazy { MutableLiveData<String>() }

        val changeRate = lazy { MutableLiveData<String>() }

        val changeRateColor = lazy { MutableLiveData<Int>() }

        val stateImageResId = lazy { MutableLiveData<Int>() }

        val appLinkVisibility = lazy { MutableLiveData<Boolean>() }

        /**
         * Holds the click handler itself rather than an event value, so an observer can attach the
         * received function to a view.
         */
        val appLinkClickEvent = lazy { MutableLiveData<() -> Unit>() }

        private val viewType: HeaderViewType = HeaderViewType.Stock

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Stock) {
                badgeVisibilities.value.setValue(viewData.badgeVisibilities)

                // parseHtml turns markup into text, and toString then drops any spans, so
                // observers receive plain text only.
                name.value.setValue(YFinTopActivity.Utils.parseHtml(viewData.name).toString())
                price.value.setValue(viewData.price)

                // On None only the visibility flag changes and delayOrReal keeps its earlier text;
                // for example, an update with Display holding "A" then one with None leaves
                // visibility false and text "A".
                when (val delayTime = viewData.delayTime) {
                    is StockDetailSmallHeaderContract.DelayTimeViewData.Display -> {
                        delayOrRealVisibility.value.setValue(true)
                        delayOrReal.value.setValue(delayTime.value)
                    }

                    StockDetailSmallHeaderContract.DelayTimeViewData.None -> {
                        delayOrRealVisibility.value.setValue(false)
                    }
                }

                changePrice.value.setValue(viewData.changePrice)
                changePriceColor.value.setValue(viewData.changePriceColor)
                priceTime.value.setValue(viewData.priceTime)
                changeRate.value.setValue(viewData.changeRate)
                changeRateColor.value.setValue(viewData.changeRateColor)
                stateImageResId.value.setValue(viewData.stateImageResId)

                // Visibility comes from enabled and is set before the branch below, for both
                // link states.
                appLinkVisibility.value.setValue(viewData.appLink.enabled)
                // Under DisableAppLink nothing is written, so appLinkClickEvent keeps whatever
                // callback an earlier enabled update stored, and only the visibility flag from the
                // line above changes.
                when (val appLink = viewData.appLink) {
                    is StockDetailSmallHeaderContract.AppLink.EnableAppLink -> {
                        appLinkClickEvent.value.setValue(appLink.onClickAppLink)
                        // The block ends with Unit so that both branches of the when have the same
                        // result type.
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

    /**
     * Has the same fields and update flow as Stock, but accepts only SmallHeaderViewData.Us and
     * reports HeaderViewType.Us.
     */
    class Us : SmallHeaderViewModel() {

        val name = lazy { MutableLiveData<String>() }

        val badgeVisibilities = lazy { MutableLiveData<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val price = lazy { MutableLiveData<String>() }

        val delayOrReal = lazy { MutableLiveData<String>() }

        val delayOrRealVisibility = lazy { MutableLiveData<Boolean>() }

        val changePrice = lazy { MutableLiveData<String>() }

        val changePriceColor = lazy { MutableLiveData<Int>() }

        val priceTime = lazy { MutableLiveData<String>() }

        val changeRate = lazy { MutableLiveData<String>() }

        val changeRateColor = lazy { MutableLiveData<Int>() }

        val stateImageResId = lazy { MutableLiveData<Int>() }

        val appLinkVisibility = lazy { MutableLiveData<Boolean>() }

        val appLinkClickEvent = lazy { MutableLiveData<() -> Unit>() }

        private val viewType: HeaderViewType = HeaderViewType.Us

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Us) {
                badgeVisibilities.value.setValue(viewData.badgeVisibilities)

                // As in Stock, the HTML-parsed name is flattened with toString before it is
                // stored.
                name.value.setValue(YFinTopActivity.Utils.parseHtml(viewData.name).toString())
                price.value.setValue(viewData.price)

                // The None branch leaves the earlier delay text in place, the same as in Stock.
                when (val delayTime = viewData.delayTime) {
                    is StockDetailSmallHeaderContract.DelayTimeViewData.Display -> {
                        delayOrRealVisibility.value.setValue(true)
                        delayOrReal.value.setValue(delayTime.value)
                    }

                    StockDetailSmallHeaderContract.DelayTimeViewData.None -> {
                        delayOrRealVisibility.value.setValue(false)
                    }
                }

                changePrice.value.setValue(viewData.changePrice)
                changePriceColor.value.setValue(viewData.changePriceColor)
                priceTime.value.setValue(viewData.priceTime)
                changeRate.value.setValue(viewData.changeRate)
                changeRateColor.value.setValue(viewData.changeRateColor)
                stateImageResId.value.setValue(viewData.stateImageResId)

                appLinkVisibility.value.setValue(viewData.appLink.enabled)
                // Under DisableAppLink the earlier callback is kept here too; only
                // appLinkVisibility reflects the current state.
                when (val appLink = viewData.appLink) {
                    is StockDetailSmallHeaderContract.AppLink.EnableAppLink -> {
                        appLinkClickEvent.value.setValue(appLink.onClickAppLink)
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

    /**
     * Shows a bid/ask pair as CharSequence plus a flag image whose visibility is set separately,
     * with no rate or state icon.
     */
    class Fx : SmallHeaderViewModel() {

        val name = lazy { MutableLiveData<String>() }

        val badgeVisibilities = lazy { MutableLiveData<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val flagImageResId = lazy { MutableLiveData<Int>() }

        val flagImageVisibility = lazy { MutableLiveData<Boolean>() }

        val bid = lazy { MutableLiveData<CharSequence>() }

        val ask = lazy { MutableLiveData<CharSequence>() }

        val priceTime = lazy { MutableLiveData<String>() }

        val changePrice = lazy { MutableLiveData<String>() }

        val changePriceColor = lazy { MutableLiveData<Int>() }

        private val viewType: HeaderViewType = HeaderViewType.Fx

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Fx) {
                name.value.setValue(YFinTopActivity.Utils.parseHtml(viewData.name).toString())

                badgeVisibilities.value.setValue(viewData.badgeVisibilities)

                flagImageResId.value.setValue(viewData.flagImageResId)
                flagImageVisibility.value.setValue(viewData.flagImageVisibility)

                // These locals shadow the bid and ask properties, so the two lines below use
                // this@Fx to reach the LiveData fields.
                val bid = viewData.bid
                val ask = viewData.ask

                // A new SpannableStringBuilder is built on each update, so spans carried by the
                // incoming text are copied into a fresh object instead of sharing the presenter's
                // instance.
                this@Fx.bid.value.setValue(SpannableStringBuilder().append(bid))
                this@Fx.ask.value.setValue(SpannableStringBuilder().append(ask))

                priceTime.value.setValue(viewData.priceTime)
                changePrice.value.setValue(viewData.changePrice)
                changePriceColor.value.setValue(viewData.changePriceColor)
            } else {
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }

    /**
     * The smallest variant: it holds only name, badges, price and price time, and its name is
     * flattened from HTML like the others.
     */
    class Currency : SmallHeaderViewModel() {

        val name = lazy { MutableLiveData<String>() }

        val badgeVisibilities = lazy { MutableLiveData<StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.BadgeVisibilities>() }

        val price = lazy { MutableLiveData<String>() }

        val priceTime = lazy { MutableLiveData<String>() }

        private val viewType: HeaderViewType = HeaderViewType.Currency

        override fun updateViewData(viewData: StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData) {
            if (viewData is StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Currency) {
                name.value.setValue(YFinTopActivity.Utils.parseHtml(viewData.name).toString())

                badgeVisibilities.value.setValue(viewData.badgeVisibilities)
                // The price is stored exactly as the presenter formatted it, with no color or
                // change value alongside it.
                price.value.setValue(viewData.price)
                priceTime.value.setValue(viewData.priceTime)
            } else {
                throw IllegalArgumentException()
            }
        }

        override fun getViewType(): HeaderViewType {
            return viewType
        }
    }
}
