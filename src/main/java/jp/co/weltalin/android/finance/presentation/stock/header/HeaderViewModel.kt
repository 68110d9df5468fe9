package jp.co.weltalin.android.finance.presentation.stock.header

import android.text.SpannableStringBuilder

import g.s.s
import androidx.lifecycle.ViewModel

import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract

/**
 * Each subclass pairs one HeaderViewType with one HeaderViewData subtype, and its bindViewData
 * accepts only that subtype.
 */
sealed class HeaderViewModel : ViewModel() {
    abstract val viewType: HeaderViewType

    /**
     * Implementations throw IllegalArgumentException when given a HeaderViewData of another
     * subtype, so callers must choose the view model by viewType before binding.
     */
    abstract fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData)

    class Currency : HeaderViewModel() {
        override val viewType = HeaderViewType.Currency

        // Holders are created on first access rather than at construction, so a header that is
        // never bound allocates none of them.
        val name by lazy { s<Any>() }
        val badgeVisibilities by lazy { s<Any>() }
        val price by lazy { s<Any>() }
        val priceTime by lazy { s<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Currency
                ?: throw IllegalArgumentException()
            badgeVisibilities.j(data.badgeVisibilities)
            name.j(data.name)
            price.j(data.price)
            priceTime.j(data.priceTime)
        }
    }

    class Fx : HeaderViewModel() {
        override val viewType = HeaderViewType.Fx

        val name by lazy { s<Any>() }
        val badgeVisibilities by lazy { s<Any>() }
        val flagImageResId by lazy { s<Any>() }
        val flagImageVisibility by lazy { s<Any>() }
        val bid by lazy { s<CharSequence>() }
        val ask by lazy { s<CharSequence>() }
        val priceTime by lazy { s<Any>() }
        val changePrice by lazy { s<Any>() }
        val changePriceColor by lazy { s<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Fx
                ?: throw IllegalArgumentException()
            name.j(data.name)
            badgeVisibilities.j(data.badgeVisibilities)
            flagImageResId.j(data.flagImageResId)
            flagImageVisibility.j(data.flagImageVisibility)

            // Bid and ask are shown as spannable text
            fun CharSequence.asSpannable(): SpannableStringBuilder = SpannableStringBuilder().append(this)
            // Each bind wraps the value in a new SpannableStringBuilder, so the holder receives
            // its own mutable builder instead of the CharSequence held in the view data.
            bid.j(data.bid.asSpannable())
            ask.j(data.ask.asSpannable())
            priceTime.j(data.priceTime)
            changePrice.j(data.changePrice)
            changePriceColor.j(data.changePriceColor)
        }
    }

    class Us : HeaderViewModel() {
        override val viewType = HeaderViewType.Us

        val name by lazy { s<Any>() }
        val badgeVisibilities by lazy { s<Any>() }
        val price by lazy { s<Any>() }
        val delayOrReal by lazy { s<Any>() }
        val delayOrRealVisibility by lazy { s<Boolean>() }
        val changePrice by lazy { s<Any>() }
        val changePriceColor by lazy { s<Any>() }
        val priceTime by lazy { s<Any>() }
        val changeRate by lazy { s<Any>() }
        val changeRateColor by lazy { s<Any>() }
        val stateImageResId by lazy { s<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Us
                ?: throw IllegalArgumentException()
            badgeVisibilities.j(data.badgeVisibilities)
            name.j(data.name)

            price.j(data.price)

            // When the value is None, only the visibility is cleared. delayOrReal keeps whatever
            // text the last Display bound, and that stale text reappears only if a later Display
            // overwrites it.
            when (val interval = data.interval) {
                is StockDetailHeaderContract.DelayTimeViewData.Display -> {
                    delayOrRealVisibility.j(true)
                    delayOrReal.j(interval.value)
                }
                // Without `is`, this branch matches by equality, so None is expected to be a
                // single instance.
                StockDetailHeaderContract.DelayTimeViewData.None -> {
                    delayOrRealVisibility.j(false)
                }
            }

            changePrice.j(data.changePrice)
            changePriceColor.j(data.changePriceColor)
            priceTime.j(data.priceTime)
            changeRate.j(data.changeRate)
            changeRateColor.j(data.changeRateColor)
            stateImageResId.j(data.stateImageResId)
        }
    }

    class Stock : HeaderViewModel() {
        override val viewType = HeaderViewType.Stock

        val name by lazy { s<Any>() }
        val badgeVisibilities by lazy { s<Any>() }
        val price by lazy { s<Any>() }
        val delayOrReal by lazy { s<Any>() }
        val delayOrRealVisibility by lazy { s<Boolean>() }
        val changePrice by lazy { s<Any>() }
        val changePriceColor by lazy { s<Any>() }
        val priceTime by lazy { s<Any>() }
        val changeRate by lazy { s<Any>() }
        val changeRateColor by lazy { s<Any>() }
        val stateImageResId by lazy { s<Any>() }

        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Stock
                ?: throw IllegalArgumentException()
            badgeVisibilities.j(data.badgeVisibilities)
            name.j(data.name)
            price.j(data.price)

            // This mirrors Us: None hides the label but leaves the previous delayOrReal text in
            // place.
            when (val interval = data.interval) {
                is StockDetailHeaderContract.DelayTimeViewData.Display -> {
                    delayOrRealVisibility.j(true)
                    delayOrReal.j(interval.value)
                }
                StockDetailHeaderContract.DelayTimeViewData.None -> {
                    delayOrRealVisibility.j(false)
                }
            }

            changePrice.j(data.changePrice)
            changePriceColor.j(data.changePriceColor)
            priceTime.j(data.priceTime)
            changeRate.j(data.changeRate)
            changeRateColor.j(data.changeRateColor)
            stateImageResId.j(data.stateImageResId)
        }
    }

    class Fund : HeaderViewModel() {
        override val viewType = HeaderViewType.Fund
        val fundNameOfficial by lazy { s<Any>() }
        val fundName by lazy { s<Any>() }
        val fundNickname by lazy { s<Any>() }
        val fundAward by lazy { s<Any>() }
        val isGrandAward by lazy { s<Any>() }
        val price by lazy { s<Any>() }
        val baseDate by lazy { s<Any>() }
        val priceChange by lazy { s<Any>() }
        val priceChangeColor by lazy { s<Any>() }
        val priceChangeRate by lazy { s<Any>() }
        val priceChangeRateColor by lazy { s<Any>() }
        val stateImageResId by lazy { s<Any>() }

        /**
         * A mismatched subtype fails here before any holder is written, so a rejected bind leaves
         * earlier values intact.
         */
        override fun bindViewData(viewData: StockDetailHeaderContract.Presenter.HeaderViewData) {
            val data = viewData as? StockDetailHeaderContract.Presenter.HeaderViewData.Fund
                ?: throw IllegalArgumentException()

            price.j(data.price)
            fundNameOfficial.j(data.fundNameOfficial)
            fundName.j(data.fundName)
            fundNickname.j(data.fundNickname)
            baseDate.j(data.baseDate)
            priceChange.j(data.priceChange)
            priceChangeColor.j(data.priceChangeColor)
            priceChangeRate.j(data.priceChangeRate)
            priceChangeRateColor.j(data.priceChangeRateColor)
            stateImageResId.j(data.stateImageResId)
        }
    }
}
