/*
 * Drives a RecyclerView that shows a board thread for one quote: a quote header, a feel-bar
 * header, the messages with ads placed among them, and a footer. updateContents rebuilds the
 * Content list from an EventList and a StockEntry list, sorts each entry into a kind, puts an ad
 * after each chunk of adInterval messages, and refreshes the whole list. getItemViewType turns
 * each Content into a ViewType ordinal, and onCreateViewHolder turns that back into an inner
 * holder whose bind reads the Content. Holders report taps through the constructor callbacks,
 * passing the entry, a LayoutPosition and an EventType. adDataList outlives rebuilds, so each
 * chunk index gets the same ad again. Ad rows start and pause OM SDK measurement as they attach
 * and detach, clearAds finishes it, and footer state lives on the shared Footer object so a rebind
 * restores it.
 */
package jp.co.weltalin.android.finance.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import app.ui.binding.StockChartBinding
import app.model.EventList
import app.model.StockEntry
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView
import jp.co.weltalin.android.finance.view.FeelGraphView
import jp.co.weltalin.android.finance.view.YFinLinkifiedTextView
import jp.co.weltalin.android.finance.view.YFinRoundImageView

/**
 * スレッドリストAdapter
 */
class StockDetailBbsAdapter(
    @JvmField var contents: MutableList<Content>,
    @JvmField val onClickItemBbsMessage: (StockEntry, LayoutPosition, EventType) -> Unit,
    @JvmField val onClickItemImage: (ImageView, Bitmap) -> Unit,
    private val onClickItemFeelBarExplain: () -> Unit,
    private val viewLog: (Int) -> Unit,
    private val viewModel: SmallHeaderViewModel,
    @JvmField val adClient: YJNativeAdClient?,
    private val adInterval: Int,
    @JvmField val sendClickLog: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inclusive range of screen widths in pixels. The quote header sets its notice text only when
     * the display width falls inside it, so 1000 qualifies and 1080 does not.
     */
    companion object {
        private val widthRange = 720..1079
    }

    /**
     * Set in onCreateViewHolder when the quote header row is inflated and read in
     * QuoteHeaderViewHolder.bind. Reading it before any quote header is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quoteHeaderViewHolder: QuoteHeaderViewHolder
    /**
     * Ads taken from adClient, where index n belongs to the n-th message chunk in updateContents.
     * The list only grows, so a rebuild reuses stored ads before asking adClient for new ones.
     * clearAds passes it to finishMeasurements.
     */
    @JvmField val adDataList = mutableListOf<YJNativeAdData>()

    /**
     * 表示するコンテンツ
     */
    sealed class Content {
        // Each message kind wraps the StockEntry it came from, so the holders and the tap
        // callbacks get the full entry back.
        data class Message(val value: StockEntry) : Content()
        data class IgnoreMessage(val value: StockEntry) : Content()
        data class DeleteMessage(val value: StockEntry) : Content()
        data class Ad(val value: YJNativeAdData) : Content()
        data class FeelBarHeader(val value: EventList) : Content()
        // Carries no data; its holder reads the adapter's viewModel instead.
        object QuoteHeader : Content()
        // A singleton object, so its flags are shared by every adapter instance and survive
        // contents.clear(). FooterViewHolder writes them and bind reads them back when a footer
        // row is rebound.
        object Footer : Content() {
            var showEnd: Boolean = false
            var showLoading: Boolean = false
        }
    }

    /**
     * Viewの種類
     */
    enum class ViewType {
        MESSAGE,
        IGNORE_MESSAGE,
        DELETE_MESSAGE,
        AD,
        QUOTE_HEADER,
        FEEL_BAR_HEADER,
        FOOTER;

        companion object {
            /**
             * Linear search over the constants. An ordinal outside the enum throws
             * NoSuchElementException, so getItemViewType and onCreateViewHolder must both use
             * ordinals of this same enum.
             */
            fun fromOrdinal(ordinal: Int): ViewType = values().first { it.ordinal == ordinal }
        }
    }

    override fun getItemCount(): Int = contents.size

    /**
     * The when covers every subtype of the sealed Content, so each item maps to exactly one
     * ViewType. RecyclerView hands the ordinal back to onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.Message -> ViewType.MESSAGE
        is Content.IgnoreMessage -> ViewType.IGNORE_MESSAGE
        is Content.DeleteMessage -> ViewType.DELETE_MESSAGE
        is Content.Ad -> ViewType.AD
        is Content.FeelBarHeader -> ViewType.FEEL_BAR_HEADER
        is Content.QuoteHeader -> ViewType.QUOTE_HEADER
        is Content.Footer -> ViewType.FOOTER
    }.ordinal

    /**
     * The cast holds because onCreateViewHolder only creates BbsViewHolder subclasses. Each bind
     * checks the Content kind itself.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BbsViewHolder).bind(contents[position])
    }

    /**
     * Each type inflates its own layout resource with attachToRoot false, since RecyclerView adds
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewType.fromOrdinal(viewType).run {
            when (this) {
                ViewType.MESSAGE -> MessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493072, parent, false)
                )
                ViewType.IGNORE_MESSAGE -> IgnoreMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493071, parent, false)
                )
                ViewType.DELETE_MESSAGE -> DeleteMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493070, parent, false)
                )
                ViewType.AD -> AdViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493098, parent, false)
                )
                // Inflated through data binding so bind can set header variables. The holder is
                // also kept in quoteHeaderViewHolder.
                ViewType.QUOTE_HEADER -> QuoteHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131493085,
                        parent,
                        false
                    )
                ).apply { quoteHeaderViewHolder = this }
                ViewType.FEEL_BAR_HEADER -> FeelBarHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493462, parent, false)
                )
                // Kept in footerViewHolder so setFooterLoading can change the spinner without a
                // rebind.
                ViewType.FOOTER -> FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493093, parent, false)
                ).also { footerViewHolder = it }
                else -> throw IllegalArgumentException("Unknown viewType " + viewType)
            }
        }

    /**
     * Starts measurement when an ad row enters the window, using the Ad content last bound to it.
     * Rows with no bound ad (contentAd null) are skipped.
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as BbsViewHolder).let {
            if (it is AdViewHolder) {
                it.contentAd?.let { contentAd ->
                    YJOmsdk.startMeasurement(contentAd.value, it.itemView)
                }
            }
        }
    }

    /**
     * Pauses the measurement begun in onViewAttachedToWindow; finishMeasurements in clearAds ends
     * it for all stored ads.
     */
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as BbsViewHolder).let {
            if (it is AdViewHolder) {
                it.contentAd?.let { contentAd ->
                    YJOmsdk.pauseMeasurement(contentAd.value, it.itemView.context)
                }
            }
        }
    }

    /**
     * Common base so onBindViewHolder can pass any Content. Each subclass handles only its own
     * kind.
     */
    abstract inner class BbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    /**
     * 掲示板メッセージViewHolder
     */
    inner class MessageViewHolder(itemView: View) : BbsViewHolder(itemView) {

        /**
         * Holds the media Target from the last bind, so the next bind on a recycled row can cancel
         * it before starting another load. The reference also keeps the target reachable while
         * Picasso loads.
         */
        private var mediaTarget: Target? = null

        override fun bind(content: Content) {
            // Any other Content leaves the row unchanged.
            val value = (content as? Content.Message)?.value ?: return
            val message = value

            /* ユーザID */
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemUserId).apply {
                // sourceName is run through fromHtml, so markup in it is rendered, not shown as
                // text.
                text = YFinTopActivity.Utils.fromHtml(message.sourceName)
                setOnClickListener {
                    // layoutPosition is read when the tap happens, not at bind time, so the
                    // callback gets the row's current position even after items move.
                    onClickItemBbsMessage(value, LayoutPosition(layoutPosition), EventType.USER_ID)
                }
            }
            /* メッセージ番号 */
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemMessageId).text =
                StringBuffer("No.").append(value.title)
            /* 親のメッセージ番号 */
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemParentMessageId).apply {
                // colorCode is shown after ">>" and the view is hidden when colorCode is empty, so
                // a bare ">>" never appears.
                text = StringBuffer(">>").append(value.colorCode)
                visibility = if (TextUtils.isEmpty(value.colorCode)) View.GONE else View.VISIBLE
                setOnClickListener {
                    onClickItemBbsMessage(
                        value,
                        LayoutPosition(layoutPosition),
                        EventType.PARENT_MESSAGE_ID
                    )
                }
            }
            /* 投稿日時 */
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemDate).text =
                message.subtitle
            /* メッセージ */
            itemView.findViewById<YFinLinkifiedTextView>(R.id.textViewBbsMessageItemBody).apply {
                // time supplies the body text, rendered through fromHtml. LinkMovementMethod lets
                // links in that text take taps.
                val cleanMessageBody = YFinTopActivity.Utils.fromHtml(message.time)
                text = cleanMessageBody
                movementMethod = LinkMovementMethod.getInstance()
            }
            /* 返信するボタン */
            itemView.findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemReply)
                .setOnClickListener {
                    onClickItemBbsMessage(value, LayoutPosition(layoutPosition), EventType.REPLY)
                }
            /* メニューボタン */
            itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemMenu)
                .setOnClickListener {
                    onClickItemBbsMessage(value, LayoutPosition(layoutPosition), EventType.MENU)
                }
            /* メッセージ部分 */
            itemView.findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemRoot).apply {
                // A plain tap on the message area reports MESSAGE, and a long press reports
                // LONG_PRESS_MESSAGE.
                setOnClickListener {
                    onClickItemBbsMessage(value, LayoutPosition(layoutPosition), EventType.MESSAGE)
                }
                setOnLongClickListener {
                    onClickItemBbsMessage(
                        value,
                        LayoutPosition(layoutPosition),
                        EventType.LONG_PRESS_MESSAGE
                    )
                    // Returning true consumes the long press, so the click listener does not fire
                    // as well.
                    true
                }
            }
            /* ユーザアイコン */
            with(message) {
                // Icon source in order of priority: note appended to a fixed image host, then
                // iconUrl as given, then the bundled bbs_icon. The two remote loads show bbs_icon
                // as a placeholder.
                if (!TextUtils.isEmpty(note)) {
                    Picasso.get()
                        .load("https://bbs-images.example/" + note)
                        .placeholder(R.drawable.bbs_icon)
                        .into(itemView.findViewById<YFinRoundImageView>(R.id.imageViewBbsMessageItemUserIcon), null)
                } else if (!TextUtils.isEmpty(iconUrl)) {
                    Picasso.get()
                        .load(iconUrl)
                        .placeholder(R.drawable.bbs_icon)
                        .into(itemView.findViewById<YFinRoundImageView>(R.id.imageViewBbsMessageItemUserIcon), null)
                } else {
                    Picasso.get()
                        .load(R.drawable.bbs_icon)
                        .into(itemView.findViewById<YFinRoundImageView>(R.id.imageViewBbsMessageItemUserIcon), null)
                }
                // The listener is set on every bind, whichever icon source was used.
                itemView.findViewById<YFinRoundImageView>(R.id.imageViewBbsMessageItemUserIcon)
                    .setOnClickListener {
                        onClickItemBbsMessage(value, LayoutPosition(layoutPosition), EventType.USER_ICON)
                    }
            }
            /* feeling tag */
            with(message) {
                // rank is matched against BbsFeel.value. For example, rank 4 gives WANT_BUY with
                // its label and drawables. Any unmatched rank, 0 included, gives OTHER, which
                // hides the tag.
                val feel = BbsFeel.values().find { it.value == rank } ?: BbsFeel.OTHER
                itemView.findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemFeelingTag)
                    .apply {
                        visibility = if (feel == BbsFeel.OTHER) {
                            View.GONE
                        } else {
                            setBackgroundResource(feel.imageId)
                            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemFeelingTag)
                                .text = itemView.context.getString(feel.labelId)
                            itemView.findViewById<View>(R.id.viewBbsMessageItemFeelingTag)
                                .setBackgroundResource(feel.iconImageId)
                            View.VISIBLE
                        }
                    }
            }
            /* good/bad */
            val trend = message.trend
            // Both buttons are made visible on every bind, so a recycled row never keeps them
            // hidden.
            itemView.findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemGood).visibility =
                View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemBad).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemGoodCount).text =
                message.count.toString()
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemBadCount).text =
                message.total.toString()
            // GOOD uses state three and BAD uses state two, and both lock the buttons. NONE
            // enables both taps with default colors and icons. Every branch sets clickability,
            // listeners, colors and icons, so a recycled row keeps nothing from its previous
            // message.
            when (trend) {
                StockEntry.Trend.GOOD -> applyStateThreeStyle()
                StockEntry.Trend.NONE -> {
                    itemView
                        .findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemGood)
                        .apply {
                            isClickable = true
                            setOnClickListener {
                                onClickItemBbsMessage(
                                    value,
                                    LayoutPosition(layoutPosition),
                                    EventType.GOOD
                                )
                            }
                        }
                    itemView
                        .findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemBad)
                        .apply {
                            isClickable = true
                            setOnClickListener {
                                onClickItemBbsMessage(
                                    value,
                                    LayoutPosition(layoutPosition),
                                    EventType.BAD
                                )
                            }
                        }
                    itemView.findViewById<TextView>(R.id.textViewBbsMessageItemGoodCount)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_text_default
                            )
                        )
                    itemView.findViewById<TextView>(R.id.textViewBbsMessageItemBadCount)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_text_default
                            )
                        )
                    itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemGoodIcon)
                        .setImageResource(R.drawable.ic_bbs_good)
                    itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemBadIcon)
                        .setImageResource(R.drawable.ic_bbs_bad)
                }
                StockEntry.Trend.BAD -> applyStateTwoStyle()
            }
            /* メッセージ画像 */
            itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemMedia).apply {
                // Cancels both the previous target and any request aimed straight at this view, so
                // a late image from an earlier message cannot land here.
                mediaTarget?.let { Picasso.get().cancelRequest(it) }
                Picasso.get().cancelRequest(this)
                if (TextUtils.isEmpty(message.iconUrl)) {
                    visibility = View.GONE
                } else {
                    // Clears the old bitmap and click handler, so neither shows while the new
                    // image loads.
                    setImageBitmap(null)
                    setOnClickListener(null)
                    visibility = View.VISIBLE
                    val target: Target = object : Target {
                        // Loading runs in two stages. The medium URL is loaded into the target
                        // first. When that bitmap arrives, the view loads the upload URL image and
                        // a tap passes the medium bitmap to onClickItemImage. If the first load
                        // fails, the view stays blank with no click handler.
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            itemView.context?.let {
                                Picasso.get()
                                    .load(it.getString(R.string.bbs_upload_url) + message.iconUrl)
                                    .into(this@apply, null)
                                setOnClickListener {
                                    onClickItemImage(this@apply, bitmap)
                                }
                            }
                        }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        }
                    }
                    mediaTarget = target
                    itemView.context?.let {
                        Picasso.get()
                            .load(it.getString(R.string.bbs_medium_url) + message.iconUrl)
                            .into(target)
                    }
                }
            }
            // Reports the adapter position to viewLog on every bind, recycled rebinds included.
            viewLog(adapterPosition)
        }

        /**
         * Style for the BAD trend. Both buttons are disabled with their listeners removed. The bad
         * count takes a color given by a raw resource id, and the bad icon switches to
         * ic_bbs_bad_2.
         */
        fun applyStateTwoStyle() {
            itemView
                .findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemGood)
                .apply {
                    isClickable = false
                    setOnClickListener(null)
                }
            itemView
                .findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemBad)
                .apply {
                    isClickable = false
                    setOnClickListener(null)
                }
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemGoodCount)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_text_default
                    )
                )
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemBadCount)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        2131099705
                    )
                )
            itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemGoodIcon)
                .setImageResource(R.drawable.ic_bbs_good)
            itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemBadIcon)
                .setImageResource(R.drawable.ic_bbs_bad_2)
        }

        /**
         * Style for the GOOD trend. Both buttons are disabled. The good count uses
         * color_text_accent2 and the good icon switches to ic_bbs_good_3, while the bad side keeps
         * its defaults.
         */
        fun applyStateThreeStyle() {
            itemView
                .findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemGood)
                .apply {
                    isClickable = false
                    setOnClickListener(null)
                }
            itemView
                .findViewById<LinearLayout>(R.id.linearLayoutBbsMessageItemBad)
                .apply {
                    isClickable = false
                    setOnClickListener(null)
                }
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemGoodCount)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_text_accent2
                    )
                )
            itemView.findViewById<TextView>(R.id.textViewBbsMessageItemBadCount)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_text_default
                    )
                )
            itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemGoodIcon)
                .setImageResource(R.drawable.ic_bbs_good_3)
            itemView.findViewById<ImageView>(R.id.imageViewBbsMessageItemBadIcon)
                .setImageResource(R.drawable.ic_bbs_bad)
        }
    }

    /**
     * 掲示板イグノアメッセージViewHolder
     */
    inner class IgnoreMessageViewHolder(itemView: View) : BbsViewHolder(itemView) {

        /**
         * Only the menu button is wired; it reports MENU with this entry.
         */
        override fun bind(content: Content) {
            val value = (content as? Content.IgnoreMessage)?.value ?: return

            /* Menuボタン */
            itemView
                .findViewById<ImageView>(R.id.imageViewBbsMessageIgnoreItemMenu)
                .setOnClickListener {
                    onClickItemBbsMessage(value, LayoutPosition(layoutPosition), EventType.MENU)
                }
        }
    }

    /**
     * 掲示板削除メッセージViewHolder
     */
    inner class DeleteMessageViewHolder(itemView: View) : BbsViewHolder(itemView) {
        /**
         * A deleted message shows nothing per item, so there is nothing to bind.
         */
        override fun bind(content: Content) {}
    }

    inner class AdViewHolder(itemView: View) : BbsViewHolder(itemView) {

        /**
         * Set in bind and read by onViewAttachedToWindow and onViewDetachedFromWindow to find the
         * ad being measured.
         */
        var contentAd: Content.Ad? = null

        override fun bind(content: Content) {
            // Renders only when the inflated root is the ad view type. Otherwise contentAd keeps
            // its earlier value.
            if (content is Content.Ad && itemView is YjNativeAdYdnMultiDesignView) {
                contentAd = content
                (itemView as YjNativeAdYdnMultiDesignView).renderAd(content.value)
            }
        }
    }

    //region HeaderViewHolder.
    inner class FeelBarHeaderViewHolder(itemView: View) : BbsViewHolder(itemView) {

        /**
         * The container is hidden in three cases: events is empty, the first event has no
         * feelResults, or the extracted five values are null or empty. Otherwise the ratios go to
         * the graph and the container is shown again, which matters when the row is recycled.
         */
        override fun bind(content: Content) {
            val value = (content as? Content.FeelBarHeader)?.value ?: return
            if (value.events.isEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutStockDetailBbsHeaderFeelBarContainer).visibility =
                    View.GONE
                return
            }

            itemView.findViewById<LinearLayout>(R.id.linearLayoutStockDetailBbsFeelBarExplain)
                .setOnClickListener { onClickItemFeelBarExplain() }
            val feelGraphView =
                itemView.findViewById<View>(R.id.feelBarStockDetailBbsHeader) as FeelGraphView
            // Only the first event is read. getOrNull returns null for an empty list.
            val detail = value.events.getOrNull(0)

            // 五段階の割合データがなければ非表示にする
            if (detail?.feelResults == null) {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutStockDetailBbsHeaderFeelBarContainer).visibility =
                    View.GONE
                return
            }

            // Ratios come only after extractFiveValues gives a non-empty result, so toFeelRatios
            // never sees null or empty input.
            val fiveValues = YFinTopActivity.Utils.extractFiveValues(detail.feelResults)
            if (fiveValues.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.linearLayoutStockDetailBbsHeaderFeelBarContainer).visibility =
                    View.GONE
                return
            }

            val ratioData = YFinTopActivity.Utils.toFeelRatios(fiveValues)
            feelGraphView.updateView(ratioData)
            itemView.findViewById<LinearLayout>(R.id.linearLayoutStockDetailBbsHeaderFeelBarContainer).visibility =
                View.VISIBLE
        }
    }

    inner class QuoteHeaderViewHolder(val binding: StockChartBinding) :
        BbsViewHolder(binding.root) {

        override fun bind(content: Content) {
            // Any other Content leaves the header unchanged.
            if (content !is Content.QuoteHeader) {
                return
            }

            // Sets the header type from viewModel. Only the sub-binding that matches the view
            // model's subtype then gets the model.
            binding.headerViewType = viewModel.getViewType()

            when (val vm = viewModel) {
                is SmallHeaderViewModel.Us -> {
                    binding.usHeader.setViewModel(vm)
                    // The notice text is set only when the width falls inside widthRange, so at
                    // 1440 pixels the layout's own text stays.
                    if (widthRange.first <= itemView.resources.displayMetrics.widthPixels &&
                        itemView.resources.displayMetrics.widthPixels <= widthRange.last
                    ) {
                        quoteHeaderViewHolder.binding.usHeader.notice.text =
                            itemView.resources.getString(R.string.stock_notice_us)
                    }
                }
                is SmallHeaderViewModel.Stock -> {
                    binding.stockHeader.setViewModel(vm)
                    if (widthRange.first <= itemView.resources.displayMetrics.widthPixels &&
                        itemView.resources.displayMetrics.widthPixels <= widthRange.last
                    ) {
                        quoteHeaderViewHolder.binding.stockHeader.notice.text =
                            itemView.resources.getString(R.string.stock_notice_us)
                    }
                }
                is SmallHeaderViewModel.Fund -> binding.fundHeader.setViewModel(vm)
                is SmallHeaderViewModel.Fx -> binding.fxHeader.setViewModel(vm)
                is SmallHeaderViewModel.Currency -> binding.currencyHeader.setViewModel(vm)
            }
        }

    }
    //endregion Header.

    inner class FooterViewHolder(itemView: View) : BbsViewHolder(itemView) {
        /**
         * Looks up the Footer in contents on every access. It is null until updateContents has
         * run, and then only the view changes.
         */
        private val content get() = contents.find { it is Content.Footer } as? Content.Footer

        /**
         * Stores the flag on the shared Footer, so a later bind shows the same state.
         */
        fun setEndVisible(isVisible: Boolean) {
            content?.let {
                it.showEnd = isVisible
            }
            itemView.findViewById<View>(R.id.linearLayoutStreamFooterEnd)
                .setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }

        /**
         * Same pattern as setEndVisible, for the loading progress bar.
         */
        fun setLoading(isVisible: Boolean) {
            content?.let {
                it.showLoading = isVisible
            }
            itemView.findViewById<View>(R.id.contentLoadingProgressBarStreamFooter)
                .setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }

        override fun bind(content: Content) {
            // require throws IllegalArgumentException if a non-footer Content is bound here.
            require(content is Content.Footer)
            setEndVisible(content.showEnd)
            setLoading(content.showLoading)
        }

    }

    /**
     * Replaces the whole list. For example, with adInterval 5 and 12 messages the result is:
     * QuoteHeader, FeelBarHeader, 5 messages, ad0, 5 messages, ad1, 2 messages, ad2, Footer. Each
     * ad is placed only if one is stored or adClient has one.
     */
    fun updateContents(
        bbsDetailData: EventList,
        bbsMessageList: List<StockEntry>
    ) {
        contents.clear()

        // An empty title gives DeleteMessage. An unselected entry with a non-empty date gives
        // Message. Everything else gives IgnoreMessage, so a selected entry is ignored even when
        // its date is set.
        val content = bbsMessageList.map {
            when {
                // タイトルが空のときはDeleteMessage
                TextUtils.isEmpty(it.title) -> Content.DeleteMessage(it)
                // 非選択かつdateが空でない場合はMessage
                !it.selected && !TextUtils.isEmpty(it.date) -> Content.Message(it)
                // その他はIgnoreMessage
                else -> Content.IgnoreMessage(it)
            }
        }.toMutableList()

        // 広告を挟み込む
        val contentsWithAds = content.asSequence().chunked(adInterval).mapIndexed { index, list ->
            list.toMutableList().also {
                // An ad stored for this chunk index is reused. Otherwise a new ad is taken from
                // adClient and stored, so later rebuilds reuse it. If neither exists, the chunk
                // gets no ad. chunked throws IllegalArgumentException unless adInterval is
                // positive.
                if (adDataList.size > index) {
                    Content.Ad(adDataList[index]).run(it::add)
                } else if (adClient?.hasNextAd() == true) {
                    adDataList.add(adClient.nextAd()!!)
                    Content.Ad(adDataList.last()).run(it::add)
                }
            }
        }.flatten().toMutableList()

        // The headers go in at positions 0 and 1 after the ads are placed, so they never fall
        // inside a chunk, and the footer is appended last.
        contentsWithAds.apply {
            add(0, Content.QuoteHeader)
            add(1, Content.FeelBarHeader(bbsDetailData))
            add(Content.Footer)
        }

        contents.addAll(contentsWithAds)
        // Refreshes every row, since the list was rebuilt from scratch.
        notifyDataSetChanged()
    }

    /**
     * YJOmsdk.a is only called with a non-empty list, while adClient.clearAds() runs either way.
     * adDataList is not emptied here, so a later updateContents puts the same ad data back in
     * place.
     */
    fun clearAds() {
        if (adDataList.size > 0) {
            YJOmsdk.finishMeasurements(adDataList)
        }
        adClient?.clearAds()
    }

    /**
     * Null until a footer row is created. Until then setFooterLoading does nothing, and the flag
     * is not stored on Content.Footer either.
     */
    var footerViewHolder: FooterViewHolder? = null

    fun setFooterLoading(isLoading: Boolean) {
        footerViewHolder?.setLoading(isLoading)
    }

    /**
     * Wraps the layout position passed to onClickItemBbsMessage.
     */
    class LayoutPosition(val value: Int)
    /**
     * Names the control that raised a tap callback on a message row.
     */
    enum class EventType {
        USER_ID,
        USER_ICON,
        PARENT_MESSAGE_ID,
        REPLY,
        MENU,
        MESSAGE,
        LONG_PRESS_MESSAGE,
        GOOD,
        BAD
    }

    /**
     * value is matched against StockEntry.rank. The other fields are the label string, the tag
     * background and the tag icon used by MessageViewHolder.
     */
    enum class BbsFeel(
        val value: Int,
        val labelId: Int,
        val imageId: Int,
        val iconImageId: Int
    ) {
        WANT_SELL_STRONGLY(
            1,
            R.string.view_bbs_feel_title_want_sell_strongly_mobile_133,
            R.drawable.bg_bbs_feel_want_sell_strongly,
            R.drawable.ic_bbs_feel_want_sell_strongly
        ),
        WANT_SELL(
            2,
            R.string.view_bbs_feel_title_want_sell_mobile_133,
            R.drawable.bg_bbs_feel_want_sell,
            R.drawable.ic_bbs_feel_want_sell
        ),
        STAY(
            3,
            R.string.view_bbs_feel_title_stay_mobile_133,
            R.drawable.bg_bbs_feel_stay,
            R.drawable.ic_bbs_feel_stay
        ),
        WANT_BUY(
            4,
            R.string.view_bbs_feel_title_want_buy_mobile_133,
            R.drawable.bg_bbs_feel_want_buy,
            R.drawable.ic_bbs_feel_want_buy
        ),
        WANT_BUY_STRONGLY(
            5,
            R.string.view_bbs_feel_title_want_buy_strongly_mobile_133,
            R.drawable.bg_bbs_feel_want_buy_strongly,
            R.drawable.ic_bbs_feel_want_buy_strongly
        ),
        /**
         * All-zero entry used when no rank matches. Its resources are never applied, because the
         * tag is hidden for OTHER.
         */
        OTHER(
            0,
            0,
            0,
            0
        );
    }
}
