/*
 * Shows a fixed glossary of eight fund terms in a RecyclerView, where each row has a title and a
 * description that can be collapsed. The adapter holds one read-only list of Term entries, and
 * each entry's isExpand flag is the only state that changes. Every position maps to a single view
 * type, which inflates item_about_term. TermViewHolder.bind then picks the title and description
 * strings by term type. Tapping a title flips isExpand on the entry and updates the row in place,
 * and later binds re-read that flag.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R

class FundStockAboutTermAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both when expressions in bind must cover every object here, so adding a term needs its own
     * title and description string resources.
     */
    sealed class FundTermType {
        object MorningStarRating : FundTermType()
        object TotalReturn : FundTermType()
        object Risk : FundTermType()
        object Category : FundTermType()
        object SharpeRatio : FundTermType()
        object RiskMeasure : FundTermType()
        object SuspensionSell : FundTermType()
        object FundOfTheYear : FundTermType()
    }

    sealed class Content {

        /**
         * isExpand defaults to false, so every description starts collapsed, and the click
         * listener in bind mutates it on the shared entry.
         */
        data class Term(
            val type: FundTermType,
            @JvmField var isExpand: Boolean = false,
        ) : Content()
    }

    /**
     * List order is display order, and the list is built per adapter instance, so expansion state
     * resets whenever a new adapter is created.
     */
    val items: List<Content> = listOf(
        Content.Term(FundTermType.MorningStarRating),
        Content.Term(FundTermType.TotalReturn),
        Content.Term(FundTermType.Risk),
        Content.Term(FundTermType.Category),
        Content.Term(FundTermType.SharpeRatio),
        Content.Term(FundTermType.RiskMeasure),
        Content.Term(FundTermType.SuspensionSell),
        Content.Term(FundTermType.FundOfTheYear)
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Term is the only Content subtype, so every position returns ITEM_ABOUT_TERM, which is 0.
        return when (items[position]) {
            is Content.Term -> ITEM_ABOUT_TERM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any viewType other than 0 throws, and getItemViewType never produces another value.
            ITEM_ABOUT_TERM -> TermViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_about_term,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * The cast holds only because onCreateViewHolder creates TermViewHolder and nothing else.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FundStockAboutTermViewHolder).bind(items[position])
    }

    /**
     * A shared abstract bind lets onBindViewHolder dispatch through one cast whatever holder
     * subtype is created.
     */
    abstract inner class FundStockAboutTermViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun bind(content: Content)
    }

    inner class TermViewHolder(itemView: View) : FundStockAboutTermViewHolder(itemView) {

        override fun bind(content: Content) {
            when (content) {
                is Content.Term -> {
                    itemView.findViewById<TextView>(R.id.textViewAboutTermTitle).text =
                        itemView.context.getString(
                            when (content.type) {
                                FundTermType.MorningStarRating -> R.string.about_item_title_morning_star_rating
                                FundTermType.TotalReturn -> R.string.about_item_title_total_return
                                FundTermType.Risk -> R.string.about_item_title_risk
                                FundTermType.Category -> R.string.about_item_title_category
                                FundTermType.SharpeRatio -> R.string.about_item_title_sharpe_ratio
                                FundTermType.RiskMeasure -> R.string.about_item_title_risk_measure
                                FundTermType.SuspensionSell -> R.string.about_item_title_suspension_sell
                                FundTermType.FundOfTheYear -> R.string.about_item_title_fund_of_the_year
                            }
                        )
                    itemView.findViewById<TextView>(R.id.textViewAboutTermDescription).text =
                        itemView.context.getString(
                            when (content.type) {
                                FundTermType.MorningStarRating -> R.string.about_item_description_morning_star_rating
                                FundTermType.TotalReturn -> R.string.about_item_description_total_return
                                FundTermType.Risk -> R.string.about_item_description_risk
                                FundTermType.Category -> R.string.about_item_description_category
                                FundTermType.SharpeRatio -> R.string.about_item_description_sharpe_ratio
                                FundTermType.RiskMeasure -> R.string.about_item_description_risk_measure
                                FundTermType.SuspensionSell -> R.string.about_item_description_suspension_sell
                                FundTermType.FundOfTheYear -> R.string.about_item_description_fund_of_the_year
                            }
                        )
                    // Visibility is set on every bind because a recycled view may still carry the
                    // previous row's expanded or collapsed state.
                    itemView.findViewById<TextView>(R.id.textViewAboutTermDescription).visibility =
                        if (content.isExpand) View.VISIBLE else View.GONE
                    // The listener is replaced on each bind and captures the current content, so a
                    // recycled row toggles the entry it now shows.
                    itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutAboutTermTitle)
                        .setOnClickListener {
                            // Toggle the expanded state of this term's description
                            content.isExpand = !content.isExpand
                            // The view is updated directly instead of notifying the adapter. For
                            // example, tapping a collapsed Risk row sets isExpand from false to
                            // true and makes its description VISIBLE.
                            itemView.findViewById<TextView>(R.id.textViewAboutTermDescription).visibility =
                                if (content.isExpand) View.VISIBLE else View.GONE
                        }
                }
            }
        }
    }

    companion object {
        /**
         * This is the only view type the adapter produces.
         */
        private const val ITEM_ABOUT_TERM = 0
    }
}
