/*
 * Defines the contract for the fund screening result list: rows are modelled as Content variants,
 * each with a matching ViewType key, and concrete subclasses must supply item and footer setters
 * plus view holders that bind a Content.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract

abstract class ScreeningResultFundAdapter :
    RecyclerView.Adapter<ScreeningResultFundAdapter.PelleNorResultViewHolder>() {

    interface ViewAttachedToWindowListener {
        fun onViewAttachedToWindow()
    }

    sealed class Content {
        class ScreeningResult(
            val screeningResult: ScreeningResultFundContract.PelleNorResultViewData
        ) : Content()

        class Header(
            val totalCount: Long
        ) : Content()

        /**
         * LoadingFooter and CompleteFooter are singletons, so rows of these kinds carry no data of
         * their own.
         */
        object LoadingFooter : Content()

        object CompleteFooter : Content()
    }

    sealed class Footer {
        object Loading : Footer()
        object Complete : Footer()
    }

    enum class ViewType(
        val key: Int
    ) {
        SCREENING_RESULT(0),
        HEADER(1),
        LOADING_FOOTER(2),
        COMPLETE_FOOTER(3);

        companion object {
            /**
             * first throws NoSuchElementException for any key outside 0..3; for example,
             * fromKey(4) fails instead of returning null.
             */
            fun fromKey(key: Int): ViewType {
                return values().first {
                    it.key == key
                }
            }
        }
    }

    abstract fun setItems(items: List<Content>)

    abstract fun setFooter(footer: Footer)

    abstract inner class PelleNorResultViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }
}
