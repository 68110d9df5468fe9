/*
 * Adapter that shows bulletin board search results as one flat list of thread rows, stock rows,
 * native ad rows, a not-found row and a footer row. Callers pass results and ads to submitResults
 * or updateAds; both go through rebuildItems, which rewrites items and refreshes the whole list.
 * getItemViewType turns each Content into a ViewType key, and onCreateViewHolder turns that key
 * back into a holder with its own layout. onBindViewHolder fills the holder, and the attach and
 * detach hooks start and pause measurement for ad rows. Clicks on thread and stock rows go to the
 * two constructor callbacks, together with the row's adapter position.
 */
package jp.co.weltalin.android.finance.presentation.search.bbs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import app.ui.binding.BaseBinding
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.DividerLayoutBinding
import app.ui.binding.ImageTextsBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.NativeAdMultiBaseBinding
import app.ui.binding.TwoTextBinding
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsContract.BbsViewData
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsContract.StockViewData
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsContract.ThreadViewData

internal class SearchBbsResultAdapter(
    @JvmField val clickThreadItem: (ThreadViewData, Int) -> Unit,
    @JvmField val clickStockItem: (StockViewData, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per list row; Thread and Stock both hold BbsViewData, and the holders check the
     * concrete subtype when they bind.
     */
    sealed class Content {
        data class Thread(val value: BbsViewData) : Content()
        data class Stock(val value: BbsViewData) : Content()
        data class Ad(val value: YJNativeAdData) : Content()

        object NotFound : Content()

        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()
            object CompleteNoDivider : Footer()
        }
    }

    /**
     * Rebuilt from scratch by rebuildItems on every submit; any layout that is built ends with
     * exactly one Footer.
     */
    internal val items = ArrayList<Content>()

    override fun getItemCount(): Int = items.size

    /**
     * The when covers every Content subtype, so a new subtype needs a matching ViewType branch
     * here and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Content.Thread -> ViewType.THREAD
        is Content.Stock -> ViewType.STOCK
        is Content.Ad -> ViewType.AD
        Content.NotFound -> ViewType.NOT_FOUND
        Content.Footer.Loading -> ViewType.LOADING_FOOTER
        Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
        Content.Footer.CompleteNoDivider -> ViewType.COMPLETE_NO_DIVIDER_FOOTER
    }.key

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The key can only come from getItemViewType, so first always finds a match; an unknown
        // key would throw NoSuchElementException.
        return ViewType.values().first { it.key == viewType }.let { type ->
            when (type) {
                ViewType.THREAD -> {
                    ThreadViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_image_text,
                            parent,
                            false
                        )
                    )
                }
                ViewType.STOCK -> StockViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_double_line_text,
                        parent,
                        false
                    )
                )
                ViewType.AD -> AdViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_ad_multi, parent, false))
                ViewType.NOT_FOUND -> NotFoundViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_result_not_found,
                        parent,
                        false
                    )
                )
                ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_content_loading,
                        parent,
                        false
                    )
                )
                ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_search_result_footer,
                        parent,
                        false
                    )
                )
                ViewType.COMPLETE_NO_DIVIDER_FOOTER -> CompleteNoDividerFooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_search_result_footer_no_divider,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BbsResultViewHolder).bind(items[position], position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as BbsResultViewHolder).let {
            if (it is AdViewHolder) {
                // Uses the ad that AdViewHolder.bind stored, so it depends on RecyclerView binding
                // the holder before it is attached.
                YJOmsdk.startMeasurement(it.ad, it.itemView)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as BbsResultViewHolder).let {
            if (it is AdViewHolder) {
                // Measurement is only paused here, so it can start again when a recycled or
                // scrolled-back ad row is attached.
                YJOmsdk.pauseMeasurement(it.ad, it.itemView.context)
            }
        }
    }

    private fun rebuildItems(bbsResults: List<BbsViewData>, ads: List<YJNativeAdData>, footer: Content.Footer) {
        items.clear()

        // With no results the list is just the not-found row and the footer, and no ads are
        // inserted.
        if (bbsResults.isEmpty()) {
            items.add(Content.NotFound)
            items.add(footer)
            notifyDataSetChanged()
            return
        }

        // One ad is inserted after every three results while ads remain.
        items.addAll(
            bbsResults.map { data ->
                // Result type: 0 = thread, 1 = stock
                when (data.result.bbsType.ordinal) {
                    0 -> Content.Thread(data)
                    1 -> Content.Stock(data)
                    else -> throw NoWhenBranchMatchedException()
                }
            }.chunked(3).mapIndexed { index, chunk ->
                chunk.toMutableList().apply {
                    // The ads are consumed in order, one per chunk, and even a short last chunk
                    // gets one. For example, 7 results and 3 ads give T T T Ad T T T Ad T Ad
                    // Footer; with 1 ad it becomes T T T Ad T T T T Footer.
                    if (ads.size > index) {
                        add(Content.Ad(ads[index]))
                    }
                }
            }.flatten() + footer
        )

        notifyDataSetChanged()
    }

    /**
     * Rebuilds with new ads but keeps the footer from the previous build. Nothing happens before
     * the first build or when there are no results, so the not-found layout is never given ads.
     */
    fun updateAds(bbsResults: List<BbsViewData>, ads: List<YJNativeAdData>) {
        if (bbsResults.isEmpty() || items.isEmpty()) {
            return
        }

        // rebuildItems ends every list with a footer, so once items is non-empty this finds the
        // footer from the last build.
        rebuildItems(bbsResults, ads, items.firstOrNull { it is Content.Footer } as Content.Footer)
    }

    fun submitResults(bbsResults: List<BbsViewData>, ads: List<YJNativeAdData>, isLoading: Boolean) {
        rebuildItems(
            bbsResults,
            ads,
            when {
                // Empty results come first: the not-found row is followed by the divider-less
                // footer even when isLoading is true.
                bbsResults.isEmpty() -> Content.Footer.CompleteNoDivider
                isLoading -> Content.Footer.Loading
                else -> Content.Footer.Complete
            }
        )
    }

    /**
     * The keys are the view type ints that RecyclerView passes back to onCreateViewHolder, so they
     * must be unique.
     */
    private enum class ViewType(val key: Int) {
        THREAD(0),
        STOCK(1),
        AD(2),
        NOT_FOUND(3),
        LOADING_FOOTER(4),
        COMPLETE_FOOTER(5),
        COMPLETE_NO_DIVIDER_FOOTER(6)
    }

    /**
     * Inner classes, so that holders can call the adapter's click callbacks.
     */
    private abstract inner class BbsResultViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(content: Content, position: Int)
    }

    private inner class ThreadViewHolder(val binding: ImageTextsBinding) : BbsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Throws IllegalArgumentException on a mismatch; after the check, content.value is
            // smart-cast to ThreadViewData.
            require(content is Content.Thread && content.value is ThreadViewData)
            binding.titleView.text = content.value.threadTitle
            binding.valueView.text = content.value.totalPost
            binding.noteView.text = content.value.updateDate
            // position is the adapter position and counts ad rows, so the fourth result, which
            // comes after three results and one ad, reports 4, not 3. It is captured at bind time
            // and stays correct because every rebuild rebinds all rows.
            binding.root.setOnClickListener { clickThreadItem(content.value, position) }
        }
    }

    private inner class StockViewHolder(val binding: TwoTextBinding) : BbsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Same check as for threads: a Stock entry must hold StockViewData.
            require(content is Content.Stock && content.value is StockViewData)
            binding.secondText.text = content.value.threadTitle
            binding.firstText.text = content.value.code
            binding.root.setOnClickListener { clickStockItem(content.value, position) }
        }
    }

    private inner class AdViewHolder(val multiAdBinding: NativeAdMultiBaseBinding) : BbsResultViewHolder(multiAdBinding) {
        /**
         * Set on each bind so the attach and detach hooks measure the ad currently shown in this
         * recycled row.
         */
        lateinit var ad: YJNativeAdData
        override fun bind(content: Content, position: Int) {
            require(content is Content.Ad)
            ad = content.value
            multiAdBinding.adView.renderAd(content.value)
        }
    }

    /**
     * The not-found row and all three footers show fixed layouts, so there is nothing to bind.
     */
    private inner class NotFoundViewHolder(binding: BaseBinding) : BbsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {}
    }

    private inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : BbsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {}
    }

    private inner class CompleteFooterViewHolder(binding: ListItemBinding2) : BbsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {}
    }

    private inner class CompleteNoDividerFooterViewHolder(binding: DividerLayoutBinding) : BbsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {}
    }
}
