/*
 * Turns stock-incentive domain entities into display strings for a detail screen and declares the
 * presenter and view interfaces that pass them around. Each view-data class holds one domain
 * entity plus a placeholder object (EmptyText or BlankText) and maps each Either-typed field
 * lazily to its text or to that placeholder. Numbers go through DecimalFormat, and string fields
 * pass through unchanged. The View provides the placeholder and category-label objects through
 * emptyText(), blankText() and categoryString(), and its show methods take the finished view data.
 */
package jp.co.weltalin.android.finance.presentation.contract

import java.text.DecimalFormat
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveBasicInfo
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategory
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCompanyComment
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCompanyCommentItem
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCompanyDescription
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveContent
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveContentItem
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveDividendItem
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveIncentiveAndDividend
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveInvestmentAmount
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveInvestmentAmountItem
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveSettlement
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

/**
 * Nests the presenter, view, placeholder and view-data types so that callers refer to them through
 * this one contract name.
 */
interface YFinStockDetailHolderContract {
    interface Presenter : YFinBasePresenter {
        fun load()
        fun hasData(): Boolean
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun setStockCode(code: String)
    }

    /**
     * Besides its show and hide toggles, the view is where the EmptyText, BlankText and
     * CategoryString objects come from, and the view-data constructors below require them.
     */
    interface View : YFinBaseView<Presenter> {
        fun showInvestmentAmount(viewData: IncentiveInvestmentAmountViewData)
        /**
         * Placeholder that the string-typed view data return when a StringEmptyEither field is
         * Empty.
         */
        fun emptyText(): EmptyText
        fun showCompanyComment(viewData: IncentiveCompanyCommentViewData)
        fun showIncentiveAndDividend(viewData: IncentiveIncentiveAndDividendViewData)
        fun showBasicInfo(viewData: IncentiveBasicInfoViewData)
        fun categoryString(): IncentiveBasicInfoViewData.CategoryString
        fun showLoading()
        fun hideLoading()
        fun isVisible(): Boolean
        /**
         * Placeholder that the view data return when a BigDecimalEither or IntEither field is a
         * Failure, and that fills the padding rows of the investment-amount table.
         */
        fun blankText(): BlankText
        fun isRefreshing(): Boolean
        fun showEmpty()
        fun hideEmpty()
        fun isAttached(): Boolean
        fun showError()
        fun hideError()
        fun showContents(viewData: IncentiveContentsViewData)
        fun showCompanyDescription(viewData: IncentiveCompanyDescriptionViewData)
    }

    /**
     * EmptyText and BlankText each wrap one string, but as separate types the compiler stops one
     * from being passed where the other is expected.
     */
    interface EmptyText {
        val value: String
    }

    interface BlankText {
        val value: String
    }

    /**
     * Only value and blankText take part in the generated equals, hashCode and copy, because every
     * other property is declared in the class body.
     */
    data class IncentiveInvestmentAmountViewData(
        private val value: IncentiveInvestmentAmount,
        private val blankText: BlankText
    ) {
        /**
         * The pattern groups thousands and keeps at most two fraction digits, so 1234567.891
         * formats as "1,234,567.89" and 1500 as "1,500". The separator symbols follow the default
         * locale.
         */
        private val decimalFormat = DecimalFormat("#,##0.##")

        /**
         * Computed on first read and cached after that. A Failure price yields blankText rather
         * than a number.
         */
        val price: String by lazy {
            when (val price = value.price.value) {
                is BigDecimalEither.Failure -> blankText.value
                is BigDecimalEither.Success -> decimalFormat.format(price.value)
            }
        }

        // Padded with empty rows so that exactly four items are always shown.
        val items: List<Item> by lazy {
            (value.items.map {
                // With two source items the list holds 2 real rows plus 4 EmptyItems, and take(4)
                // keeps 2 real rows and 2 blank ones. With six source items the 4 fillers sit at
                // the end, so take(4) keeps only the first four real rows.
                ItemImpl(
                    it,
                    blankText
                )
            } + listOf(
                EmptyItem(blankText),
                EmptyItem(blankText),
                EmptyItem(blankText),
                EmptyItem(blankText)
            )).take(4)
        }

        /**
         * Has no members. It exists so that companion extension functions can be declared for this
         * type.
         */
        companion object

        /**
         * One table row as two display strings. Both implementations below fall back to blankText.
         */
        interface Item {
            val sumPurchasePrice: String
            val number: String
        }

        /**
         * Formats one IncentiveInvestmentAmountItem with its own DecimalFormat, which uses the
         * same pattern as the outer price.
         */
        private data class ItemImpl(
            private val item: IncentiveInvestmentAmountItem,
            private val blankText: BlankText
        ) : Item {

            private val decimalFormat = DecimalFormat("#,##0.##")

            /**
             * A Success of 100 formats as "100" and one of 2500.5 as "2,500.5", while a Failure
             * gives the blank placeholder.
             */
            override val number: String by lazy {
                when (val number = item.number) {
                    is BigDecimalEither.Failure -> blankText.value
                    is BigDecimalEither.Success -> decimalFormat.format(number.value)
                }
            }

            override val sumPurchasePrice: String by lazy {
                when (val sumPurchasePrice = item.sumPurchasePrice) {
                    is BigDecimalEither.Failure -> blankText.value
                    is BigDecimalEither.Success -> decimalFormat.format(sumPurchasePrice.value)
                }
            }
        }

        /**
         * Filler row whose two fields are set eagerly to blankText.value. As data classes, two
         * fillers built with the same BlankText compare equal, so an operation such as distinct
         * would merge them.
         */
        private data class EmptyItem(private val blankText: BlankText) : Item {
            override val sumPurchasePrice: String = blankText.value
            override val number: String = blankText.value
        }
    }

