/*
 * A RecyclerView adapter that lists either searched stocks or recently browsed stocks, with native
 * ads mixed in and header, placeholder and footer rows around them. setItems flattens everything
 * into one contents list. getItemViewType maps each entry to a ViewType key, onCreateViewHolder
 * inflates the matching layout for that key, and onBindViewHolder hands the entry to the holder's
 * bind. Ad rows start measurement when attached and pause it when detached. updateStockPrices
 * rebuilds the rows from new prices and keeps the header and footer that the last setItems call
 * placed.
 */
package jp.co.weltalin.android.finance.presentation.search.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractHeaderBinding
import app.ui.binding.BaseBinding
import app.ui.binding.ConstraintBindingBase
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.DividerLayoutBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.NativeAdMultiBaseBinding
import app.ui.binding.SingleTextBinding2
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

/**
 * clickStockItem gets the bound stock and its adapter position, which counts header and ad rows
 * too: with a header and at least one ad, the fourth stock sits at position 5.
 */
class SearchStockResultAdapter(@JvmField val clickStockItem: (Content.Stock, Int) -> Unit) : RecyclerView.Adapter<SearchStockResultAdapter.StockResultViewHolder>() {

    sealed class Content {
        sealed class Stock : Content() {
            data class Searched(val value: SearchStockContract.StockPriceViewData) : Stock()
            data class RecentlyBrowsed(val value: SearchStockContract.StockPriceViewData) : Stock()

