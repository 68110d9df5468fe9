/*
 * Feeds a RecyclerView from a mutable list of Content entries: a quote header, an affinity header,
 * stock rows, native ads and a footer. getItemViewType maps each Content subtype to an int from 0
 * to 4, and onCreateViewHolder inflates the layout and holder for that int. onBindViewHolder then
 * passes the entry to the holder's bind, which ignores entries of other types. The header holder
 * reads the shared SmallHeaderViewModel, while stock rows read the adapter's priceColor at bind
 * time and send taps to itemClickStockAffinity. Ad holders keep their bound ad so that attaching
 * and detaching the row can start and pause measurement.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import app.ui.binding.StockChartBinding
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract.SelvoZoPriceViewData
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView

class StockDetailStockAffinityAdapter(
    internal val contents: MutableList<Content>,
    private val viewModel: SmallHeaderViewModel,
    @JvmField val itemClickStockAffinity: (SelvoZoPriceViewData) -> Unit
) :
    RecyclerView.Adapter<StockDetailStockAffinityAdapter.StockDetailStockAffinityViewHolder>() {

    /**
     * Read only when a stock row binds, so rows already on screen keep their old colors until
     * rebound; while it is null, the change texts keep the layout's color.
     */
    var priceColor: PriceColor? = null
    /**
     * Assigned only in the header branch of onCreateViewHolder, so it points at the most recently
     * created header holder.
     */
    private lateinit var quoteHeaderViewHolder: QuoteHeaderViewHolder

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * These ints must match the branches of onCreateViewHolder; for example, a Content.Ad entry
     * returns 3, which creates an AdViewHolder there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (contents[position]) {
            is Content.QuoteHeader -> 0
            is Content.AffinityHeader -> 1
            is Content.Stock -> 2
            is Content.Ad -> 3
            is Content.Footer -> 4
        }
    }

    override fun onBindViewHolder(holder: StockDetailStockAffinityViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockDetailStockAffinityViewHolder {
        val context = parent.context
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<StockChartBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_chart_header_small,
                    parent,
                    false
                ).let {
                    QuoteHeaderViewHolder(it)
                }
                // Keeps this holder in quoteHeaderViewHolder before returning it, because the
                // Stock branch of bind writes the short label through it.
                quoteHeaderViewHolder = binding
                binding
            }
            1 -> AffinityHeaderViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_stock_item_st_header, parent, false)
            )
            2 -> StockViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_affinity_item_stock, parent, false)
            )
            3 -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.yj_native_ad_normal, parent, false)
            )
            4 -> FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.yj_native_ad_overlay, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Measurement starts each time an ad row enters the window, but only for holders whose bind
     * stored an ad.
     */
    override fun onViewAttachedToWindow(holder: StockDetailStockAffinityViewHolder) {
        (holder as? AdViewHolder)?.apply {
            contentAd?.let { contentAd ->
                YJOmsdk.startMeasurement(contentAd.value, itemView)
            }
        }
    }

    /**
     * Pauses the same ad's measurement when the row leaves the window, using the view's context
     * rather than the view.
     */
    override fun onViewDetachedFromWindow(holder: StockDetailStockAffinityViewHolder) {
        (holder as? AdViewHolder)?.apply {
            contentAd?.let { contentAd ->
                YJOmsdk.pauseMeasurement(contentAd.value, itemView.context)
            }
        }
    }

    /**
     * Being sealed lets the when in getItemViewType cover every subtype without an else; each
     * object subtype is a single shared instance.
     */
    sealed class Content {
        object QuoteHeader : Content()
        object AffinityHeader : Content()
        data class Stock(val value: SelvoZoPriceViewData) : Content()
        data class Ad(val value: YJNativeAdData) : Content()
        object Footer : Content()
    }

    /**
     * Declared inner so that every holder can read the adapter's viewModel, priceColor and click
     * callback.
     */
    abstract inner class StockDetailStockAffinityViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(content: Content)
    }

    inner class QuoteHeaderViewHolder(
        val binding: StockChartBinding
    ) : StockDetailStockAffinityViewHolder(binding.root) {

        override fun bind(content: Content) {
            // bind 値を代入
            if (content !is Content.QuoteHeader) {
                return
            }
            // Sets the header type first, then gives the concrete view model to the included
            // header binding that matches its subtype.
            binding.headerViewType = viewModel.getViewType()
            when (viewModel) {
                is SmallHeaderViewModel.Fund -> binding.fundHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Fx -> binding.fxHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Us -> binding.usHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Currency -> binding.currencyHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Stock -> {
                    val resources = itemView.resources
                    binding.stockHeader.setViewModel(viewModel)
                    // 画面幅が範囲内のときはラベルを短縮表記にする
                    if (resources.displayMetrics.widthPixels in TABLET_WIDTH_RANGE) {
                        // With a width of 800 px, which is in 720..1079, the notice gets the short
                        // label; at 1080 px the layout's own text stays.
                        quoteHeaderViewHolder.binding.stockHeader.notice.text =
                            resources.getString(R.string.header_stock_index_shortname_phone)
                    }
                }
            }
        }
    }

    inner class StockViewHolder(itemView: View) : StockDetailStockAffinityViewHolder(itemView) {
        override fun bind(content: Content) {
            if (content !is Content.Stock) {
                return
            }
            // Code, name, prices and rate are shown as given, and the market name is passed
            // through the format_market_name string.
            val stock = content.value
            itemView.findViewById<TextView>(R.id.textViewStockItemCode).text = stock.code
            itemView.findViewById<TextView>(R.id.textViewStockItemName).text = stock.welnoVanName
            itemView.findViewById<TextView>(R.id.textViewStockItemMarket).text = itemView.context.getString(R.string.format_market_name).format(stock.marketName)
            itemView.findViewById<TextView>(R.id.textViewStockItemCurrentPrice).text = stock.price
            itemView.findViewById<TextView>(R.id.textViewStockItemChangePrice).text = stock.priceChange
            itemView.findViewById<TextView>(R.id.textViewStockItemChangeRate).text = stock.priceChangeRate

            // Both change texts get one color, chosen from colorState and the raw priceChange
            // value; nothing is recolored while priceColor is null.
            priceColor?.let { priceColor ->
                itemView.findViewById<TextView>(R.id.textViewStockItemChangePrice).setTextColor(
                    ContextCompat.getColor(
                        itemView.context, YFinTopActivity.colorForPriceEither(priceColor.colorState, stock.welnoVan.priceChange.value)
                    )
                )
                itemView.findViewById<TextView>(R.id.textViewStockItemChangeRate).setTextColor(
                    ContextCompat.getColor(
                        itemView.context, YFinTopActivity.colorForPriceEither(priceColor.colorState, stock.welnoVan.priceChange.value)
                    )
                )
            }
            // The listener is set again on each bind, so a recycled row reports the stock it
            // currently shows.
            itemView.setOnClickListener { itemClickStockAffinity(stock) }
            // Setting GONE in the else branch also hides a flag left over from an earlier US stock
            // in a recycled row.
            itemView.findViewById<ImageView>(R.id.imageViewStockItemUsFlag).visibility = if (stock.isUsStock) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : StockDetailStockAffinityViewHolder(itemView) {

        override fun bind(content: Content) {
            // The entry is ignored; binding only makes the end section visible.
            itemView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).visibility = View.VISIBLE
        }
    }

    inner class AffinityHeaderViewHolder(itemView: View) : StockDetailStockAffinityViewHolder(itemView) {

        override fun bind(content: Content) {
            // 何もしない
        }
    }

    inner class AdViewHolder(itemView: View) : StockDetailStockAffinityViewHolder(itemView) {

        /**
         * Stays null until an Ad entry is bound to an ad view, so the attach and detach hooks skip
         * measurement until then.
         */
        var contentAd: Content.Ad? = null

        override fun bind(content: Content) {
            // Both checks must pass; if the inflated root is not a YjNativeAdYdnNormalView,
            // nothing is shown and contentAd stays unchanged.
            if (content is Content.Ad && itemView is YjNativeAdYdnNormalView) {
                contentAd = content
                (itemView as YjNativeAdYdnNormalView).showAdData(content.value)
            }
        }
    }

    companion object {
        /**
         * Both ends count, since the range is in pixels and includes 720 and 1079.
         */
        private val TABLET_WIDTH_RANGE = 720..1079 // ラベルを短縮表記にする画面幅(px)の範囲
    }
}
