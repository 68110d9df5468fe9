/*
 * Drives the header of a detail screen for five kinds of instrument: currency, FX, US stock, stock
 * and fund. A caller picks the subclass, reads its viewType to choose the layout, and then calls
 * bindViewData with the matching HeaderViewData variant. That call copies each field into its own
 * LiveData, which the view observes. Because every write goes through setValue, bindViewData has
 * to be called on the main thread.
 */
package jp.co.weltalin.android.finance.presentation.stock.header

import android.text.SpannableStringBuilder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract

/**
 * Being sealed, the five nested subclasses are the only header kinds, so a when over a
 * HeaderViewModel can be exhaustive without an else branch.
 */
sealed class HeaderViewModel : ViewModel() {
    /**
     * Fixed per subclass, so it tells the view which header layout goes with this instance before
     * any data is bound.
     */
    abstract val viewType: HeaderViewType

    /**
     * Precondition: the argument must be the HeaderViewData subtype of the same name as the
     * receiver, for example Fx data for Fx. Any other subtype throws IllegalArgumentException
     * before a single LiveData is written.
     */
    abstract fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData)

    class Currency : HeaderViewModel() {
        override val viewType = HeaderViewType.Currency

        // Each LiveData is created by lazy on first access, from either an observer or
        // bindViewData. A first bind therefore creates every field it writes, and a later bind
        // overwrites the same instances.
        val name by lazy { MutableLiveData<Any>() }
        val badgeVisibilities by lazy { MutableLiveData<Any>() }
        val price by lazy { MutableLiveData<Any>() }
        val priceTime by lazy { MutableLiveData<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            // The safe cast returns null for a mismatched subtype, and the elvis operator turns
            // that null into the exception. Passing Stock data to Currency fails here with nothing
            // changed.
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Currency
                ?: throw IllegalArgumentException()
            badgeVisibilities.setValue(data.badgeVisibilities)
            name.setValue(data.name)
            price.setValue(data.price)
            priceTime.setValue(data.priceTime)
        }
    }

    class Fx : HeaderViewModel() {
        override val viewType = HeaderViewType.Fx

        val name by lazy { MutableLiveData<Any>() }
        val badgeVisibilities by lazy { MutableLiveData<Any>() }
        val flagImageResId by lazy { MutableLiveData<Any>() }
        val flagImageVisibility by lazy { MutableLiveData<Any>() }
        /**
         * Typed as CharSequence rather than Any, so observers can hand the value straight to a
         * text view.
         */
        val bid by lazy { MutableLiveData<CharSequence>() }
        val ask by lazy { MutableLiveData<CharSequence>() }
        val priceTime by lazy { MutableLiveData<Any>() }
        val changePrice by lazy { MutableLiveData<Any>() }
        val changePriceColor by lazy { MutableLiveData<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Fx
                ?: throw IllegalArgumentException()
            name.setValue(data.name)
            badgeVisibilities.setValue(data.badgeVisibilities)
            flagImageResId.setValue(data.flagImageResId)
            flagImageVisibility.setValue(data.flagImageVisibility)

            // Bid and ask are shown as spannable text
            fun CharSequence.asSpannable(): SpannableStringBuilder = SpannableStringBuilder().append(this)
            // The local extension builds a fresh SpannableStringBuilder on each call, so bid and
            // ask each receive their own instance rather than the object held in the view data.
            bid.setValue(data.bid.asSpannable())
            ask.setValue(data.ask.asSpannable())
            priceTime.setValue(data.priceTime)
            changePrice.setValue(data.changePrice)
            changePriceColor.setValue(data.changePriceColor)
        }
    }

    class Us : HeaderViewModel() {
        override val viewType = HeaderViewType.Us

        val name by lazy { MutableLiveData<Any>() }
        val badgeVisibilities by lazy { MutableLiveData<Any>() }
        val price by lazy { MutableLiveData<Any>() }
        val delayOrReal by lazy { MutableLiveData<Any>() }
        /**
         * A Boolean that is kept apart from delayOrReal, so the view can hide the label without
         * clearing its text.
         */
        val delayOrRealVisibility by lazy { MutableLiveData<Boolean>() }
        val changePrice by lazy { MutableLiveData<Any>() }
        val changePriceColor by lazy { MutableLiveData<Any>() }
        val priceTime by lazy { MutableLiveData<Any>() }
        val changeRate by lazy { MutableLiveData<Any>() }
        val changeRateColor by lazy { MutableLiveData<Any>() }
        val stateImageResId by lazy { MutableLiveData<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Us
                ?: throw IllegalArgumentException()
            badgeVisibilities.setValue(data.badgeVisibilities)
            name.setValue(data.name)

            price.setValue(data.price)

            // The when covers both DelayTimeViewData cases. Display sets the visibility to true
            // before it writes the text. None only sets the visibility to false and leaves
            // delayOrReal holding whatever an earlier bind wrote, so hiding depends on observers
            // honouring the flag.
            when (val interval = data.interval) {
                is StockDetailHeaderContract.DelayTimeViewData.Display -> {
                    delayOrRealVisibility.setValue(true)
                    delayOrReal.setValue(interval.value)
                }
                StockDetailHeaderContract.DelayTimeViewData.None -> {
                    delayOrRealVisibility.setValue(false)
                }
            }

            // Colour and text for the change are written as separate values, so an observer that
            // sets the colour reads it from changePriceColor and never works it out from the sign
            // of changePrice.
            changePrice.setValue(data.changePrice)
            changePriceColor.setValue(data.changePriceColor)
            priceTime.setValue(data.priceTime)
            changeRate.setValue(data.changeRate)
            changeRateColor.setValue(data.changeRateColor)
            stateImageResId.setValue(data.stateImageResId)
        }
    }

    /**
     * Has the same fields and bind order as Us and differs only in viewType and the accepted data
     * subtype, so a change to one usually needs the same change in the other.
     */
    class Stock : HeaderViewModel() {
        override val viewType = HeaderViewType.Stock

        val name by lazy { MutableLiveData<Any>() }
        val badgeVisibilities by lazy { MutableLiveData<Any>() }
        val price by lazy { MutableLiveData<Any>() }
        val delayOrReal by lazy { MutableLiveData<Any>() }
        val delayOrRealVisibility by lazy { MutableLiveData<Boolean>() }
        val changePrice by lazy { MutableLiveData<Any>() }
        val changePriceColor by lazy { MutableLiveData<Any>() }
        val priceTime by lazy { MutableLiveData<Any>() }
        val changeRate by lazy { MutableLiveData<Any>() }
        val changeRateColor by lazy { MutableLiveData<Any>() }
        val stateImageResId by lazy { MutableLiveData<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Stock
                ?: throw IllegalArgumentException()
            badgeVisibilities.setValue(data.badgeVisibilities)
            name.setValue(data.name)
            price.setValue(data.price)

            // Same interval rule as in Us: None hides the label and does not clear the text from a
            // previous bind.
            when (val interval = data.interval) {
                is StockDetailHeaderContract.DelayTimeViewData.Display -> {
                    delayOrRealVisibility.setValue(true)
                    delayOrReal.setValue(interval.value)
                }
                StockDetailHeaderContract.DelayTimeViewData.None -> {
                    delayOrRealVisibility.setValue(false)
                }
            }

            changePrice.setValue(data.changePrice)
            changePriceColor.setValue(data.changePriceColor)
            priceTime.setValue(data.priceTime)
            changeRate.setValue(data.changeRate)
            changeRateColor.setValue(data.changeRateColor)
            stateImageResId.setValue(data.stateImageResId)
        }
    }

    /**
     * Has no name or badge fields. Its header is built from three name variants, a price with a
     * base date, and a change split into amount and rate, each with its own colour value.
     */
    class Fund : HeaderViewModel() {
        override val viewType = HeaderViewType.Fund
        val fundNameOfficial by lazy { MutableLiveData<Any>() }
        val fundName by lazy { MutableLiveData<Any>() }
        val fundNickname by lazy { MutableLiveData<Any>() }
        val fundAward by lazy { MutableLiveData<Any>() }
        val isGrandAward by lazy { MutableLiveData<Any>() }
        val price by lazy { MutableLiveData<Any>() }
        val baseDate by lazy { MutableLiveData<Any>() }
        val priceChange by lazy { MutableLiveData<Any>() }
        val priceChangeColor by lazy { MutableLiveData<Any>() }
        val priceChangeRate by lazy { MutableLiveData<Any>() }
        val priceChangeRateColor by lazy { MutableLiveData<Any>() }
        val stateImageResId by lazy { MutableLiveData<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            // Only HeaderViewData.Fund passes this check; data for any other kind throws here
            // before a single field is written.
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Fund
                ?: throw IllegalArgumentException()

            price.setValue(data.price)
            fundNameOfficial.setValue(data.fundNameOfficial)
            fundName.setValue(data.fundName)
            fundNickname.setValue(data.fundNickname)
            baseDate.setValue(data.baseDate)
            priceChange.setValue(data.priceChange)
            priceChangeColor.setValue(data.priceChangeColor)
            priceChangeRate.setValue(data.priceChangeRate)
            priceChangeRateColor.setValue(data.priceChangeRateColor)
            // The state icon is written last, after every text and colour field has been updated
            // in the same call.
            stateImageResId.setValue(data.stateImageResId)
        }
    }
}
