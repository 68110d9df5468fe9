/*
 * Backs a RecyclerView list of a small quote header, disclosure rows, native ads and a loading or
 * completion footer, all read from the public contents list, which the adapter itself never fills.
 * getItemViewType maps each Content subtype to a ViewType key, onCreateViewHolder maps that key
 * back to a holder, and onBindViewHolder passes the item and its position to the holder's bind. Ad
 * holders start YJOmsdk measurement when their view is attached and pause it when detached, and
 * clearAds finishes measurement for all tracked ads at once. Disclosure rows report each bind
 * through sendViewLog and each tap through clickDisclosureItem.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalRightImageView
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.stockdetail.disclosure.StockDetailDisclosureContract.StockDetailDisclosureViewData

import com.example.finance.android.app.databinding.LayoutRankingStockIncentiveAdBinding as RankingStockIncentiveAdBinding
import app.ui.binding.ContentLoadingBinding as LoadingFooterBinding
import app.finance.ui.common.layout.binding.DisclosureItemBinding
import app.finance.ui.common.layout.binding.QuoteHeaderSmallBinding
import app.ui.binding.ListItemBinding2 as CompleteFooterBinding

class StockDetailDisclosureAdapter(
    val viewModel: SmallHeaderViewModel,
    private val sendViewLog: (position: Int) -> Unit,
    private val clickDisclosureItem: (filePath: String, disclosureNumber: DisclosureNumber, position: Int) -> Unit
) : RecyclerView.Adapter<StockDetailDisclosureAdapter.StockDetailDisclosureViewHolder>() {

    /**
     * Single source for item count, view type and binding; the adapter issues no notify calls
     * itself, so whoever changes this list must notify the adapter or positions can go out of
     * range.
     */
    val contents: MutableList<Content> = mutableListOf()
    private val disclosures: MutableList<Content.Disclosure> = mutableListOf()
    /**
     * Ads that have been attached on screen, one entry per distinct ad value; kept apart from
     * contents so clearAds can finish measurement even for ads that have since scrolled away.
     */
    private val ads: MutableList<Content.Ad> = mutableListOf()
    private var quoteHeaderViewHolder: QuoteHeaderViewHolder? = null
    private var isFooterVisible = false

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed Content, so a new subtype will not compile until
        // it gets a ViewType here; Footer.Overlay maps to OVERLAY_FOOTER, which is drawn by
        // CompleteFooterViewHolder.
        return when (contents[position]) {
            is Content.QuoteHeader -> ViewType.QUOTE_HEADER
            is Content.Disclosure -> ViewType.DISCLOSURE
            is Content.Ad -> ViewType.AD
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER
            is Content.Footer.Overlay -> ViewType.OVERLAY_FOOTER
        }.key
    }

    override fun onBindViewHolder(holder: StockDetailDisclosureViewHolder, position: Int) {
        holder.bind(contents[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockDetailDisclosureViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // first throws NoSuchElementException if no key matches; keys only come from
        // getItemViewType, so for example Content.Ad gives 2, which maps to AD and builds an
        // AdViewHolder.
        return when (ViewType.values().first { it.key == viewType }) {
            ViewType.QUOTE_HEADER -> {
                val binding = QuoteHeaderSmallBinding.inflate(inflater, parent, false)
                QuoteHeaderViewHolder(binding).also {
                    // Each header holder created replaces the previous one in this field.
                    quoteHeaderViewHolder = it
                }
            }
            ViewType.DISCLOSURE -> {
                val binding = DisclosureItemBinding.inflate(inflater, parent, false)
                DisclosureViewHolder(binding)
            }
            ViewType.AD -> {
                val binding = RankingStockIncentiveAdBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }
            ViewType.LOADING_FOOTER -> {
                val binding = LoadingFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingFooterViewHolder(binding)
            }
            ViewType.OVERLAY_FOOTER -> {
                val binding = CompleteFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompleteFooterViewHolder(binding)
            }
        }
    }

    /**
     * Reads holder.ad, which is lateinit and set in bind; RecyclerView binds before attaching, so
     * it is set by the time this runs.
     */
    override fun onViewAttachedToWindow(holder: StockDetailDisclosureViewHolder) {
        if (holder is AdViewHolder) {
            YJOmsdk.startMeasurement(holder.ad, holder.itemView)
            // Measurement restarts on every attach, but the ad is added to ads only if no entry
            // already holds an equal value.
            if (ads.none { it.value == holder.ad }) ads.add(Content.Ad(holder.ad))
        }
    }

    override fun onViewDetachedFromWindow(holder: StockDetailDisclosureViewHolder) {
        if (holder is AdViewHolder) {
            YJOmsdk.pauseMeasurement(holder.ad, holder.itemView.context)
        }
    }

    /**
     * Finishes measurement for every tracked ad in one call, skipped when none are tracked; the
     * list is cleared either way, so later attaches start tracking from scratch.
     */
    fun clearAds() {
        if (ads.size > 0) {
            YJOmsdk.finishMeasurements(ads.map {
                // Destructures each Content.Ad into its YJNativeAdData.
                val (ad) = it
                ad
            })
        }
        ads.clear()
    }

    /**
     * QuoteHeader and both Footer cases are objects with no data; Disclosure and Ad wrap one value
     * each, which the holders unpack by destructuring.
     */
    sealed class Content {
        object QuoteHeader : Content()
        data class Disclosure(
            val value: StockDetailDisclosureViewData
        ) : Content()

        data class Ad(
            val value: YJNativeAdData
        ) : Content()

        sealed class Footer : Content() {
            object Loading : Footer()
            object Overlay : Footer()
        }
    }

    /**
     * Keys are the RecyclerView view type ids and must stay unique, because onCreateViewHolder
     * takes the first ViewType whose key matches.
     */
    enum class ViewType(val key: Int) {
        QUOTE_HEADER(0),
        DISCLOSURE(1),
        AD(2),
        LOADING_FOOTER(3),
        OVERLAY_FOOTER(4),
    }

    /**
     * Inner so every holder can reach the adapter's viewModel and callbacks.
     */
    abstract inner class StockDetailDisclosureViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content, position: Int)
    }

    inner class QuoteHeaderViewHolder(
        private val binding: QuoteHeaderSmallBinding
    ) : StockDetailDisclosureViewHolder(binding.root) {
        override fun bind(content: Content, position: Int) {
            // Any other content is ignored here, not rejected as in the other holders.
            if (content !is Content.QuoteHeader) return
            binding.setHeaderType(viewModel.getViewType())
            // The local copy lets each branch use viewModel as its subtype; only the header view
            // that matches the subtype receives it.
            when (val viewModel = viewModel) {
                is SmallHeaderViewModel.Fund -> {
                    binding.fundHeader.setViewModel(viewModel)
                }
                is SmallHeaderViewModel.Fx -> {
                    binding.fxHeader.setViewModel(viewModel)
                }
                is SmallHeaderViewModel.Us -> {
                    binding.usHeader.setViewModel(viewModel)
                }
                is SmallHeaderViewModel.Currency -> {
                    binding.currencyHeader.setViewModel(viewModel)
                }
                is SmallHeaderViewModel.Stock -> {
                    binding.stockHeader.setViewModel(viewModel)
                }
            }
        }
    }

    inner class DisclosureViewHolder(
        private val binding: DisclosureItemBinding
    ) : StockDetailDisclosureViewHolder(binding.root) {
        /**
         * Both colors are resolved once per holder, on first use, and reused on later binds.
         */
        private val mainTextColor by lazy {
            ContextCompat.getColor(itemView.context, R.color.main_text)
        }
        private val grayTextColor by lazy {
            ContextCompat.getColor(
                itemView.context, R.color.text_weak
            )
        }

        override fun bind(content: Content, position: Int) {
            // Throws IllegalArgumentException if the content at this position is not a Disclosure.
            require(content is Content.Disclosure)
            content.let { (value) ->
                val textColor = if (value.isAlreadyRead) {
                    grayTextColor
                } else {
                    mainTextColor
                }
                binding.disclosureNameText.text = value.disclosureName
                binding.disclosureNameText.setTextColor(textColor)
                binding.dateTimeText.text = value.dateTime
                // The size is shown in parentheses, so a fileSize of 120KB shows as (120KB).
                binding.fileSizeText.text = "(${value.fileSize})"
                binding.newIcon.visibility = if (value.isNew) View.VISIBLE else View.GONE
                // The tap reports the position from this bind, not the holder's current adapter
                // position.
                binding.root.setOnClickListener {
                    clickDisclosureItem(
                        value.filePath, value.disclosureNumber, position
                    )
                }
                // Runs on every bind, so a row that scrolls back into view and is rebound reports
                // again.
                sendViewLog(position)
            }
        }
    }

    inner class AdViewHolder(
        private val binding: RankingStockIncentiveAdBinding
    ) : StockDetailDisclosureViewHolder(binding.root) {
        /**
         * Set in bind and read by onViewAttachedToWindow and onViewDetachedFromWindow.
         */
        lateinit var ad: YJNativeAdData
        override fun bind(content: Content, position: Int) {
            require(content is Content.Ad)
            content.let { (value) ->
                ad = value
                // Builds a new right-image view on each bind from adView's own context, attrs and
                // defStyleAttr, and hands it to showAd with the ad.
                binding.adView.showAd(value, YjNativeAdYdnNormalRightImageView(binding.adView.context, binding.adView.attrs, binding.adView.defStyleAttr))
            }
        }
    }

    inner class LoadingFooterViewHolder(
        binding: LoadingFooterBinding
    ) : StockDetailDisclosureViewHolder(binding.root) {
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class CompleteFooterViewHolder(
        private val binding: CompleteFooterBinding
    ) : StockDetailDisclosureViewHolder(binding.root) {
        override fun bind(content: Content, position: Int) {
            // Makes the completion footer's root layout visible on every bind.
            binding.rootLayout.visibility = View.VISIBLE
        }
    }

    companion object {
    }
}