    /**
     * Header fields of a company comment. Each Empty field becomes emptyText, and the items are
     * wrapped one to one.
     */
    data class IncentiveCompanyCommentViewData(
        private val value: IncentiveCompanyComment,
        private val emptyText: EmptyText
    ) {

        val position: String by lazy {
            when (val position = value.position) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> position.value
            }
        }

        val name: String by lazy {
            when (val name = value.name) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> name.value
            }
        }

        val title: String by lazy {
            when (val title = value.title) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> title.value
            }
        }

        val image: String by lazy {
            when (val image = value.image) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> image.value
            }
        }

        val items: List<IncentiveCompanyCommentItemViewData> by lazy {
            value.items.map {
                IncentiveCompanyCommentItemViewData(
                    it,
                    emptyText
                )
            }
        }

        /**
         * Evaluated eagerly at construction. It reads hasValue on the raw Eithers, so placeholder
         * text never counts, and it is true as soon as one of the four header fields has a value.
         */
        val hasAnyValue =
            value.position.hasValue || value.name.hasValue || value.title.hasValue || value.image.hasValue
        /**
         * Also eager, and it forces the lazy items list during construction. It must stay below
         * items, because reading a delegated property before its delegate is initialised fails at
         * runtime. An empty items list gives false.
         */
        val hasItemValue = items.any { it.hasAnyValue }
    }

    /**
     * One comment entry. The four text fields fall back to emptyText independently of one another.
     */
    data class IncentiveCompanyCommentItemViewData(
        private val value: IncentiveCompanyCommentItem,
        private val emptyText: EmptyText
    ) {

        val subtitle: String by lazy {
            when (val subtitle = value.subtitle) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> subtitle.value
            }
        }

        val summary: String by lazy {
            when (val summary = value.summary) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> summary.value
            }
        }

        val image: String by lazy {
            when (val image = value.image) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> image.value
            }
        }

        val caption: String by lazy {
            when (val caption = value.caption) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> caption.value
            }
        }

        /**
         * Eager, like the parent's flag. The parent's hasItemValue is true when at least one item
         * has this flag set.
         */
        val hasAnyValue =
            value.subtitle.hasValue || value.summary.hasValue || value.image.hasValue || value.caption.hasValue
    }

    /**
     * Groups settlement dates, dividend rows and remarks, and passes the same emptyText down to
     * every nested view data.
     */
    data class IncentiveIncentiveAndDividendViewData(
        private val value: IncentiveIncentiveAndDividend,
        private val emptyText: EmptyText
    ) {
        /**
         * Built on first read and then reused, so repeated reads return the same instance.
         */
        val settlement: IncentiveSettlementViewData by lazy {
            IncentiveSettlementViewData(
                value.settlement,
                emptyText
            )
        }

        val items: List<IncentiveDividendItemViewData> by lazy {
            value.items.map {
                IncentiveDividendItemViewData(
                    it,
                    emptyText
                )
            }
        }

        val remarks: String by lazy {
            when (val remarks = value.remarks) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> remarks.value
            }
        }
    }

    /**
     * Both period strings pass through as text with no date parsing, and Empty becomes emptyText.
     */
    data class IncentiveSettlementViewData(
        private val value: IncentiveSettlement,
        private val emptyText: EmptyText
    ) {
        val endOfPeriod: String by lazy {
            when (val endOfPeriod = value.endOfPeriod) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> endOfPeriod.value
            }
        }

        val halfOfPeriod: String by lazy {
            when (val halfOfPeriod = value.halfOfPeriod) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> halfOfPeriod.value
            }
        }
    }

    /**
     * One dividend row. Every field, including the number read from numberString, stays the server
     * text and is not reformatted.
     */
    data class IncentiveDividendItemViewData(
        private val value: IncentiveDividendItem,
        private val emptyText: EmptyText
    ) {
        val number: String by lazy {
            when (val number = value.numberString) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> number.value
            }
        }

        val incentive: String by lazy {
            when (val incentive = value.incentive) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> incentive.value
            }
        }

        val incentiveHalf: String by lazy {
            when (val incentiveHalf = value.incentiveHalf) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> incentiveHalf.value
            }
        }

        val dividend: String by lazy {
            when (val dividend = value.dividend) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> dividend.value
            }
        }
    }

    /**
     * basicInfo and category are public constructor properties, while the label source and both
     * placeholders stay private.
     */
    data class IncentiveBasicInfoViewData(
        val basicInfo: IncentiveBasicInfo,
        val category: IncentiveCategory,
        private val categoryString: CategoryString,
        private val emptyText: EmptyText,
        private val blankText: BlankText
    ) {
        /**
         * Has no fraction digits, so an Int such as 1000 formats as "1,000" with the locale's
         * grouping separator.
         */
        private val decimalFormat = DecimalFormat("#,##0")
        val fixedMonth: String by lazy {
            when (val fixedMonth = basicInfo.fixedMonth) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> fixedMonth.value
            }
        }
        /**
         * Unlike the string fields of this class, an IntEither Failure falls back to blankText and
         * not to emptyText.
         */
        val stockUnit: String by lazy {
            when (val stockUnit = basicInfo.stockUnit) {
                is IntEither.Failure -> blankText.value
                is IntEither.Success -> decimalFormat.format(stockUnit.value)
            }
        }
        val pointExplain: String by lazy {
            when (val pointExplain = basicInfo.pointExplain) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> pointExplain.value
            }
        }

        // Labels of the enabled categories, joined with " / ".
        val categories: String by lazy {
            // Pairs each BooleanEither flag with its label in this fixed order. Only a Success
            // holding true is kept, while Failure and false are dropped. If only restaurant and
            // food are true, the result is "<restaurant label> / <food label>". If none are true,
            // the result is an empty string and not a placeholder.
            listOf(
                category.restaurant to categoryString.restaurant(),
                category.fashion to categoryString.fashion(),
                category.dailyUse to categoryString.dailyUse(),
                category.food to categoryString.food(),
                category.shopping to categoryString.shopping(),
                category.amusement to categoryString.amusement(),
                category.sports to categoryString.sports(),
                category.traffic to categoryString.traffic(),
                category.stay to categoryString.stay(),
                category.other to categoryString.other(),
                category.original to categoryString.original()
            )
                .filter { it.first is BooleanEither.Success && (it.first as BooleanEither.Success).value }
                .map { it.second }
                .joinToString(" / ")
        }

        /**
         * Supplies one label per category and is obtained from View.categoryString(). The order of
         * the joined text comes from the list in categories, not from the order of the functions
         * here.
         */
        interface CategoryString {
            fun original(): String
            fun restaurant(): String
            fun traffic(): String
            fun stay(): String
            fun food(): String
            fun dailyUse(): String
            fun amusement(): String
            fun fashion(): String
            fun sports(): String
            fun other(): String
            fun shopping(): String

            /**
             * Declared empty, so that companion extension functions can target CategoryString.
             */
            companion object
        }
    }

    /**
     * Wraps the whole content list. An empty list gives empty items, and every element shares one
     * emptyText.
     */
    data class IncentiveContentsViewData(
        private val value: List<IncentiveContent>,
        private val emptyText: EmptyText
    ) {
        val items: List<IncentiveContentViewData> by lazy {
            value.map {
                IncentiveContentViewData(
                    it,
                    emptyText
                )
            }
        }
    }

    /**
     * One content block. Its four text fields and its nested items each fall back to emptyText on
     * their own.
     */
    data class IncentiveContentViewData(
        private val value: IncentiveContent,
        private val emptyText: EmptyText
    ) {
        val title: String by lazy {
            when (val title = value.title) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> title.value
            }
        }

        val detail: String by lazy {
            when (val detail = value.detail) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> detail.value
            }
        }

        val remarks: String by lazy {
            when (val remarks = value.remarks) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> remarks.value
            }
        }

        val image: String by lazy {
            when (val image = value.image) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> image.value
            }
        }

        /**
         * Wraps the nested items on first read, keeping their source order.
         */
        val items: List<IncentiveContentItemViewData> by lazy {
            value.items.map {
                IncentiveContentItemViewData(
                    it,
                    emptyText
                )
            }
        }
    }

    /**
     * The number shown comes from numberString as-is, so any formatting is whatever the entity
     * holds.
     */
    data class IncentiveContentItemViewData(
        private val value: IncentiveContentItem,
        private val emptyText: EmptyText
    ) {
        val number: String by lazy {
            when (val numberString = value.numberString) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> numberString.value
            }
        }

        val detail: String by lazy {
            when (val detail = value.detail) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> detail.value
            }
        }

        val image: String by lazy {
            when (val image = value.image) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> image.value
            }
        }
    }

    /**
     * The description text and logo string each become emptyText when their field is Empty.
     */
    data class IncentiveCompanyDescriptionViewData(
        private val value: IncentiveCompanyDescription,
        private val emptyText: EmptyText
    ) {
        val text: String by lazy {
            when (val text = value.text) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> text.value
            }
        }

        val logo: String by lazy {
            when (val logo = value.logo) {
                is StringEmptyEither.Empty -> emptyText.value
                is StringEmptyEither.HasValue -> logo.value
            }
        }
    }
}
