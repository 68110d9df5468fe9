/*
 * Renders a stock detail news list in a RecyclerView: a header, plain and thumbnail news rows,
 * native ad rows and a loading or complete footer. getItemViewType maps each Content subtype to a
 * ViewType key, onCreateViewHolder turns that key back into the matching holder, and each holder's
 * bind casts the content and returns early when it does not match. Ads already shown are cached in
 * adDataList, which AddNewsContentsAllFunction reads and fills chunk by chunk. releaseAds finishes
 * measurement on those ads and empties the cache, and refreshAds calls it before loading new ads,
 * while attaching and detaching an ad row starts and pauses measurement for its bound ad.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2 as NewsCompleteFooterBinding
import app.ui.binding.StockChartBinding
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView

/**
 * contents is a public var that updateFooter changes in place, so any caller that edits or
 * replaces it must send its own notify call. itemClickNews receives the tapped article and that
 * article's index at the moment of the click.
 */
class StockDetailNewsAdapter(
    var contents: MutableList<Content>,
    @JvmField val itemClickNews: (StockDetailNewsArticleViewData, Int) -> Unit,
    private val viewModel: SmallHeaderViewModel,
    val adClient: YJNativeAdClient? = null,
    internal val adInterval: Int = 4
) : RecyclerView.Adapter<StockDetailNewsAdapter.StockDetailNewsHeadlineViewHolder>() {
    /**
     * Content is sealed, so the when in getItemViewType must cover every subtype, and adding a new
     * subtype needs a new branch there.
     */
    sealed class Content {
        data class News(val value: StockDetailNewsArticleViewData) : Content()
        data class NewsWithThumbnail(val value: StockDetailNewsArticleViewData) : Content()
        data class Ad(val value: YJNativeAdData) : Content()
        object Header : Content()
        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()
        }
    }

    /**
     * Keys are the view type numbers that RecyclerView passes back to onCreateViewHolder, which
     * looks them up with first, so they must stay unique. An unknown key throws
     * NoSuchElementException.
     */
    enum class ViewType(val key: Int) {
        NEWS(0),
        NEWS_WITH_THUMBNAIL(1),
        AD(2),
        HEADER(3),
        LOADING_FOOTER(4),
        COMPLETE_FOOTER(5),
    }

    companion object {
        /**
         * The range is inclusive on both ends, in pixels: a width of 720 or 1079 falls inside it,
         * and 1080 does not.
         */
        private val widthRange = 720..1079
        /**
         * One formatter is shared by all holders. For example, the pattern turns March 5 at 09:07
         * into "3/5 09:07".
         */
        private val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.JAPAN)
    }

    init {
        // The init block runs before the adDataList initializer further down, so it must not read
        // adDataList, which is still null at that point.
        adClient?.setLoggingEnabled(false)
    }

    override fun getItemCount(): Int = contents.size

    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.News -> ViewType.NEWS.key
        is Content.NewsWithThumbnail -> ViewType.NEWS_WITH_THUMBNAIL.key
        is Content.Ad -> ViewType.AD.key
        is Content.Header -> ViewType.HEADER.key
        is Content.Footer.Loading -> ViewType.LOADING_FOOTER.key
        is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER.key
    }

    /**
     * position is passed on, but the news holders ignore it and look up the click index themselves
     * with indexOf.
     */
    override fun onBindViewHolder(
        holder: StockDetailNewsHeadlineViewHolder,
        position: Int
    ) {
        holder.bind(
            contents[position],
            position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StockDetailNewsHeadlineViewHolder = ViewType.values().first { it.key == viewType }.let {
        when (it) {
            ViewType.NEWS -> NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(2131493459, parent, false)
            )
            ViewType.NEWS_WITH_THUMBNAIL -> {
                NewsWithThumbnailViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493030, parent, false)
                )
            }
            ViewType.AD -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(2131493098, parent, false)
            )
            ViewType.HEADER -> HeaderViewHolder(
                DataBindingUtil.inflate<StockChartBinding>(
                    LayoutInflater.from(parent.context),
                    2131493085,
                    parent,
                    false
                )
            )
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                NewsCompleteFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * The isInitialized check skips any ad holder whose bind never set contentAd, which would
     * otherwise throw when the property is read.
     */
    override fun onViewAttachedToWindow(holder: StockDetailNewsHeadlineViewHolder) {
        if (holder is AdViewHolder && holder.hasContentAd()) {
            YJOmsdk.startMeasurement(holder.contentAd.value, holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: StockDetailNewsHeadlineViewHolder) {
        if (holder is AdViewHolder && holder.hasContentAd()) {
            YJOmsdk.pauseMeasurement(holder.contentAd.value, holder.itemView.context)
        }
    }

    /**
     * This ends measurement for every cached ad and clears the cache. Because the cache is then
     * empty, AddNewsContentsAllFunction asks the client for a fresh ad for chunk 0 onward.
     */
    fun releaseAds() {
        if (adDataList.size > 0) {
            YJOmsdk.finishMeasurements(adDataList)
            adDataList.clear()
        }
        adClient?.clearAds()
    }

    /**
     * When the code is below 160, nothing is released or loaded. Without a client, the cached ads
     * are also kept.
     */
    fun refreshAds(lotSizeCode: Long) {
        if (lotSizeCode < 160L) return
        adClient?.let {
            releaseAds()
            it.loadAd()
        }
    }

    /**
     * Index i holds the ad for news chunk i, as long as chunks are filled in order 0, 1, 2 and so
     * on.
     */
    val adDataList: MutableList<YJNativeAdData> = mutableListOf()

    abstract inner class StockDetailNewsHeadlineViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content, position: Int)
    }

    inner class AdViewHolder(itemView: View) :
        StockDetailNewsHeadlineViewHolder(itemView) {
        lateinit var contentAd: Content.Ad

        // Ad measurement only applies once an ad has been bound to this holder.
        fun hasContentAd(): Boolean = this::contentAd.isInitialized

        /**
         * contentAd is set only when the item view is the native ad view. Binding again replaces
         * it with the new ad, so the next attach measures the new ad.
         */
        override fun bind(content: Content, position: Int) {
            if (content is Content.Ad && itemView is YjNativeAdYdnMultiDesignView) {
                contentAd = content
                (itemView as YjNativeAdYdnMultiDesignView).renderAd(content.value)
            }
        }
    }

    inner class NewsViewHolder(
        itemView: View
    ) : StockDetailNewsHeadlineViewHolder(itemView) {
        /**
         * Each color is resolved once per holder, on its first bind.
         */
        private val mainTextColor by lazy {
            ContextCompat.getColor(itemView.context, 2131100208)
        }
        private val disableTextColor by lazy {
            ContextCompat.getColor(itemView.context, 2131099879)
        }

        override fun bind(content: Content, position: Int) {
            val article =
                ((content as? Content.News)?.value ?: return)
            val textColor =
                if (article.isAlreadyRead) disableTextColor else mainTextColor
            with(this.itemView) {
                findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemTitle).text =
                    article.headline
                findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemTitle)
                    .setTextColor(textColor)
                findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemCpName).text =
                    article.mediaName
                findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemDate).text =
                    dateFormat.format(article.createTime)
                findViewById<TextView>(R.id.textViewYfinStockDetailNewsListItemVip).isVisible =
                    article.isPaidArticle
            }
            // The index is looked up when the row is clicked, not when it is bound. Because
            // Content subtypes are data classes, an equal duplicate returns the first match, and
            // content that has been removed returns -1.
            this.itemView.setOnClickListener {
                itemClickNews(article, contents.indexOf(content))
            }
        }
    }

    inner class NewsWithThumbnailViewHolder(
        itemView: View
    ) : StockDetailNewsHeadlineViewHolder(itemView) {
        private val mainTextColor by lazy {
            ContextCompat.getColor(itemView.context, 2131100208)
        }
        private val disableTextColor by lazy {
            ContextCompat.getColor(itemView.context, 2131099879)
        }

        override fun bind(content: Content, position: Int) {
            val article =
                ((content as? Content.NewsWithThumbnail)?.value ?: return)
            val textColor =
                if (article.isAlreadyRead) disableTextColor else mainTextColor
            with(this.itemView) {
                findViewById<TextView>(R.id.textViewNewsItemTitle).text = article.headline
                findViewById<TextView>(R.id.textViewNewsItemTitle).setTextColor(textColor)
                findViewById<TextView>(R.id.textViewNewsItemCpName).text = article.mediaName
                findViewById<TextView>(R.id.textViewNewsItemDate).text =
                    dateFormat.format(article.createTime)
                findViewById<TextView>(R.id.textViewNewsItemVip).isVisible =
                    article.isPaidArticle
                // Clearing the image first stops a recycled row from showing the previous
                // thumbnail while Picasso loads the new one.
                findViewById<ImageView>(R.id.imageViewNewsItem).setImageDrawable(null)
                Picasso.get().load(article.thumbnailUrl)
                    .into(findViewById<ImageView>(R.id.imageViewNewsItem), null)
                findViewById<ImageView>(R.id.imageViewNewsItem).isVisible = true
            }
            this.itemView.setOnClickListener {
                itemClickNews(article, contents.indexOf(content))
            }
        }
    }

    inner class HeaderViewHolder(
        private val binding: StockChartBinding
    ) : StockDetailNewsHeadlineViewHolder(binding.root) {
        override fun bind(content: Content, position: Int) {
            content as? Content.Header ?: return
            // headerViewType is set before any sub-header gets its viewModel. Only the sub-header
            // that matches the viewModel's subtype is given it.
            binding.headerViewType = viewModel.getViewType()
            when (viewModel) {
                is SmallHeaderViewModel.Fund -> binding.fundHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Fx -> binding.fxHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Us -> binding.usHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Currency -> binding.currencyHeader.setViewModel(viewModel)
                is SmallHeaderViewModel.Stock -> with(binding.stockHeader) {
                    setViewModel(viewModel)
                    // This check reads the device's display width, not the width of the row.
                    val resource = itemView.resources
                    val width = resource.displayMetrics.widthPixels
                    // Mid-width screens get an alternative label text.
                    if (width in widthRange) {
                        notice.text = resource.getString(2131755328)
                    }
                }
            }
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : StockDetailNewsHeadlineViewHolder(binding.root) {
        /**
         * Footers show fixed content, so binding them does nothing.
         */
        override fun bind(content: Content, position: Int) {
        }
    }

    inner class CompleteFooterViewHolder(
        binding: NewsCompleteFooterBinding
    ) : StockDetailNewsHeadlineViewHolder(binding.root) {
        override fun bind(content: Content, position: Int) {
        }
    }

    // Replaces any existing footer with the given one and notifies its position: as changed when
    // a footer was replaced, as inserted when the list had none.
    fun updateFooter(footer: Content.Footer) {
        // The new footer is always appended last, so indexOfLast gives size minus 1. For example,
        // with [Header, News, Loading] the Loading footer is removed and Complete is added at 2,
        // then notifyItemChanged(2) is called. With [Header, News] and no footer, the footer lands
        // at 2 and notifyItemInserted(2) is called.
        with(contents) {
            val replaced = removeAll { it is Content.Footer }
            add(footer)
            val position = indexOfLast { it is Content.Footer }
            if (replaced) notifyItemChanged(position) else notifyItemInserted(position)
        }
    }
}
