/*
 * Displays a stock incentive ranking list in a RecyclerView, built from one ordered list of
 * Content entries: ranking rows, a header, loading or complete footers, an error message and
 * native ads. getItemViewType turns each entry into a ViewType code; ranking rows pick the popular
 * or the yield layout from the current stockIncentiveType. onCreateViewHolder maps the code back
 * to a ViewType and inflates the matching binding, and onBindViewHolder passes the entry to that
 * holder's bind. Ad holders start ad measurement when attached to the window and pause it when
 * detached. contents is a public mutable list the adapter does not observe, so changes made
 * outside showError need a matching notify call.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveItem
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalRightImageView

import com.example.finance.android.app.databinding.LayoutRankingStockIncentiveAdBinding
import app.ui.binding.ListItemBinding2 as LayoutCompleteFooterBinding
import com.example.finance.android.app.databinding.LayoutRankingStockIncentivePopularBinding
import app.ui.binding.ContentLoadingBinding as LayoutLoadingFooterBinding
import com.example.finance.android.app.databinding.LayoutRankingStockIncentiveYieldBinding
import com.example.finance.android.app.databinding.LayoutRankingStockIncentiveErrorBinding
import com.example.finance.android.app.databinding.LayoutRankingStockIncentiveHeaderBinding

/**
 * stockIncentiveType is read on every getItemViewType call, so after it changes the list must be
 * notified; otherwise ranking rows keep holders inflated with the other layout. onClickItem
 * receives the tapped row's item, and onClickHelp receives the header data.
 */
