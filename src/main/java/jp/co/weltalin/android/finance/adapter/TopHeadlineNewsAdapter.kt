/*
 * Shows a mixed list of news headlines, native ads and a single trailing footer in a RecyclerView.
 * Each entry of contents is a sealed Content case. getItemViewType maps it to a ViewType number,
 * onCreateViewHolder maps that number back to the matching holder, and onBindViewHolder lets the
 * holder bind its own case. The ads list is shared state: clearAds finishes measurement on held
 * ads, empties the list and asks the client to load again. Ad holders start measurement when their
 * row is attached to the window and pause it when it is detached, and updateFooter keeps the
 * footer last.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2 as ListItemBinding
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * contents is changed in place by updateFooter, so the caller's list and this adapter stay the
 * same list; with a null client, no logging setting is made and clearAds does nothing.
 */
class TopHeadlineNewsAdapter(
    private val contents: MutableList<Content>,
    @JvmField val itemClickNews: (headline: NewsHeadline, pos: Int) -> Unit,
    val client: YJNativeAdClient? = null,
    val adLimit: Int = 4,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ads held for placement in the list, filled by TopHeadlineNewsAdapterAddNewsContentsAll1 by
     * chunk index and emptied by clearAds.
     */
    val ads: MutableList<YJNativeAdData> = mutableListOf()

    init {
        // Runs once per adapter and is skipped when there is no client.
        client?.setLoggingEnabled(false)
    }

    fun clearAds() {
        // Without a client the held ads are kept as they are.
        if (client == null) return
        // An empty list skips the finish call.
        if (ads.size > 0) {
            YJOmsdk.finishMeasurements(ads)
        }
        ads.clear()
        // The list is emptied before loading, so ads taken afterwards are indexed again from zero.
        client.loadAd()
    }

    /**
     * Footer cases are single objects, so every list holds the same instance, while News and Ad
     * compare by their wrapped value.
     */
    sealed class Content {
        data class News(val value: NewsHeadline) : Content()

        data class Ad(val value: YJNativeAdData) : Content()

        sealed class Footer : Content() {
            object Loading : Footer()

            object Complete : Footer()
        }
    }

    /**
     * RecyclerView stores these numbers as view types, and onCreateViewHolder looks an entry up by
     * value, so each value must stay unique.
     */
    enum class ViewType(val value: Int) {
        NEWS(0),
        AD(1),
        LOADING_FOOTER(2),
        COMPLETE_FOOTER(3),
    }

    /**
     * Every holder built in onCreateViewHolder extends this type, which the cast in
     * onBindViewHolder relies on; being inner lets holders reach itemClickNews.
     */
    abstract inner class TopHeadlineNewsViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(content: Content, position: Int)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * The position is passed on so a news click reports the index the row had when bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopHeadlineNewsViewHolder).bind(contents[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every sealed case, so a new Content case needs a new ViewType here.
        return when (contents[position]) {
            is Content.News -> ViewType.NEWS
            is Content.Ad -> ViewType.AD
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER
            is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
        }.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.values().first { it.value == viewType }) {
            ViewType.NEWS -> NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.yfinancial_stock_detail_view_news_list_item,
                    parent,
                    false
                )
            )

            ViewType.AD -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.yfinancial_stock_detail_view_news_ad_multi,
                    parent,
                    false
                )
            )

            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                ContentLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                ListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Measurement uses whichever ad was last bound to this holder; a holder that never bound
        // an ad has a null contentAd and is skipped.
        if (holder is AdViewHolder) {
            holder.contentAd?.let {
                YJOmsdk.startMeasurement(it.value, holder.itemView)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is AdViewHolder) {
            holder.contentAd?.let {
                YJOmsdk.pauseMeasurement(it.value, holder.itemView.context)
            }
        }
    }

    inner class NewsViewHolder(
        itemView: View,
    ) : TopHeadlineNewsViewHolder(itemView) {

        override fun bind(content: Content, position: Int) {
            // A case of the wrong type is ignored and the row keeps its old text.
            if (content !is Content.News) return

            with(content.value) {
                itemView.findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemTitle)
                    .text = headline
                itemView.findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemCpName)
                    .text = mediaName
                itemView.findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemDate)
                    .text = dateFormat.format(createTime)
                // The VIP label is hidden on every news row.
                itemView.findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemVip)
                    .visibility = View.GONE
            }

            // The listener is replaced on each bind, so a recycled row reports the headline and
            // position of its latest bind.
            itemView.setOnClickListener {
                itemClickNews(content.value, position)
            }
        }
    }

    inner class AdViewHolder(
        itemView: View,
    ) : TopHeadlineNewsViewHolder(itemView) {

        /**
         * Set in bind and read by the attach and detach hooks; null until an ad is bound.
         */
        var contentAd: Content.Ad? = null

        override fun bind(content: Content, position: Int) {
            if (content !is Content.Ad) return
            // Rendering needs the root view to be a YjNativeAdYdnMultiDesignView; any other root
            // is left as inflated.
            if (itemView !is YjNativeAdYdnMultiDesignView) return
            contentAd = content
            (itemView as YjNativeAdYdnMultiDesignView).renderAd(content.value)
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding,
    ) : TopHeadlineNewsViewHolder(binding.root) {

        override fun bind(content: Content, position: Int) {
            // Nothing to do
        }
    }

    inner class CompleteFooterViewHolder(
        binding: ListItemBinding,
    ) : TopHeadlineNewsViewHolder(binding.root) {

        override fun bind(content: Content, position: Int) {
            // Nothing to do
        }
    }

    /**
     * Removes every footer first, so at most one remains, always last. With 10 news rows and a
     * Loading footer, Complete ends up at position 10. A replaced footer is notified as changed,
     * a first footer as inserted.
     */
    fun updateFooter(footer: Content.Footer) {
        val replaced = contents.removeAll { it is Content.Footer }
        contents.add(footer)
        // After the add the footer is the last entry, so this equals contents.size - 1.
        val position = contents.indexOfLast { it is Content.Footer }
        if (replaced) notifyItemChanged(position) else notifyItemInserted(position)
    }

    companion object {
        /**
         * A single formatter shared by all news rows, writing month and day without leading zeros
         * followed by 24-hour time.
         */
        val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.JAPAN)
    }
}
