/*
 * Defines the board-search presenter contract and the view-data wrappers that turn a
 * SearchedBbs.Result into display text. StockViewData and ThreadViewData both expose a thread
 * title. It is computed lazily on first read and cached, falling back to blankString when the
 * title is a Failure. ThreadViewData adds a post count and an update date, formatted with
 * formatters shared across instances through its companion.
 */
package jp.co.weltalin.android.finance.presentation.search.bbs

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

interface SearchBbsContract {
    interface View

    interface Presenter {
        fun search(onPrepareLoad: () -> Unit, word: String, page: Page)
        fun loadYjNativeAdsData(id: YdnAdUnitId)
    }

    interface BbsViewData {
        val result: SearchedBbs.Result

        val threadTitle: CharSequence
    }

    /**
     * Its lazy fields live in the class body, so equals, hashCode and copy consider only result
     * and blankString.
     */
    data class StockViewData(
        override val result: SearchedBbs.Result,
        private val blankString: String
    ) : BbsViewData {

        override val threadTitle: CharSequence
            get() = _threadTitle.value

        val code: String
            get() = _code.value

        /**
         * A Success title is passed through stringOrBlank and then parsed as HTML. A Failure
         * returns blankString directly, without HTML parsing.
         */
        private val _threadTitle = lazy<CharSequence> {
            when (val threadTitle = result.threadTitle.value) {
                is StringEither.Success -> threadTitle
                    .let { YFinTopActivity.stringOrBlank(it, blankString) }
                    .let { YFinTopActivity.parseHtml(it) }
                is StringEither.Failure -> blankString
            }
        }

        /**
         * Passes an empty string as the fallback rather than blankString, unlike the other fields.
         */
        private val _code = lazy {
            YFinTopActivity.stringOrBlank(result.information.value, "")
        }
    }

    data class ThreadViewData(
        override val result: SearchedBbs.Result,
        private val blankString: String
    ) : BbsViewData {
        companion object {
            /**
             * Every instance shares these through the companion. The date pattern renders March 5
             * at 9:07 as 3/5 09:07.
             */
            val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.JAPAN)
            val countFormat = DecimalFormat("###,###")
        }

        override val threadTitle: CharSequence
            get() = _threadTitle.value

        val totalPost: String
            get() = _totalPost.value

        val updateDate: String
            get() = _updateDate.value

        private val _threadTitle = lazy<CharSequence> {
            when (val threadTitle = result.threadTitle.value) {
                is StringEither.Success -> threadTitle
                    .let { YFinTopActivity.stringOrBlank(it, blankString) }
                    .let { YFinTopActivity.parseHtml(it) }
                is StringEither.Failure -> blankString
            }
        }

        /**
         * Grouped by countFormat, so a total of 1234567 displays as 1,234,567. blankString is
         * handed over as the fallback.
         */
        private val _totalPost = lazy {
            YFinTopActivity.formatIntOrBlank(result.totalPost.value, countFormat, blankString)
        }

        /**
         * Uses the shared month/day and 24-hour time pattern, with blankString as the fallback for
         * the helper.
         */
        private val _updateDate = lazy {
            YFinTopActivity.formatDateOrBlank(result.updateDate.value, dateFormat, blankString)
        }
    }
}