            /**
             * Gives one accessor over both stock kinds; the when is exhaustive because Stock is
             * sealed.
             */
            val stockPrice: SearchStockContract.StockPriceViewData get() = when (this) {
                is Searched -> value
                is RecentlyBrowsed -> value
            }
        }
        data class Ad(val value: YJNativeAdData) : Content()
        object HeaderRecentlyBrowsed : Content()
        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()
            object CompleteNoDivider : Footer()
        }
        object NoData : Content()
        object NotFound : Content()
    }

    /**
     * bind receives the entry whose view type created this holder, so each subclass can rely on
     * its own Content type.
     */
    abstract inner class StockResultViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(content: Content, position: Int)
    }

    inner class StockViewHolder(private val binding: AbstractHeaderBinding) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Holds because only Content.Stock maps to the STOCK view type; any other entry would
            // throw IllegalArgumentException.
            require(content is Content.Stock)

            val stock = content.stockPrice

            // The icon is set on every bind, in both directions, so a recycled row never keeps a
            // stale icon.
            binding.icon.visibility = if (stock.isUsStock) View.VISIBLE else View.GONE

            binding.timeText.text = stock.welnoVanName
            binding.changeText.text = stock.code
            binding.volumeText.text = stock.marketName
            binding.rateText.text = stock.price
            binding.titleText.run {
                text = stock.priceChange
                // priceChangeColor is a color resource ID, resolved against the row's own context.
                setTextColor(ContextCompat.getColor(binding.root.context, stock.priceChangeColor))
            }
            binding.valueText.run {
                text = stock.priceChangeRate
                setTextColor(ContextCompat.getColor(binding.root.context, stock.priceChangeRateColor))
            }

            // The listener is replaced on each bind, so a recycled row reports its current content
            // and position.
            binding.root.setOnClickListener { clickStockItem(content, position) }
        }
    }

    inner class AdViewHolder(private val binding: NativeAdMultiBaseBinding) : StockResultViewHolder(binding) {
        /**
         * Set in bind and read on attach and detach; RecyclerView binds a holder before attaching
         * it.
         */
        lateinit var ad: YJNativeAdData

        override fun bind(content: Content, position: Int) {
            require(content is Content.Ad)
            ad = content.value
            binding.adView.run {
                renderAd(ad)
            }
        }
    }

    /**
     * The header, placeholder and footer rows are static layouts, so their bind does nothing.
     */
    inner class RecentlyBrowsedHeaderViewHolder(binding: ConstraintBindingBase) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class NoDataViewHolder(binding: SingleTextBinding2) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class NotFoundViewHolder(binding: BaseBinding) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class CompleteNoDividerFooterViewHolder(binding: DividerLayoutBinding) : StockResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
        }
    }

    /**
     * getItemViewType returns these keys and onCreateViewHolder looks them up again, so each key
     * must be unique.
     */
    enum class ViewType(val key: Int) {
        STOCK(0),
        AD(1),
        HEADER_RECENTLY_BROWSED(2),
        NO_DATA(3),
        NOT_FOUND(4),
        LOADING_FOOTER(5),
        COMPLETE_FOOTER(6),
        COMPLETE_NO_DIVER_FOOTER(7)
    }

    /**
     * The only data source for the adapter; setItems is the only place that fills it, and it
     * replaces the whole list each time.
     */
    private val contents = mutableListOf<Content>()

    override fun getItemCount(): Int = contents.size

    override fun getItemViewType(position: Int): Int {
        return when (contents[position]) {
            is Content.Stock -> ViewType.STOCK.key
            is Content.Ad -> ViewType.AD.key
            is Content.HeaderRecentlyBrowsed -> ViewType.HEADER_RECENTLY_BROWSED.key
            is Content.NoData -> ViewType.NO_DATA.key
            is Content.NotFound -> ViewType.NOT_FOUND.key
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER.key
            is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER.key
            is Content.Footer.CompleteNoDivider -> ViewType.COMPLETE_NO_DIVER_FOOTER.key
        }
    }

    override fun onBindViewHolder(holder: StockResultViewHolder, position: Int) {
        holder.bind(contents[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockResultViewHolder {
        // first throws NoSuchElementException for an unknown key, but every key arrives from
        // getItemViewType.
        return when (ViewType.values().first { it.key == viewType }) {
            ViewType.STOCK -> StockViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_stock, parent, false))
            ViewType.AD -> AdViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ss_ad_multi, parent, false))
            ViewType.HEADER_RECENTLY_BROWSED -> RecentlyBrowsedHeaderViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.response_stock_header, parent, false
            ))
            ViewType.NO_DATA -> NoDataViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.response_nodata, parent, false
            ))
            ViewType.NOT_FOUND -> NotFoundViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.response_search_no_results, parent, false
            ))
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_footer_content_loading, parent, false
            ))
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_footer_complete, parent, false
            ))
            ViewType.COMPLETE_NO_DIVER_FOOTER -> CompleteNoDividerFooterViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_footer_complete_no_devider, parent, false
            ))
        }
    }

    /**
     * Measurement for an ad runs only while its row is attached to the window.
     */
    override fun onViewAttachedToWindow(holder: StockResultViewHolder) {
        when (holder) {
            is AdViewHolder -> YJOmsdk.startMeasurement(holder.ad, holder.itemView)
            else -> {} // do nothing
        }
    }

    /**
     * Detaching pauses measurement rather than stopping it, so a row that scrolls back in starts
     * it again on attach.
     */
    override fun onViewDetachedFromWindow(holder: StockResultViewHolder) {
        when (holder) {
            is AdViewHolder -> YJOmsdk.pauseMeasurement(holder.ad, holder.itemView.context)
            else -> {} // do nothing
        }
    }

    /**
     * The order is: optional header, then either one placeholder row or the stocks with ads, and
     * always the footer last. With no stocks, NotFound is shown when there is no header and NoData
     * when there is one. Example: 7 stocks and 2 ads are chunked as 3, 3 and 1, and give S S S A S
     * S S A S plus the footer, 10 entries; the third chunk gets no ad.
     */
    fun setItems(headerRecentlyBrowsed: Content.HeaderRecentlyBrowsed?, items: List<Content.Stock>, ads: List<YJNativeAdData>, footer: Content.Footer) {
        contents.clear()
        if (headerRecentlyBrowsed != null) {
            contents.add(headerRecentlyBrowsed)
        }
        if (items.isEmpty()) {
            if (headerRecentlyBrowsed == null) {
                contents.add(Content.NotFound)
            } else {
                contents.add(Content.NoData)
            }
            contents.add(footer)
        } else {
            // An ad, while any are left, follows every group of three stocks
            contents.addAll(items.chunked(3).mapIndexed { index, arr ->
                val list = ArrayList<Content>(arr)
                // A short last chunk still gets an ad if one is left. With 4 stocks and 2 ads the
                // list is S S S A S A. Ads beyond the number of chunks are dropped.
                if (ads.size > index) list.add(Content.Ad(ads[index]))
                list
            }.flatten() + footer)
        }
        // The whole list changed, so every visible row is rebound without item animations.
        notifyDataSetChanged()
    }

    fun setRecentlyBrowsedStocks(stocks: List<SearchStockContract.StockPriceViewData>, ads: List<YJNativeAdData>) {
        // The recently browsed list always ends with the Complete footer and never pages.
        setItems(Content.HeaderRecentlyBrowsed, stocks.map { Content.Stock.RecentlyBrowsed(it) }, ads, Content.Footer.Complete)
    }

    fun setSearchedStocks(stocks: List<SearchStockContract.StockPriceViewData>, ads: List<YJNativeAdData>, hasNext: Boolean) {
        // An empty result takes the CompleteNoDivider footer even when hasNext is true, so no
        // loading row follows an empty search.
        val footer = when {
            stocks.isEmpty() -> Content.Footer.CompleteNoDivider
            hasNext -> Content.Footer.Loading
            else -> Content.Footer.Complete
        }
        // A null header marks these rows as search results, and updateStockPrices relies on that.
        setItems(null, stocks.map { Content.Stock.Searched(it) }, ads, footer)
    }

    fun updateStockPrices(stocks: List<SearchStockContract.StockPriceViewData>, ads: List<YJNativeAdData>) {
        // Nothing happens if either list is empty. The header and footer are kept as they are, and
        // the stock rows are rebuilt from the passed prices with the ads laid out again.
        if (stocks.isNotEmpty() && contents.isNotEmpty()) {
            // The header is present only in recently browsed mode, so it tells updateStockPrices
            // which stock kind to rebuild.
            val headerRecentlyBrowsed = contents.firstOrNull { it is Content.HeaderRecentlyBrowsed } as Content.HeaderRecentlyBrowsed?
            val footer = contents.firstOrNull { it is Content.Footer } as Content.Footer
            // Each new price becomes RecentlyBrowsed when the header exists and Searched
            // otherwise, matching how setItems was first called.
            val items = stocks.map { if (headerRecentlyBrowsed != null) Content.Stock.RecentlyBrowsed(it) else Content.Stock.Searched(it) }
            setItems(headerRecentlyBrowsed, items, ads, footer)
        }
    }
}
