/*
 * Shows search results as one flat list that mixes articles, ads, a not-found row and a footer.
 * getItemViewType maps each Content subtype to a ViewType key. onCreateViewHolder inflates the
 * layout for that key, and onBindViewHolder hands the item to the holder's bind. setContents
 * rebuilds the list and puts one ad after every three articles. setContentsWithFooter chooses the
 * footer, and refreshAds keeps the footer already shown. Ad holders start and pause measurement as
 * their views attach and detach.
 */
package jp.co.weltalin.android.finance.presentation.search.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseBinding
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.DividerLayoutBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.NativeAdMultiBaseBinding
import app.ui.binding.StockBadgeBinding
import java.util.NoSuchElementException
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle

/**
 * Called with the clicked article and the adapter position recorded at bind time.
 */
class SearchNewsResultAdapter(
    @JvmField val clickNewsItem: (NewsArticle, Int) -> Unit
) : RecyclerView.Adapter<SearchNewsResultAdapter.NewsResultViewHolder>() {

    /**
     * key is the integer view type that RecyclerView passes back to onCreateViewHolder, so each
     * key must be unique.
     */
    enum class ViewType(
        val key: Int
    ) {
        NEWS(0),
        AD(1),
        NOT_FOUND(2),
        LOADING_FOOTER(3),
        COMPLETE_FOOTER(4),

        /**
         * 検索結果が0件のときに NotFound の下に表示するフッター用
         */
        COMPLETE_NO_DIVIDER_FOOTER(5);
    }

    sealed class Content {
        data class News(val value: SearchNewsContract.NewsArticleViewData) : Content()
        data class Ad(val value: YJNativeAdData) : Content()
        object NotFound : Content()
        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()

            /**
             * @see ViewType.COMPLETE_NO_DIVIDER_FOOTER
             */
            object CompleteNoDivider : Footer()
        }
    }

    /**
     * Indexed by adapter position. setContents clears and refills it on each update.
     */
    var contents = mutableListOf<Content>()

    /**
     * The when covers every subtype of the sealed Content class, so no else branch is needed.
     */
    override fun getItemViewType(position: Int): Int {
        val content = contents[position]
        return when (content) {
            is Content.News -> ViewType.NEWS
            is Content.Ad -> ViewType.AD
            is Content.NotFound -> ViewType.NOT_FOUND
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER
            is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
            is Content.Footer.CompleteNoDivider -> ViewType.COMPLETE_NO_DIVIDER_FOOTER
        }.key
    }

    abstract inner class NewsResultViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * position is passed in so that news rows can report it in their click callback.
         */
        abstract fun bind(content: Content, position: Int)
    }

    inner class NewsViewHolder(private val binding: StockBadgeBinding) : NewsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Throws IllegalArgumentException if the content type differs from the holder's type.
            // They match because the view type comes from the same contents entry.
            require(content is Content.News)
            // The change field is hidden for every news row.
            binding.changeText.visibility = View.GONE
            with(binding) {
                titleText.text = content.value.headline
                subtitleText.text = content.value.mediaName
                valueText.text = content.value.createTime
                // The icon shows only for articles flagged as VIP.
                icon.visibility = if (content.value.isVip) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The listener is set again on each bind, so it uses the article and position from the
            // most recent bind.
            binding.root.setOnClickListener {
                clickNewsItem(content.value.newsArticle, position)
            }
        }
    }

    inner class AdViewHolder(private val binding: NativeAdMultiBaseBinding) : NewsResultViewHolder(binding) {
        /**
         * Set in bind. The attach and detach hooks read it, and RecyclerView binds a holder before
         * attaching it.
         */
        lateinit var ad: YJNativeAdData
        override fun bind(content: Content, position: Int) {
            require(content is Content.Ad)
            ad = content.value
            binding.adView.renderAd(content.value)
        }
    }

    inner class NotFoundViewHolder(
        binding: BaseBinding
    ) : NewsResultViewHolder(binding) {
        /**
         * Not-found rows and the footers show fixed layouts, so there is nothing to bind.
         */
        override fun bind(content: Content, position: Int) = Unit
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : NewsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) = Unit
    }
    inner class CompleteFooterViewHolder(
        binding: ListItemBinding2
    ) : NewsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) = Unit
    }

    inner class CompleteNoDividerFooterViewHolder(
        binding: DividerLayoutBinding
    ) : NewsResultViewHolder(binding) {
        override fun bind(content: Content, position: Int) = Unit
    }

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: NewsResultViewHolder, position: Int) {
        holder.bind(contents[position], position)
    }

    /**
     * Each key from ViewType gets its own inflated binding. Any other value throws
     * NoSuchElementException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsResultViewHolder = when (
        viewType) {
            ViewType.NEWS.key -> NewsViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_news, parent, false)
            )
            ViewType.AD.key -> AdViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_ad_multi, parent, false)
            )
            ViewType.NOT_FOUND.key -> NotFoundViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_search_result_not_found,
                    parent,
                    false
                )
            )
            ViewType.LOADING_FOOTER.key -> LoadingFooterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_content_loading,
                    parent,
                    false
                )
            )
            ViewType.COMPLETE_FOOTER.key -> CompleteFooterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_2,
                    parent,
                    false
                )
            )
            ViewType.COMPLETE_NO_DIVIDER_FOOTER.key -> CompleteNoDividerFooterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_divider,
                    parent,
                    false
                )
            )
            else -> throw NoSuchElementException("Array contains no element matching the predicate.")
        }

    /**
     * Starts measurement for the bound ad when its row comes on screen.
     */
    override fun onViewAttachedToWindow(holder: NewsResultViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AdViewHolder) {
            YJOmsdk.startMeasurement(holder.ad, holder.itemView)
        }
    }
    /**
     * Pauses measurement for that ad when its row leaves the screen.
     */
    override fun onViewDetachedFromWindow(holder: NewsResultViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdViewHolder) {
            YJOmsdk.pauseMeasurement(holder.ad, holder.itemView.context)
        }
    }

    /**
     * Rebuilds the whole list. With no articles, the list is NotFound followed by the footer.
     * Otherwise the articles are split into chunks of three, and chunk i gets ads[i] appended when
     * that ad exists. For example, 7 articles and 2 ads give chunks of 3, 3 and 1, laid out as N N
     * N A N N N A N, then the footer. Ads beyond the number of chunks are not shown.
     */
    fun setContents(
        newsArticles: List<SearchNewsContract.NewsArticleViewData>,
        ads: List<YJNativeAdData>,
        footer: Content.Footer
    ) {
        contents.clear()
        if (newsArticles.isEmpty()) {
            contents.add(Content.NotFound)
            contents.add(footer)
        } else {
            // 記事3件ごとに広告を1件挟む
            contents.addAll(newsArticles.map {
                Content.News(it)
            }.chunked(3).mapIndexed { index, it ->
                val chunk = it.toMutableList<Content>()
                if (ads.size > index) {
                    val ad = Content.Ad(ads[index])
                    chunk.add(ad)
                }
                chunk
            }.flatten().plus(footer))
        }
        // Asks RecyclerView to rebind every row, because the list was replaced as a whole.
        notifyDataSetChanged()
    }
    /**
     * Does nothing when there are no articles or the list has not been built yet. Every list built
     * by setContents ends with a footer, so that footer is found and reused unchanged.
     */
    fun refreshAds(
        newsArticles: List<SearchNewsContract.NewsArticleViewData>,
        ads: List<YJNativeAdData>
    ) {
        if (newsArticles.isEmpty() || contents.isEmpty()) return
        val footer = contents.firstOrNull { it is Content.Footer } as Content.Footer
        setContents(newsArticles, ads, footer)
    }

    /**
     * Empty results get CompleteNoDivider below NotFound. When more pages exist, the footer is
     * Loading. Otherwise it is Complete.
     */
    fun setContentsWithFooter(
        newsArticles: List<SearchNewsContract.NewsArticleViewData>,
        ads: List<YJNativeAdData>,
        hasNext: Boolean
    ) {
        setContents(
            newsArticles, ads, when {
                newsArticles.isEmpty() -> Content.Footer.CompleteNoDivider
                hasNext -> Content.Footer.Loading
                else -> Content.Footer.Complete
            }
        )
    }
}
