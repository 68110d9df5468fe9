/*
 * A RecyclerView adapter that shows a list of recently browsed stocks together with optional ad,
 * header and footer rows. The companion function createContents builds the fixed contents list.
 * getItemViewType maps each Content subclass to a type constant, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder hands the item to that holder's bind. Stock rows come in
 * three modes: plain, swipe-to-delete and edit mode, where the row slides right to reveal a round
 * delete button. The adapter never removes items itself; it reports the position and item through
 * removeItemData or onClickItemDelete. The last footer holder created is kept so setFooterLoading
 * and setFooterEndVisible can update it later.
 */
package jp.co.weltalin.android.finance.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout

import app.analytics.pagelog.DateFormatter

import java.text.DecimalFormat

import kotlin.math.abs

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView

/**
 * contents is only read here, apart from the flags on the shared Footer object. Any change to the
 * list must come from whoever receives the callbacks, together with the matching notify call.
 */
class RecentlyBrowsedStockAdapter(
    val contents: List<Content>,
    val onClickItemStock: (YFinStockPriceItemData) -> Unit, // タップ時
    val removeItemData: (Int, Content.StockLoginEdit) -> Unit, // 銘柄削除用
    val onClickItemDelete: (Int, Content.StockLogin) -> Unit, // スワイプした削除ボタンをタップ時
    val onClickItemLogin: () -> Unit,
    blankString: String
) : RecyclerView.Adapter<RecentlyBrowsedStockAdapter.RecentlyBrowsedStockViewHolder>() {

    /**
     * Each subclass checks the Content type in bind. Most return silently on a mismatch, but
     * FooterViewHolder fails through require instead.
     */
    abstract inner class RecentlyBrowsedStockViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    /**
     * Assigned in onCreateViewHolder each time a footer holder is created, so it points at the
     * most recent one. It stays null until a footer row has been created, and the setFooter*
     * methods do nothing until then.
     */
    var footerViewHolder: FooterViewHolder? = null

    /**
     * Plain row mode: swiping is off, the round button is hidden, and a tap anywhere on the row
     * opens the stock.
     */
    inner class StockViewHolder(itemView: View) : RecentlyBrowsedStockViewHolder(itemView) {

        override fun bind(content: Content) {
            // 表示情報
            val value: StockViewData
            val data: YFinStockPriceItemData

            // Any other Content leaves the recycled views as they were.
            if (content is Content.Stock) {
                value = content.value
                data = content.recentlyBrowsed
            } else {
                return
            }

            // スワイプレイアウト
            itemView.findViewById<SwipeLayout>(R.id.swipeLayoutRecentlyBrowsedStock).run {
                // With swiping off, the whole swipe layout acts as one click target for
                // onClickItemStock.
                isSwipeEnabled = false
                setOnClickListener { onClickItemStock(data) }
            }

            // ○ボタン
            itemView.findViewById<ImageButton>(R.id.imageButtonRecentlyBrowsedStockDelete).run {
                // GONE removes the button from the layout, so the content uses the full row width.
                visibility = View.GONE
            }

            // 銘柄名
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockName).run {
                text = YFinTopActivity.Utils.parseHtml(data.shortName10)
            }
            // 銘柄コード
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockCode).run {
                text = data.code
            }
            // 取引所名
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockMarket).run {
                // The localized format string is filled with the market name, for example by
                // wrapping it in a fixed pattern.
                text = itemView.context.getString(R.string.format_market_name)
                    .format(data.marketName)
            }
            // 国旗
            itemView.findViewById<ImageView>(R.id.imageViewNationalFlag).run {
                // The flag is shown only when isUsStock accepts the type; otherwise it is GONE and
                // takes no space.
                visibility =
                    if (YFinTopActivity.Utils.isUsStock(data.type)) View.VISIBLE else View.GONE
            }
            // 価格の表示形式
            val format = if (data.type == "") {
                DecimalFormat("#,##0.##")
            } else {
                StockDetailType.fromValue(data.type).toStocksType(data.code)!!.normalFormat.value
            }
            // 前回保存値
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockPreviousPrice).run {
                // This is the price stored with the browsed item, formatted here. The current
                // price below arrives already as a string.
                text = format.format(data.price)
            }
            // 前回保存時間
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockPreviousTime).run {

                // The second argument is 2 for fund types and 0 for everything else.
                text = DateFormatter.format(
                    data.priceTime,
                    if (YFinTopActivity.Utils.isFundType(data.type)) 2 else 0
                )
            }
            // 現在値
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockNowPrice).run {
                // This comes from createContents. When the item's code was missing from the
                // current price map, it is the blank string.
                text = value.price
            }
            // 現在値時間
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockNowTime).run {
                text = value.priceTime
            }
        }
    }

    /**
     * Row mode used when logged in but not editing. The row can be swiped to reveal a delete
     * panel, and taps are recognized through a gesture detector rather than a click listener.
     */
    inner class StockLoginViewHolder(itemView: View) : RecentlyBrowsedStockViewHolder(itemView) {

        override fun bind(content: Content) {
            // 表示情報
            val value: StockViewData
            val data: YFinStockPriceItemData

            if (content is Content.StockLogin) {
                value = content.value
                data = content.recentlyBrowsed
            } else {
                return
            }

            // スワイプレイアウト
            itemView.findViewById<SwipeLayout>(R.id.swipeLayoutRecentlyBrowsedStock).run {
                isSwipeEnabled = true
                // StockLoginTouchHandler carries the adapter and this row's data. Its
                // GestureListener calls onClickItemStock on a confirmed single tap.
                setOnTouchListener(
                    StockLoginTouchHandler(
                        this@RecentlyBrowsedStockAdapter,
                        data,
                        context
                    )
                )
                // In PullOut mode the delete panel is pulled into view beside the content as the
                // row is dragged.
                showMode = SwipeLayout.ShowMode.PullOut
                setLeftSwipeEnabled(false)
                addDrag(
                    SwipeLayout.DragEdge.Left,
                    itemView.findViewById<LinearLayout>(R.id.linearLayoutRecentlyBrowsedStockDelete)
                )
            }

            // ○ボタン
            itemView.findViewById<ImageButton>(R.id.imageButtonRecentlyBrowsedStockDelete).run {
                // INVISIBLE, unlike GONE in the other modes, keeps the button's layout space while
                // hiding it.
                visibility = View.INVISIBLE
            }
            // 削除ボタン
            itemView.findViewById<LinearLayout>(R.id.linearLayoutRecentlyBrowsedStockDelete).run {
                // adapterPosition is read when the click happens, not at bind time, so it follows
                // later moves. RecyclerView returns NO_POSITION (-1) if the holder has no current
                // position.
                setOnClickListener {
                    // Passes the holder position together with the bound item. The list
                    // itself is not changed here.
                    onClickItemDelete(this@StockLoginViewHolder.adapterPosition, content)
                }
            }

            // 銘柄名
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockName).run {
                text = YFinTopActivity.Utils.parseHtml(data.shortName10)
            }
            // 銘柄コード
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockCode).run {
                text = data.code
            }
            // 取引所名
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockMarket).run {
                text = itemView.context.getString(R.string.format_market_name)
                    .format(data.marketName)
            }
            // 国旗
            itemView.findViewById<ImageView>(R.id.imageViewNationalFlag).run {
                visibility =
                    if (YFinTopActivity.Utils.isUsStock(data.type)) View.VISIBLE else View.GONE
            }
            // 価格の表示形式
            val format = if (data.type == "") {
                DecimalFormat("#,##0.##")
            } else {
                StockDetailType.fromValue(data.type).toStocksType(data.code)!!.normalFormat.value
            }
            // 前回保存値
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockPreviousPrice).run {
                text = format.format(data.price)
            }
            // 前回保存時間
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockPreviousTime).run {
                text = DateFormatter.format(
                    data.priceTime,
                    if (YFinTopActivity.Utils.isFundType(data.type)) 2 else 0
                )
            }
            // 現在値
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockNowPrice).run {
                text = value.price
            }
            // 現在値時間
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockNowTime).run {
                text = value.priceTime
            }
        }
    }

    /**
     * Edit mode row. On every bind the row slides right by the x144 dimension to expose the round
     * delete button. Tapping that button slides the row out to the left, and only when that
     * animation ends is removeItemData called.
     */
    inner class StockLoginEditViewHolder(itemView: View) : RecentlyBrowsedStockViewHolder(itemView) {

        override fun bind(content: Content) {
            // 表示情報
            val value: StockViewData
            val data: YFinStockPriceItemData
            val edit: Content.StockLoginEdit

            if (content is Content.StockLoginEdit) {
                value = content.value
                data = content.recentlyBrowsed
                edit = content
            } else {
                return
            }

            // StockLoginEdit状態で初めて表示されるか
            var slowDelete = true

            // スワイプレイアウト
            val swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipeLayoutRecentlyBrowsedStock).apply {
                // Clearing the touch listener leaves the click listener as the only tap handler,
                // so a tap opens the stock.
                isSwipeEnabled = false
                setOnTouchListener(null)
                setOnClickListener { onClickItemStock(data) }
            }

            // ○ボタン
            val imageButtonDelete = itemView.findViewById<ImageButton>(R.id.imageButtonRecentlyBrowsedStockDelete).apply {
                // The button starts GONE and is made VISIBLE when the slide animation starts.
                visibility = View.GONE
            }
            // This content container is re-laid out beside the button once the slide has finished.
            val linearLayout = itemView.findViewById<LinearLayout>(R.id.linearLayoutRecentlyBrowsedStockContent)

            // 行を右にずらして○ボタンを表示する
            startDeleteAnimation(itemView, swipeLayout, linearLayout, imageButtonDelete, edit, slowDelete) {
                slowDelete = false
            }

            // 銘柄名
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockName).run {
                text = YFinTopActivity.Utils.parseHtml(data.shortName10)
            }
            // 銘柄コード
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockCode).run {
                text = data.code
            }
            // 取引所名
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockMarket).run {
                text = itemView.context.getString(R.string.format_market_name)
                    .format(data.marketName)
            }
            // 国旗
            itemView.findViewById<ImageView>(R.id.imageViewNationalFlag).run {
                visibility =
                    if (YFinTopActivity.Utils.isUsStock(data.type)) View.VISIBLE else View.GONE
            }
            // 価格の表示形式
            val format = if (data.type == "") {
                DecimalFormat("#,##0.##")
            } else {
                StockDetailType.fromValue(data.type).toStocksType(data.code)!!.normalFormat.value
            }
            // 前回保存値
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockPreviousPrice).run {
                text = format.format(data.price)
            }
            // 前回保存時間
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockPreviousTime).run {
                text = DateFormatter.format(
                    data.priceTime,
                    if (YFinTopActivity.Utils.isFundType(data.type)) 2 else 0
                )
            }
            // 現在値
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockNowPrice).run {
                text = value.price
            }
            // 現在値時間
            itemView.findViewById<TextView>(R.id.textViewRecentlyBrowsedStockNowTime).run {
                text = value.priceTime
            }
        }

        /**
         * Plays a TranslateAnimation from the row's current x to x plus the x144 offset. For
         * example, with x = 0 and an offset of 144 px, the row moves from 0 to 144. The animation
         * only moves the drawing, so on end layoutDeleteButton moves the child views to their real
         * positions. The round button's click handler is only set once the animation has started.
         */
        private fun startDeleteAnimation(
            view: View,
            swipeLayout: SwipeLayout,
            linearLayout: LinearLayout,
            imageButtonDelete: ImageButton,
            edit: Content.StockLoginEdit,
            isSlow: Boolean,
            onClickDelete: (Boolean) -> Unit
        ) {
            // Converted to whole pixels; getDimensionPixelOffset truncates any fraction.
            val dimensionPixelOffset = itemView.resources.getDimensionPixelOffset(R.dimen.x144)
            // view.x includes any translationX, so the slide starts from where the row is
            // currently drawn.
            val x = view.x

            // ○ボタンの幅だけ行を右にずらすアニメーション
            TranslateAnimation(
                x,
                dimensionPixelOffset + x,
                0f,
                0f
            ).apply {
                // Keeps the end frame drawn until layoutDeleteButton clears the animation; without
                // it the row would jump back before being re-laid out.
                fillAfter = true
                // 500 ms when isSlow is true, otherwise 250 ms.
                duration = (if (isSlow) 500 else 250).toLong()
                setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation) {
                        // The button becomes visible and clickable as soon as the slide begins,
                        // not after it ends.
                        imageButtonDelete.visibility = View.VISIBLE
                        imageButtonDelete.setOnClickListener {
                            onClickDelete(false)
                            // Starts the slide-out. The item is only reported for removal when
                            // that second animation ends.
                            removeRow(view, edit)
                        }
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Moves the views to match the final frame of the slide.
                        layoutDeleteButton(view, swipeLayout, imageButtonDelete, linearLayout)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                view.startAnimation(this)
            }
        }

        // アニメーション後の位置に○ボタンと内容を配置し直す
        private fun layoutDeleteButton(
            view: View?,
            swipeLayout: FrameLayout?,
            imageButtonDelete: ImageButton?,
            linearLayout: LinearLayout?
        ) {
            // Any null view skips the re-layout, and the translate animation is then left in
            // place.
            if (view == null || swipeLayout == null || imageButtonDelete == null || linearLayout == null) {
                return
            }
            // The sizes are read before either layout call, so the content's new bounds use the
            // button's existing width. For example, with a button width of 144 and a swipe layout
            // width of 1080, the button is placed at 0–144 and the content at 144–1224,
            // overrunning the right edge by the button width.
            val buttonWidth = imageButtonDelete.width
            val buttonTop = imageButtonDelete.top
            val buttonBottom = imageButtonDelete.bottom
            val layoutTop = linearLayout.top
            val layoutBottom = linearLayout.bottom
            val swipeLayoutWidth = swipeLayout.width
            imageButtonDelete.layout(0, buttonTop, buttonWidth, buttonBottom)
            linearLayout.layout(buttonWidth, layoutTop, swipeLayoutWidth + buttonWidth, layoutBottom)
            // Clears the fillAfter animation. Otherwise its kept translation would be drawn on top
            // of the new positions, shifting the row twice.
            view.animation = null
        }

        // 行を画面左に消してから削除する
        private fun removeRow(view: View, edit: Content.StockLoginEdit) {
            TranslateAnimation(0f, -view.width.toFloat(), 0f, 0f).apply {
                duration = 250
                setAnimationListener(
                    RemoveRowAnimationListener(
                        this@RecentlyBrowsedStockAdapter,
                        this@StockLoginEditViewHolder,
                        edit
                    )
                )
                view.startAnimation(this)
            }
        }

    }

    inner class AdViewHolder(
        itemView: View
    ) : RecentlyBrowsedStockViewHolder(itemView) {

        /**
         * Keeps the last ad bound to this holder so that attach and detach can start or pause
         * measurement for it. It stays null until the first successful bind.
         */
        var contentAd: Content.Ad? = null

        override fun bind(content: Content) {

            val view = itemView
            // Binds only when the item is an Ad and the inflated root is a
            // YjNativeAdYdnNormalView. Otherwise nothing is shown, and contentAd keeps any earlier
            // value.
            if (content is Content.Ad && view is YjNativeAdYdnNormalView) {
                contentAd = content
                view.showAdData(content.value)
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecentlyBrowsedStockViewHolder(itemView) {
        /**
         * The plain header has no data, so there is nothing to bind.
         */
        override fun bind(content: Content) {
            // NOP
        }
    }

    inner class HeaderLoginViewHolder(itemView: View) : RecentlyBrowsedStockViewHolder(itemView) {
        override fun bind(content: Content) {
            if (content !is Content.HeaderLogin) {
                return
            }
            // A tap anywhere on this header is reported through onClickItemLogin.
            itemView.setOnClickListener { onClickItemLogin() }
        }
    }


    /**
     * Each setter writes the flag both to the Footer object in contents and to the view. A later
     * bind therefore reads the flags back and restores the same state.
     */
    inner class FooterViewHolder(itemView: View) : RecentlyBrowsedStockViewHolder(itemView) {

        /**
         * ロード終了表示の表示フラグ
         */
        fun setEndVisible(visible: Boolean) {
            // Footer is a single object, so these flags are shared by every contents list that
            // holds it. If contents has no footer, only the view changes.
            contents.find { it is Content.Footer }?.run {
                // The find predicate already matched Footer; require smart-casts the item so its
                // fields can be assigned.
                require(this is Content.Footer) { "Failed requirement." }
                endVisible = visible
            }
            itemView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).run {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        /**
         * 処理中プログレスの表示フラグ
         */
        fun setLoading(loading: Boolean) {
            contents.find { it is Content.Footer }?.run {
                require(this is Content.Footer) { "Failed requirement." }
                this.loading = loading
            }
            itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStreamFooter).run {
                visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        override fun bind(content: Content) {
            // Unlike the other holders, a non-footer item here throws IllegalArgumentException
            // instead of being ignored.
            require(content is Content.Footer) { "Failed requirement." }
            setEndVisible(content.endVisible)
            setLoading(content.loading)
        }
    }

    /**
     * Display strings prepared by the caller. createContents uses the blank string for both fields
     * when no current data exists for a code.
     */
    data class StockViewData(
        val price: String, // 現在値
        val priceTime: String // 現在値時間
    )

    /**
     * リストビュータイプ
     */
    sealed class Content {

        /**
         * 表示データ
         */
        data class Stock(
            /** 最近見た銘柄データ */
            val recentlyBrowsed: YFinStockPriceItemData,
            /** 表示用データ */
            val value: StockViewData
        ) : Content()

        /**
         * 表示データ(ログイン連携状態)
         */
        data class StockLogin(
            /** 最近見た銘柄データ */
            val recentlyBrowsed: YFinStockPriceItemData,
            /** 表示用データ */
            val value: StockViewData
        ) : Content()

        /**
         * 表示データ(ログイン連携状態 + 編集モード)
         */
        data class StockLoginEdit(
            /** 最近見た銘柄データ */
            val recentlyBrowsed: YFinStockPriceItemData,
            /** 表示用データ */
            val value: StockViewData
        ) : Content()

        /**
         * 広告データ
         */
        data class Ad(
            val value: YJNativeAdData
        ) : Content()

        /**
         * ヘッダ(未ログイン + 編集モード)
         */
        object HeaderLogin : Content()

        /**
         * ヘッダ
         */
        object Header : Content()

        /**
         * フッタ
         */
        object Footer : Content() {
            /**
             * ロード中表示
             */
            var loading: Boolean = false

            /**
             * ロード終了表示
             */
            var endVisible: Boolean = false
        }
    }

    /**
     * Every type constant returned by getItemViewType has a branch here; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyBrowsedStockViewHolder {

        return when (viewType) {
            // The three stock row types inflate the same layout resource and differ only in how
            // their bind configures it.
            TYPE_STOCK -> StockViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131493433, parent, false)
            )
            TYPE_STOCK_LOGIN -> StockLoginViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131493433, parent, false)
            )
            TYPE_STOCK_LOGIN_EDIT -> StockLoginEditViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131493433, parent, false)
            )
            TYPE_AD -> {
                AdViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_yj_native_ad_normal, parent, false)
                )
            }
            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(2131493434, parent, false)
            )
            TYPE_HEADER_LOGIN -> HeaderLoginViewHolder(
                LayoutInflater.from(parent.context).inflate(2131493041, parent, false)
            )
            TYPE_FOOTER -> {
                val footerViewHolder = FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(2131493093, parent, false)
                )
                // Saved so that setFooterLoading and setFooterEndVisible can reach the footer
                // without a rebind. A later footer holder replaces this one.
                this@RecentlyBrowsedStockAdapter.footerViewHolder = footerViewHolder
                return footerViewHolder
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * For an ad holder with a bound ad, measurement starts each time its view enters the window.
     * Other holders, and ad holders not yet bound, are ignored.
     */
    override fun onViewAttachedToWindow(holder: RecentlyBrowsedStockViewHolder) {
        when (holder) {
            !is AdViewHolder ->
                return
            else ->
                holder.contentAd?.let {
                    YJOmsdk.startMeasurement(it.value, holder.itemView)
                }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecentlyBrowsedStockViewHolder) {
        when (holder) {
            !is AdViewHolder ->
                return
            else ->
                holder.contentAd?.let {
                    // Pausing passes the view's context, whereas starting passes the view itself.
                    YJOmsdk.pauseMeasurement(it.value, holder.itemView.context)
                }
        }
    }

    override fun onBindViewHolder(holder: RecentlyBrowsedStockViewHolder, position: Int) {

        // The holder type always matches the item, because getItemViewType reads the same contents
        // index.
        holder.bind(contents[position])
    }

    override fun getItemCount(): Int = contents.size

    /**
     * The when covers every Content subclass, so adding a new subclass makes this fail to compile
     * until it is given a type.
     */
    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.Stock -> TYPE_STOCK
        is Content.StockLogin -> TYPE_STOCK_LOGIN
        is Content.StockLoginEdit -> TYPE_STOCK_LOGIN_EDIT
        is Content.Ad -> TYPE_AD
        is Content.Header -> TYPE_HEADER
        is Content.HeaderLogin -> TYPE_HEADER_LOGIN
        is Content.Footer -> TYPE_FOOTER
    }

    /**
     * Keeps list order and drops Ad, Header, HeaderLogin and Footer. For example, [HeaderLogin,
     * Header, A, B, C, Ad, D, Footer] gives [A, B, C, D].
     */
    fun stockPriceList(): List<YFinStockPriceItemData> =
        contents.mapNotNull { content ->
            when (content) {
                is Content.Stock -> content.recentlyBrowsed
                is Content.StockLogin -> content.recentlyBrowsed
                is Content.StockLoginEdit -> content.recentlyBrowsed
                else -> null
            }
        }

    /**
     * Every touch on the row is forwarded to a GestureDetector built from the given context.
     */
    open class GestureHandler(context: Context) : View.OnTouchListener {

        var gestureDetector: GestureDetector =
            GestureDetector(context as AppCompatActivity?, GestureListener())

        /**
         * The touch counts as consumed only when the detector reports that it handled the event.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }

        inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                try {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    if (abs(diffX) > abs(diffY)) {
                        if (abs(diffX) > SWIPE_THRESHOLD
                            && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
                        ) {
                            if (diffX > 0) {

                            } else {

                            }
                        }
                    } else {
                        if (abs(diffY) > SWIPE_THRESHOLD
                            && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD
                        ) {
                            if (diffY > 0) {

                            } else {

                            }
                        }
                    }
                } catch (exception: Exception) {
                }

                return false
            }

            /**
             * This handler must be a StockLoginTouchHandler, because the adapter and row data are
             * read from it. A confirmed single tap fires only once the double-tap timeout has
             * passed.
             */
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val handler = this@GestureHandler as StockLoginTouchHandler
                handler.adapter.onClickItemStock(handler.data)
                return super.onSingleTapConfirmed(e)
            }
        }

        companion object {
            private const val SWIPE_THRESHOLD = 100
            private const val SWIPE_VELOCITY_THRESHOLD = 100
        }
    }

    /**
     * Does nothing until a footer holder exists. Through the holder, this also updates the Footer
     * object's flag.
     */
    fun setFooterEndVisible(visible: Boolean) {
        footerViewHolder?.run { setEndVisible(visible) }
    }

    /**
     * Like setFooterEndVisible, but for the loading progress bar.
     */
    fun setFooterLoading(loading: Boolean) {
        footerViewHolder?.run { setLoading(loading) }
    }

    /**
     * Each type constant corresponds to exactly one Content subclass in getItemViewType.
     */
    companion object {

        /** リスト種別(通常) */
        private const val TYPE_STOCK = 0
        /** リスト種別(ログイン連携状態) */
        private const val TYPE_STOCK_LOGIN = 1
        /** リスト種別(ログイン連携状態 + 編集モード) */
        private const val TYPE_STOCK_LOGIN_EDIT = 2
        /** リスト種別(広告枠) */
        private const val TYPE_AD = 3
        /** リスト種別(ヘッダ) */
        private const val TYPE_HEADER = 4
        /** リスト種別(未ログイン + ヘッダ) */
        private const val TYPE_HEADER_LOGIN = 5
        /** リスト種別(フッタ) */
        private const val TYPE_FOOTER = 6

        /**
         * Used only as the index where Header is inserted, so Header comes first until HeaderLogin
         * is placed before it.
         */
        private const val stockLoginEditIndex = 0

        /**
         * リスト用のデータを生成する
         * @param oldStockPriceList 既存データ
         * @param nowStockPriceMap 更新データ
         * @param data 広告枠データ
         * @param isLoggedIn Yahoo!ログイン状態
         * @param isEditMode 編集モード状態
         * @return 表示用データ
         */
        fun createContents(
            oldStockPriceList: List<YFinStockPriceItemData>,
            nowStockPriceMap: Map<String?, RecentlyBrowsedStockAdapter.StockViewData>,
            data: YJNativeAdData?,
            isLoggedIn: Boolean,
            isEditMode: Boolean,
            blankString: String
        ): List<Content> {
            // Builds the rows in a fixed order: stock rows, then the ad, then the footer, then the
            // header at the front, and finally HeaderLogin in front of that.
            val contentsItems = mutableListOf<Content>()

            // Each saved stock becomes one row, with its current data looked up by code. Logged in
            // and editing gives StockLoginEdit, logged in and not editing gives StockLogin, and
            // logged out always gives Stock, even in edit mode.
            contentsItems.addAll(oldStockPriceList.map { stockData ->

                val stockViewData = nowStockPriceMap[stockData.code]
                    ?: RecentlyBrowsedStockAdapter.StockViewData(price = blankString, priceTime = blankString)

                // ログイン + 編集中の場合
                if (isLoggedIn && isEditMode) Content.StockLoginEdit(stockData, stockViewData)
                // ログイン + 通常の場合
                else if (isLoggedIn && !isEditMode) Content.StockLogin(stockData, stockViewData)
                // 通常の場合
                else Content.Stock(stockData, stockViewData)
            })

            // 上記処理でcontentsItemsの値を直接変更出来ないのでコピー
            val rv = contentsItems.toMutableList()

            // データが1つも無い場合はフッタ、広告は不要
            if (rv.size > 0) {

                // 広告枠データ
                if (data != null) {

                    // The ad index is counted before the header is added. For stocks A, B, C, D
                    // and ad X this gives [A, B, C, X, D], so after the header X sits at index 4.
                    // With only A and B the ad is appended: [A, B, X].
                    if (rv.size < 3) {
                        rv.add(Content.Ad(data))
                    } else {
                        rv.add(3, Content.Ad(data))
                    }
                }

                // フッタ
                rv.add(Content.Footer)
            }

            // ヘッダ
            rv.add(stockLoginEditIndex, Content.Header)

            // 未ログイン + 編集モードの場合
            if (!isLoggedIn && isEditMode) {
                // For example, logged out and editing with stocks A–D and an ad gives
                // [HeaderLogin, Header, A, B, C, Ad, D, Footer].
                rv.add(0, Content.HeaderLogin)
            }

            // With no stocks the result is only [Header], or [HeaderLogin, Header]; the ad and
            // footer are left out even when ad data is given.
            return rv
        }
    }
}
