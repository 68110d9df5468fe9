/*
 * A RecyclerView adapter for fund screening results ranked by one-year total return. It shows a
 * total-count header, one row per result, and a footer that shows either loading or completion.
 * The contents list starts with the header and ends with one footer, and setItems and setFooter
 * rebuild that list around those ends. getItemViewType turns each Content into a ViewType key,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to the
 * holder's bind. Result rows report their position through onViewable when attached to the window
 * and through onClick when tapped.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import java.math.BigDecimal

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultTotalReturn1YViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Content

import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.ScreeningResultItemBinding
import app.ui.binding.TextPairBinding2

class ScreeningResultFundTotalReturn1YAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<Content>,
    onClick: (PelleNorResultViewData, Int) -> Unit,
    onViewable: (Int) -> Unit,
) : ScreeningResultFundAdapter() {

    /**
     * The starting list wraps the given results in a header built from the total count and a
     * loading footer, so three results give five items.
     */
    private var contents: List<Content> = listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    @JvmField val onClick = onClick

    private val onViewable = onViewable

    enum class ChangeStatus {
        POSITIVE,
        STAY,
        NEGATIVE;

        companion object {
            fun from(value: BigDecimal): ChangeStatus {
                // BigDecimal.compareTo ignores scale, so 0.00 counts as zero and maps to STAY;
                // compareTo gives -1, 0 or 1, and the else branch only completes the when.
                return when (value.compareTo(BigDecimal.ZERO)) {
                    -1 -> NEGATIVE
                    0 -> STAY
                    1 -> POSITIVE
                    else -> STAY
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers each Content case, and the ViewType key it yields is the integer that
        // onCreateViewHolder turns back into a ViewType.
        return when (contents[position]) {
            is Content.ScreeningResult -> {
                ViewType.SCREENING_RESULT
            }
            is Content.Header -> {
                ViewType.HEADER
            }
            is Content.LoadingFooter -> {
                ViewType.LOADING_FOOTER
            }
            is Content.CompleteFooter -> {
                ViewType.COMPLETE_FOOTER
            }
        }.key
    }

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(content = contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> {
                ScreeningResultViewHolder(ScreeningResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.HEADER -> {
                HeaderViewHolder(TextPairBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.LOADING_FOOTER -> {
                LoadingFooterViewHolder(ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.COMPLETE_FOOTER -> {
                CompleteFooterViewHolder(ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        // Only holders that implement ViewAttachedToWindowListener are notified, and here that is
        // just ScreeningResultViewHolder.
        if (holder is ViewAttachedToWindowListener) holder.onViewAttachedToWindow()
    }

    override fun setFooter(footer: Footer) {
        // Each Footer value maps to its matching Content object. For example, [Header, R1,
        // LoadingFooter] with Complete becomes [Header, R1, CompleteFooter].
        val footerContents = when (footer) {
            Footer.Complete -> {
                Content.CompleteFooter
            }
            Footer.Loading -> {
                Content.LoadingFooter
            }
        }
        // Replace the current footer, which is always the last item
        contents = contents.dropLast(1) + footerContents
    }

    override fun setItems(list: List<Content>) {
        // Existing results are kept and the new list is added after them, with a fresh loading
        // footer at the end. For example, [Header, R1, R2, CompleteFooter] with [R3] becomes
        // [Header, R1, R2, R3, LoadingFooter].
        contents = contents.filter {
            it is Content.Header || it is Content.ScreeningResult
        } + list + Content.LoadingFooter
    }

    private fun toChangeStatus(value: BigDecimal): ChangeStatus {
        return ChangeStatus.from(value)
    }

    inner class HeaderViewHolder(val binding: TextPairBinding2) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            // If a holder gets a Content of another kind, it returns and leaves the view
            // unchanged.
            if (content !is Content.Header) return
            binding.totalCountView.text = String.format(binding.root.context.getString(R.string.format_number_of_items), content.totalCount)
        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }

    inner class ScreeningResultViewHolder(val binding: ScreeningResultItemBinding) : PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun onViewAttachedToWindow() {
            // adapterPosition counts the header, so the first result row reports 1.
            onViewable.invoke(adapterPosition)
        }

        override fun bind(content: Content) {
            if (content !is Content.ScreeningResult) return
            binding.root.context.apply {
                // The stock color preference decides which color marks a rise and which a fall
                val defaultChangeStatus = getSharedPreferences(getString(R.string.preference_file_key_common), Context.MODE_PRIVATE).getInt(getString(R.string.preference_key_stock_color), 0) == 0
                val priceUpColor = if (defaultChangeStatus) R.color.price_up else R.color.value_negative
                val priceUp = ContextCompat.getColor(this, priceUpColor)
                val priceDown = ContextCompat.getColor(this, if (defaultChangeStatus) R.color.value_negative else R.color.price_up)
                val priceEqual = ContextCompat.getColor(this, R.color.price_equal)
                // This adapter expects every result to be TotalReturn1Y view data; a result of
                // another type makes this cast throw ClassCastException.
                val viewData = (content.screeningResult as PelleNorResultTotalReturn1YViewData)
                // adapterPosition is read when the click happens, so the reported index follows
                // the row's current place in the list.
                binding.rootLayout.setOnClickListener { onClick.invoke(viewData, adapterPosition) }
                binding.firstTextView.text = viewData.fundName
                binding.secondTextView.text = viewData.price
                binding.thirdTextView.text = String.format(getString(R.string.format_percentage), viewData.totalReturn1YStr)
                binding.thirdTextView.setTextColor(
                    when (toChangeStatus(viewData.totalReturn1Y ?: BigDecimal.ZERO)) {
                        ChangeStatus.POSITIVE -> priceUp
                        ChangeStatus.STAY -> priceEqual
                        ChangeStatus.NEGATIVE -> priceDown
                    }
                )
            }
        }
    }
}
