/*
 * Backs a RecyclerView list of fund rankings by total return. The list is a header row, one row
 * per ranking entry, and a footer that shows either loading or completion. contentList is the only
 * state, and init, submitContents and bindFooter each replace it whole, leaving the header first
 * and a footer last. getItemViewType turns each Content into a ViewType value, and
 * onCreateViewHolder maps that value back to a holder. Only ranking rows handle clicks and report
 * attachment through onViewable.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import app.ui.binding.ListItemBinding2
import jp.co.weltalin.android.finance.databinding.ListItemRankingRankTotalReturnBinding
import app.ui.binding.ContentLoadingBinding
import java.math.BigDecimal

/**
 * onClick receives the clicked row's view data and its adapter position. onViewable receives the
 * adapter position of a ranking row each time that row is attached to the window.
 */
class RankingFundTotalReturnAdapter(contents: List<RankingFundAdapter.Content>, val onClick: (RankingFundContract.RankingFundTotalReturnViewData, Int) -> Unit, val onViewable: (Int) -> Unit) : RankingFundAdapter() {
    /**
     * This is public and is replaced whole rather than changed in place. The constructor argument
     * supplies only the initial ranking rows, which init then wraps.
     */
    var contentList: List<Content> = contents

    init {
        // After construction the list is [Header, rows…, LoadingFooter], so the ranking at
        // contents index i sits at adapter position i + 1.
        contentList = listOf<Content>(Content.Header) + contentList + Content.LoadingFooter
    }

    override fun getItemCount(): Int = contentList.size

    override fun getItemViewType(position: Int): Int {
        val item = contentList[position]
        // The when has no else branch, so adding a Content subtype will not compile until it is
        // mapped to a ViewType here.
        return when (item) {
            is Content.Ranking -> ViewType.RANKING
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.value
    }

    override fun onBindViewHolder(holder: RankingFundViewHolder, position: Int) {
        val item = contentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingFundViewHolder {
        // first throws NoSuchElementException if viewType matches no ViewType value.
        // getItemViewType only ever produces 0 to 3.
        val viewHolder = ViewType.values().first { it.value == viewType }.let {
            when (it) {
                ViewType.RANKING -> RankingViewHolder(ListItemRankingRankTotalReturnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                // The header is inflated from a literal layout id without a binding class. Passing
                // attachToRoot false leaves attaching to the RecyclerView.
                ViewType.HEADER -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(2131493266, parent, false))
                ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: RankingFundViewHolder) {
        // Only RankingViewHolder implements ViewAttachedToWindowListener here, so header and
        // footer rows never trigger onViewable.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun bindFooter(footer: Footer) {
        // This relies on the last element being the footer, as init and submitContents leave it.
        // For example, [Header, R1, R2, LoadingFooter] with Footer.Complete becomes [Header, R1,
        // R2, CompleteFooter]. If the list were empty, only the footer would remain.
        contentList = contentList.dropLast(1) + when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
    }

    override fun submitContents(list: List<Content>) {
        // This appends a page. The header and the existing ranking rows are kept, any footer is
        // dropped, the new items follow as given, and a LoadingFooter goes back on the end. For
        // example, [Header, R1, R2, CompleteFooter] with [R3] gives [Header, R1, R2, R3,
        // LoadingFooter]. An entry passed twice appears twice.
        contentList = contentList.filter { it is Content.Header || it is Content.Ranking } + list + Content.LoadingFooter
    }

    /**
     * value is the int handed to RecyclerView as the view type. onCreateViewHolder searches for it
     * again, so the values must stay distinct.
     */
    enum class ViewType(val value: Int) {
        RANKING(0), HEADER(1), LOADING_FOOTER(2), COMPLETE_FOOTER(3);

        companion object
    }

    /**
     * The sign of a row's total return, which picks the label color in RankingViewHolder.
     */
    enum class ChangeStatus {
        POSITIVE, STAY, NEGATIVE;

        companion object
    }

    /**
     * This holder is inner so it can call the adapter's onClick and onViewable.
     */
    inner class RankingViewHolder(val binding: ListItemRankingRankTotalReturnBinding) : RankingFundViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun onViewAttachedToWindow() {
            // adapterPosition is read at attach time, and RecyclerView gives NO_POSITION (-1) when
            // the holder has no current position.
            onViewable(adapterPosition)
        }

        override fun bind(content: Content) {
            // Header and footer content passed here is ignored, so only Ranking items are drawn.
            if (content !is Content.Ranking) return
            val context = binding.root.context
            // The preference is read on every bind. A missing key reads as 0, which makes isRed
            // true by default.
            val isRed = context.getSharedPreferences(context.getString(2131756380), Context.MODE_PRIVATE).getInt(context.getString(2131756350), 0) == 0
            val redColor = ContextCompat.getColor(context, 2131100380)
            val greenColor = ContextCompat.getColor(context, 2131100364)
            val grayColor = ContextCompat.getColor(context, 2131100423)
            // The cast throws ClassCastException if a Ranking item carries any other view data
            // type.
            val rankingViewData = content.ranking as RankingFundContract.RankingFundTotalReturnViewData

            // adapterPosition is read when the click happens, not at bind time, so the callback
            // gets the row's position as it is then.
            binding.rankingItemLayout.setOnClickListener { onClick(rankingViewData, adapterPosition) }

            binding.noteView.apply {
                text = rankingViewData.rankStr
                // The background comes from getIconRes for the ranking group. The text size, in
                // pixels, comes from the dimension resource that getBackgroundRes returns for the
                // same group.
                setBackgroundResource(getIconRes(rankingViewData.rankingGroup))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(getBackgroundRes(rankingViewData.rankingGroup)))
            }

            binding.valueView.text = rankingViewData.fundName

            binding.unitView.text = rankingViewData.morningstarCategoryName

            binding.labelView.apply {
                // The displayed text is the preformatted totalReturnStr inserted into
                // format_percentage. The numeric totalReturn below only decides the color.
                text = context.getString(R.string.format_percentage).format(rankingViewData.totalReturnStr)
                // BigDecimal.compareTo ignores scale, so 0.00 counts as zero and gives STAY.
                setTextColor(when (rankingViewData.totalReturn.compareTo(BigDecimal.ZERO).let {
                        when {
                            it > 0 -> ChangeStatus.POSITIVE
                            it < 0 -> ChangeStatus.NEGATIVE
                            else -> ChangeStatus.STAY
                        }
                    }) {
                    // When isRed is true, gains are red and losses green, and otherwise the two
                    // are swapped. For example, totalReturn 2.5 with the preference at 0 is
                    // POSITIVE, which gives red.
                    ChangeStatus.POSITIVE -> if (isRed) redColor else greenColor
                    ChangeStatus.STAY -> grayColor
                    ChangeStatus.NEGATIVE -> if (isRed) greenColor else redColor
                })
            }

        }

    }

    /**
     * The header layout is static, so bind has nothing to fill in.
     */
    inner class HeaderViewHolder(itemView: View) : RankingFundViewHolder(itemView) {
        override fun bind(content: Content) {
        }
    }

    /**
     * The loading footer shows a fixed layout and takes no data from its Content.
     */
    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }

    /**
     * The completion footer likewise binds no data.
     */
    inner class CompleteFooterViewHolder(binding: ListItemBinding2) : RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }

}
