/*
 * Turns a list of news articles into RecyclerView rows, putting a native ad after each block of
 * articles and a footer at the end. updateContents builds the row list and caches ads by block
 * index in nativeAds, so the same ads come back on later updates until releaseAds drops them.
 * getItemViewType maps each Content subtype to a ViewType key, and onCreateViewHolder maps that
 * key back to a holder. onBindViewHolder hands the row to that holder's bind. The attach and
 * detach callbacks start and pause ad measurement, and they send view logs for holders that have
 * already been bound.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.FrameRowBinding
import app.ui.binding.LinkFooterBinding
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView
import kotlinx.android.synthetic.main.item_news.view.*
import kotlinx.android.synthetic.main.news_list_item.view.*

class NewsListAdapter(
    internal var contents: MutableList<Content>,
    @JvmField val itemClickNews: (NewsListNewsArticleViewData, Int) -> Unit,
    private val onViewLogging: (Content, Int) -> Unit,
    val adClient: YJNativeAdClient? = null,
    private val adInterval: Int = 4
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Kept in the companion so every holder formats with one instance; the pattern gives month
         * and day without leading zeros plus 24-hour time, for example 3/7 09:05.
         */
        val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.JAPAN)
    }

    // Indexed by article block number, so entry 0 is the ad shown after the first block; entries
    // stay across updateContents calls until releaseAds clears them.
    val nativeAds = mutableListOf<YJNativeAdData>()

    init {
        // Runs once at construction, and only when a client was passed in.
        adClient?.setLoggingEnabled(false)
    }

    // The key is the int that RecyclerView passes between getItemViewType and onCreateViewHolder.
    enum class ViewType(val key: Int) {
        VIEW_TYPE_NEWS(0),
        VIEW_TYPE_NEWS_WITH_THUMBNAIL(1),
        VIEW_TYPE_AD(2),
        LOADING_FOOTER(3),
        COMPLETE_FOOTER(4),
        LINK_FOOTER(5)
    }

    override fun getItemCount(): Int = contents.size

    // The when covers every subclass of the sealed Content, so it needs no else branch.
    override fun getItemViewType(position: Int) = when (contents[position]) {
        is Content.News -> ViewType.VIEW_TYPE_NEWS
        is Content.NewsWithThumbnail -> ViewType.VIEW_TYPE_NEWS_WITH_THUMBNAIL
        is Content.Ad -> ViewType.VIEW_TYPE_AD
        is Content.Footer.Loading -> ViewType.LOADING_FOOTER
        is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
        is Content.Footer.Link -> ViewType.LINK_FOOTER
    }.key

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws if no key matches, but the keys only come from getItemViewType, so each one
        // resolves.
        return when (ViewType.values().first { it.key == viewType }) {
            ViewType.VIEW_TYPE_NEWS -> NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.news_list_item, parent, false))
            ViewType.VIEW_TYPE_NEWS_WITH_THUMBNAIL -> NewsWithThumbnailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))
            ViewType.VIEW_TYPE_AD -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_yjad_multi, parent, false))
            ViewType.LOADING_FOOTER -> {
                val binding = ContentLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingFooterViewHolder(binding)
            }
            ViewType.COMPLETE_FOOTER -> {
                val binding = FrameRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompleteFooterViewHolder(binding)
            }
            ViewType.LINK_FOOTER -> {
                val binding = LinkFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LinkFooterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that onCreateViewHolder returns extends NewsHeadlineViewHolder, so this
        // cast holds for each view type.
        val holder = viewHolder as NewsHeadlineViewHolder
        holder.bind(contents[position], position)
    }

    abstract inner class NewsHeadlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * lazy resolves the color once per holder, on its first bind, from the itemView context.
         */
        val mainTextColor by lazy {
            ContextCompat.getColor(itemView.context, R.color.mainText)
        }

        val disableTextColor by lazy {
            ContextCompat.getColor(itemView.context, R.color.disableText)
        }

        abstract fun bind(content: Content, position: Int)
    }

    /**
     * ViewHolderが追加されるときにログを残すためのインターフェース
     */
    interface ViewAttachedToWindowListener {
        fun logView()
        fun hasContent(): Boolean
    }

    inner class NewsViewHolder(itemView: View) : NewsHeadlineViewHolder(itemView), ViewAttachedToWindowListener {

        /**
         * Set only by bind; hasContent checks it so logView is not called on a holder that was
         * attached before it was bound.
         */
        private lateinit var content: Content.News

        override fun logView() {
            onViewLogging(content, adapterPosition)
        }

        override fun hasContent(): Boolean {
            return ::content.isInitialized
        }

        override fun bind(content: Content, position: Int) {
            if (content !is Content.News) return
            this.content = content
            val data = content.value

            // This local shadows the property, so articles already read are drawn in the disabled
            // color.
            val mainTextColor = if (data.isAlreadyRead) disableTextColor else mainTextColor
            itemView.textViewYfinStockDetailNewsListItemTitle.text = data.headline
            itemView.textViewYfinStockDetailNewsListItemTitle.setTextColor(mainTextColor)

            itemView.textViewYfinStockDetailNewsListItemCpName.text = data.mediaName

            // MEMO: 時刻表示
            itemView.textViewYfinStockDetailNewsListItemDate.text = dateFormat.format(data.createTime)

            // 「VIP」表示ON/OFF
            itemView.textViewYfinStockDetailNewsListItemVip.isVisible = data.isPaidArticle

            // The click reports the position captured at bind time, while logView reads
            // adapterPosition when it is called.
            itemView.setOnClickListener { itemClickNews(data, position) }
        }
    }

    inner class NewsWithThumbnailViewHolder(itemView: View) : NewsHeadlineViewHolder(itemView), ViewAttachedToWindowListener {

        private lateinit var content: Content.NewsWithThumbnail

        override fun logView() {
            onViewLogging(content, adapterPosition)
        }

        override fun hasContent(): Boolean {
            return ::content.isInitialized
        }

        override fun bind(content: Content, position: Int) {
            if (content !is Content.NewsWithThumbnail) return
            this.content = content
            val data = content.value

            val mainTextColor = if (data.isAlreadyRead) disableTextColor else mainTextColor
            itemView.textViewNewsItemTitle.text = data.headline
            itemView.textViewNewsItemTitle.setTextColor(mainTextColor)

            itemView.textViewNewsItemCpName.text = data.mediaName

            // MEMO: 時刻表示
            itemView.textViewNewsItemDate.text = dateFormat.format(data.createTime)

            // 「VIP」表示ON/OFF
            itemView.textViewNewsItemVip.isVisible = data.isPaidArticle

            // サムネイル画像を表示
            itemView.imageViewNewsItem.setImageDrawable(null)
            // The drawable was cleared just above, so a recycled holder does not show the previous
            // article's thumbnail while this one loads; no callback is passed.
            Picasso.get()
                .load(data.thumbnailUrl)
                .into(itemView.imageViewNewsItem, null)
            itemView.imageViewNewsItem.visibility = View.VISIBLE

            itemView.setOnClickListener { itemClickNews(data, position) }
        }
    }

    inner class AdViewHolder(itemView: View) : NewsHeadlineViewHolder(itemView) {

        /**
         * Stays null unless the inflated root is the ad view; the attach and detach callbacks skip
         * measurement while it is null.
         */
        var contentAd: Content.Ad? = null

        override fun bind(content: Content, position: Int) {
            if (content !is Content.Ad) return
            // renderAd is called only when layout_yjad_multi inflates to that view class.
            if (itemView is YjNativeAdYdnMultiDesignView) {
                this.contentAd = content
                (itemView as YjNativeAdYdnMultiDesignView).renderAd(content.value)
            }
        }
    }

    // The loading row is static, so bind has nothing to set.
    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : NewsHeadlineViewHolder(binding.root) {
        override fun bind(content: Content, position: Int) {

        }
    }

    /**
     * リストの末尾を表示する
     */
    inner class CompleteFooterViewHolder(binding: FrameRowBinding) : NewsHeadlineViewHolder(binding.root) {
        /**
         * The end-of-list row is static, so bind has nothing to set.
         */
        override fun bind(content: Content, position: Int) {

        }
    }

    inner class LinkFooterViewHolder(private val binding: LinkFooterBinding) : NewsHeadlineViewHolder(binding.root), ViewAttachedToWindowListener {

        private lateinit var content: Content.Footer.Link

        override fun logView() {
            onViewLogging(content, adapterPosition)
        }

        override fun hasContent(): Boolean {
            return ::content.isInitialized
        }

        override fun bind(content: Content, position: Int) {
            if (content !is Content.Footer.Link) return
            this.content = content

            val context = binding.root.context
            val textView = binding.textView
            // A link footer cannot be bound
            throw NullPointerException()
        }
    }

    // News and NewsWithThumbnail hold the same data; updateContents picks one by whether a
    // thumbnail URL is present.
    sealed class Content {
        data class News(val value: NewsListNewsArticleViewData) : Content()

        data class NewsWithThumbnail(val value: NewsListNewsArticleViewData) : Content()

        data class Ad(val value: YJNativeAdData) : Content()

        sealed class Footer : Content() {
            /**
             * Loading and Complete are singletons, so every list reuses the same footer instance.
             */
            object Loading : Footer()

            object Complete : Footer()

            data class Link(
                val newsCategory: Any,
                val clickEvent: String
            ) : Footer()
        }
    }

    // Trace with adInterval 4 and 10 articles: the blocks are 4, 4 and 2. Blocks 0 and 1 each get
    // an ad, and the last block of 2 gets none. A single block of 3 still gets an ad because it is
    // block 0. A Loading footer is then appended.
    fun updateContents(new_contents: List<NewsListNewsArticleViewData>) {
        contents.clear()
        val articles = new_contents.map {
            // A null or empty thumbnail URL gives a text-only row.
            if (it.thumbnailUrl.isNullOrEmpty()) {
                return@map Content.News(it)
            } else {
                return@map Content.NewsWithThumbnail(it)
            }
        }.asSequence().chunked(adInterval).mapIndexed { index, values ->
            val result = values.toMutableList()
            // 4個以上のコンテンツがないときは追加しない
            if (index != 0 && result.size < adInterval) {
                // Only a short trailing block is left without an ad; block 0 gets one at any size.
                return@mapIndexed result
            }
            // 同じのを表示し続けるが、キャッシュで対応
            if (nativeAds.size > index) {
                // The ad cached for this block index is shown again, so updating the list does not
                // pull new ads.
                result.add(Content.Ad(nativeAds[index]))
            } else {
                adClient?.let {
                    if (it.hasNextAd()) {
                        // hasNextAd returned true just before this, which the non-null assertion
                        // depends on.
                        nativeAds.add(it.nextAd()!!)
                        result.add(Content.Ad(nativeAds.last()))
                    }
                }
            }
            result
        }.flatten().plus(Content.Footer.Loading).toList()

        // The list was cleared first, so this replaces every row, and the Loading footer is always
        // last.
        contents.addAll(articles)
        notifyDataSetChanged()
    }

    fun replaceFooter(replacedFooter: Content.Footer) {
        // contents must be non-empty because last() throws on an empty list; nothing changes when
        // the last row is not a footer.
        if (contents.last() !is Content.Footer) return

        // Builds a new list with every footer removed and the given footer appended, and assigns
        // it to contents.
        contents = contents.filterNot { it is Content.Footer }.plus(replacedFooter).toMutableList()
    }

    fun releaseAds() {
        // Measurements for every cached ad are finished before the cache is emptied, and then the
        // client's own ads are cleared.
        if (nativeAds.size > 0) {
            YJOmsdk.finishMeasurements(nativeAds)
            nativeAds.clear()
        }
        adClient?.clearAds()
    }

    // For ad rows, measurement starts on the row's view; then any holder that implements the
    // listener and has been bound sends a view log.
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as NewsHeadlineViewHolder
        when (holder) {
            is AdViewHolder -> {
                val ad = holder.contentAd
                if (ad != null) {
                    ad.value?.let { data ->
                        YJOmsdk.startMeasurement(data, holder.itemView)
                    }
                }
            }
        }

        // ログを送信する
        (holder as? ViewAttachedToWindowListener)?.let {
            // hasContent guards logView, which would otherwise read an uninitialized lateinit
            // field.
            if (it.hasContent()) it.logView()
        }
    }

    // Pairs with the attach callback: it pauses, but does not finish, measurement for a bound ad
    // row, and passes the view's context.
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as NewsHeadlineViewHolder
        when (holder) {
            is AdViewHolder -> {
                val ad = holder.contentAd
                if (ad != null) {
                    ad.value?.let { data ->
                        YJOmsdk.pauseMeasurement(data, holder.itemView.context)
                    }
                }
            }
        }
    }
}