class RankingStockIncentiveAdapter(
    var stockIncentiveType: RankingStockIncentiveType,
    private val onClickItem: (RankingStockIncentiveItem) -> Unit,
    private val onClickHelp: (RankingStockIncentiveContract.HeaderInfoViewData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order is display order: adapter positions index straight into this list.
     */
    val contents: MutableList<Content> = mutableListOf()

    /**
     * getItemViewType matches on these subclasses in an exhaustive when expression, so a new
     * subclass will not compile until it is given a view type there.
     */
    sealed class Content {
        class Ranking(val viewData: RankingStockIncentiveContract.StockIncentiveViewData) : Content()
        data class Header(val headerInfoViewData: RankingStockIncentiveContract.HeaderInfoViewData) : Content()
        // Loading and Complete are singleton objects, so every footer entry of one kind is the
        // same instance.
        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()
        }
        data class Error(val message: String) : Content()
        data class Ad(val value: YJNativeAdData) : Content()
    }

    /**
     * code is the Int that RecyclerView stores as the view type. Codes must stay distinct, because
     * onCreateViewHolder takes the first constant whose code matches.
     */
    enum class ViewType(val code: Int) {
        RANKING_BY_POPULAR(0),
        RANKING_BY_YIELD(1),
        HEADER(2),
        LOADING_FOOTER(3),
        COMPLETE_FOOTER(4),
        ERROR(5),
        AD(6),
        ;

        companion object
    }

    override fun getItemCount(): Int {
        return contents.count()
    }

    /**
     * position must lie inside contents, or the list access throws. Example: a Ranking entry gives
     * 1 while stockIncentiveType is YIELDS and 0 while it is POPULAR, and an Ad entry always gives
     * 6.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val content = contents[position]) {
            is Content.Ranking -> when (stockIncentiveType) {
                RankingStockIncentiveType.POPULAR -> ViewType.RANKING_BY_POPULAR.code
                RankingStockIncentiveType.YIELDS -> ViewType.RANKING_BY_YIELD.code
            }
            is Content.Header -> ViewType.HEADER.code
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER.code
            is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER.code
            is Content.Error -> ViewType.ERROR.code
            is Content.Ad -> ViewType.AD.code
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This is the reverse of getItemViewType. For example, code 6 finds AD and builds an
        // AdViewHolder. A code with no matching constant makes first throw NoSuchElementException.
        // Each binding is inflated with attachToParent false, because RecyclerView adds the view
        // itself.
        return when (ViewType.values().first { it.code == viewType }) {
            ViewType.RANKING_BY_POPULAR -> RankingStockIncentiveViewHolderByPopular(
                LayoutRankingStockIncentivePopularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.RANKING_BY_YIELD -> RankingStockIncentiveViewHolderByYield(
                LayoutRankingStockIncentiveYieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.HEADER -> HeaderViewHolder(
                LayoutRankingStockIncentiveHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                LayoutLoadingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                LayoutCompleteFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.ERROR -> ErrorViewHolder(
                LayoutRankingStockIncentiveErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.AD -> AdViewHolder(
                LayoutRankingStockIncentiveAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * The cast holds because every branch of onCreateViewHolder builds a
     * RankingStockIncentiveViewHolder. A holder given the wrong kind of entry returns from bind
     * without changing its views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RankingStockIncentiveViewHolder).bind(contents[position])
    }

    /**
     * Only ad holders react. contentAd is set in bind, which RecyclerView runs before it attaches
     * the view, so measurement starts with the ad currently shown in this item view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val castHolder = (holder as RankingStockIncentiveViewHolder)
        when (castHolder) {
            is AdViewHolder -> YJOmsdk.startMeasurement(castHolder.contentAd.value, castHolder.itemView)
        }
    }

    /**
     * This mirrors onViewAttachedToWindow. Measurement of the holder's current ad is paused, using
     * the item view's context rather than the view itself.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val castHolder = (holder as RankingStockIncentiveViewHolder)
        when (castHolder) {
            is AdViewHolder -> YJOmsdk.pauseMeasurement(castHolder.contentAd.value, castHolder.itemView.context)
        }
    }

    /**
     * Replaces every entry with exactly three. For example, the result is Header, Error, Complete,
     * which gives view types 2, 5 and 4. notifyDataSetChanged then rebinds the whole list, so the
     * caller does not need to notify.
     */
    fun showError(headerInfoViewData: RankingStockIncentiveContract.HeaderInfoViewData, message: String) {
        contents.clear()
        contents.add(Content.Header(headerInfoViewData))
        contents.add(Content.Error(message))
        contents.add(Content.Footer.Complete)
        notifyDataSetChanged()
    }

    /**
     * The holders are inner classes so they can reach the adapter's click callbacks. bind receives
     * the raw entry, and each subclass checks the type it needs.
     */
    abstract inner class RankingStockIncentiveViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    inner class RankingStockIncentiveViewHolderByPopular(
        private val binding: LayoutRankingStockIncentivePopularBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {
        /**
         * Fills every text and image field on each bind, so a recycled view keeps nothing from the
         * row it showed before.
         */
        override fun bind(content: Content) {
            if (content !is Content.Ranking) return

            val viewData = content.viewData
            val context = itemView.context

            binding.rankingText.text = viewData.rankingString
            // getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX; this stops the
            // size being scaled a second time. The size and background both vary with the item's
            // ranking.
            binding.rankingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(viewData.stockIncentiveItem.ranking.toTextSizeId()))
            binding.rankingText.setBackgroundResource(viewData.stockIncentiveItem.ranking.toBackgroundId())
            binding.marketNameText.text = viewData.marketName
            binding.stockNameText.text = viewData.stockName
            binding.stockCodeText.text = viewData.stockCode
            binding.categoriesText.text = viewData.categories
            viewData.stockIncentiveItem.thumbnail.toImageView(binding.imageViewRankingStockIncentiveThumbnail)
            // Each template string takes the view data value as its format argument.
            binding.minInvestmentText.text = context.getString(R.string.ranking_stock_incentive_min_investment_text, viewData.minInvestmentAmount)
            binding.buyNumText.text = context.getString(R.string.ranking_stock_incentive_buy_num_text, viewData.buyNum)
            binding.dividendYieldText.text = context.getString(R.string.ranking_stock_incentive_dividend_yield_text, viewData.dividendYield)
            binding.rightAllotmentDaysText.text = viewData.rightAllotmentDays

            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now.
            binding.root.setOnClickListener { onClickItem(viewData.stockIncentiveItem) }
        }
    }

    inner class RankingStockIncentiveViewHolderByYield(
        private val binding: LayoutRankingStockIncentiveYieldBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {
        /**
         * Binds the same fields in the same way as the popular holder; only the inflated layout
         * binding differs.
         */
        override fun bind(content: Content) {
            if (content !is Content.Ranking) return

            val viewData = content.viewData
            val context = itemView.context

            binding.rankingText.text = viewData.rankingString
            binding.rankingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(viewData.stockIncentiveItem.ranking.toTextSizeId()))
            binding.rankingText.setBackgroundResource(viewData.stockIncentiveItem.ranking.toBackgroundId())
            binding.marketNameText.text = viewData.marketName
            binding.stockNameText.text = viewData.stockName
            binding.stockCodeText.text = viewData.stockCode
            binding.categoriesText.text = viewData.categories
            viewData.stockIncentiveItem.thumbnail.toImageView(binding.imageViewRankingStockIncentiveThumbnail)
            binding.minInvestmentText.text = context.getString(R.string.ranking_stock_incentive_min_investment_text, viewData.minInvestmentAmount)
            binding.buyNumText.text = context.getString(R.string.ranking_stock_incentive_buy_num_text, viewData.buyNum)
            binding.dividendYieldText.text = context.getString(R.string.ranking_stock_incentive_dividend_yield_text, viewData.dividendYield)
            binding.rightAllotmentDaysText.text = viewData.rightAllotmentDays

            // As in the popular holder, the listener is reset on every bind so it captures the
            // current row's item.
            binding.root.setOnClickListener { onClickItem(viewData.stockIncentiveItem) }
        }
    }

    inner class HeaderViewHolder(
        private val binding: LayoutRankingStockIncentiveHeaderBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Header) return

            val context = binding.root.context

            // The title's string resource id comes from the header data itself, and updateTime
            // fills its format argument.
            binding.title.text = context.getString(content.headerInfoViewData.updateTimeTitle, content.headerInfoViewData.updateTime)
            binding.help.text = context.getString(R.string.ranking_stock_incentive_help_text)
            // The lambda captures the header data bound now, so a tap reports that header's data.
            binding.help.setOnClickListener { onClickHelp(content.headerInfoViewData) }
        }
    }

    inner class LoadingFooterViewHolder(
        binding: LayoutLoadingFooterBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {
        /**
         * The loading footer's layout is static, so there is nothing to bind.
         */
        override fun bind(content: Content) {}
    }

    inner class CompleteFooterViewHolder(
        binding: LayoutCompleteFooterBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {
        /**
         * The complete footer is also static, so bind has nothing to set.
         */
        override fun bind(content: Content) {}
    }

    inner class ErrorViewHolder(
        private val binding: LayoutRankingStockIncentiveErrorBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Error) return

            // Shows the message string held by the Error entry.
            binding.messageText.text = content.message
        }
    }

    inner class AdViewHolder(
        private val binding: LayoutRankingStockIncentiveAdBinding
    ) : RankingStockIncentiveViewHolder(binding.root) {

        /**
         * Reading contentAd before the first bind throws UninitializedPropertyAccessException. The
         * attach and detach hooks rely on bind having run first.
         */
        lateinit var contentAd: Content.Ad

        override fun bind(content: Content) {
            if (content !is Content.Ad) return

            this.contentAd = content

            // Clear the ad container, then show the ad in a normal right-image layout
            val adView = binding.adView
            // A recycled holder may still hold the previous ad, so the container is reset before
            // the new one is shown.
            adView.reset()
            // A new right-image view is created on every bind from the container's own context,
            // attrs and defStyleAttr, so it is styled like the container.
            adView.showAd(
                content.value,
                YjNativeAdYdnNormalRightImageView(adView.context, adView.attrs, adView.defStyleAttr)
            )
        }
    }
}
