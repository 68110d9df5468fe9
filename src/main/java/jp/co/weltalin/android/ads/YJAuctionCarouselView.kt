/*
 * A FrameLayout that shows a horizontally scrolling carousel of ad cards taken from
 * YJNativeAdData. The constructor turns the ad items into card data, adding an extra trailing card
 * when logo, button text and landing URL are all present, and reports an error when there are no
 * items. buildLayout must then run once: it sizes the cards, builds the RecyclerView, principal
 * text and inline icon, and wires the adapter callbacks that drive onCardChanged and the one-time
 * onCardClick. onInterceptTouchEvent keeps mostly horizontal drags inside the carousel.
 * setColorPalette and setTitleColor recolor live cards and the adapter's palette, and they depend
 * on the views buildLayout creates.
 */
package jp.co.weltalin.android.ads

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.ads.impression.AuctionCarouselListenerAdapter
import jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter
import jp.co.weltalin.android.ads.carousel.AuctionCarouselLayoutManager
import jp.co.weltalin.android.ads.carousel.CarouselCardView
import jp.co.weltalin.android.ads.carousel.CarouselSnapHelper
import jp.co.weltalin.android.ads.carousel.HighlightHelper
import jp.co.weltalin.android.ads.carousel.UnitConverter
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.sharedlib.util.DpUtil
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * When fixedWidth is given, buildLayout uses it instead of the activity's decor view width. The
 * listener receives load errors, card changes and the single completion click.
 */
class YJAuctionCarouselView(
    context: Context,
    private val adData: YJNativeAdData,
    private val iconVisible: Boolean,
    fixedWidth: Int? = null,
    private val auctionCarouselListener: YJAuctionCarouselListener,
    private val feedbackPopupListener: YJFeedbackPopupListener? = null,
    private val feedbackInbannerListener: YJFeedbackInbannerListener? = null
) : FrameLayout(context) {
    companion object {
        /**
         * Serves both as the empty value of clickState and as the zero that each bit test compares
         * against.
         */
        const val UNUSED_FLAG = 0
    }

    /**
     * This is the minimum pointer travel before onInterceptTouchEvent treats a drag as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Each entry's index equals its card position. The snap helper's count, the item decoration's
     * last index and both adapter callbacks all read this list.
     */
    val cardDataList = mutableListOf<YJAuctionCarouselCardData>()
    private var fixedWidth: Int? = fixedWidth
    private lateinit var colorPalette: YJAuctionCarouselColorPalette
    private lateinit var recyclerView: RecyclerView
    private var snapHelper: CarouselSnapHelper? = null

    private var adapter: AuctionCarouselAdapter? = null
    private var layoutManager: AuctionCarouselLayoutManager? = null
    private var titleView: TextView? = null
    private var iconView: YJIIconInlineView? = null
    private val cacheSize: Int

    /**
     * This is a bit mask: bit 1 means card 0 was clicked and bit 2 means card 1 was clicked.
     */
    private var clickState: Int = UNUSED_FLAG
    /**
     * Once onCardClick has fired this becomes true, and all later card clicks are ignored.
     */
    private var carouselCompleted: Boolean = false

    private var downX: Float = 0.0f
    private var downY: Float = 0.0f

    private lateinit var contentView: LinearLayout

    /**
     * Set at the start of buildLayout, so even a call that fails or returns early cannot be
     * repeated.
     */
    private var built: Boolean = false
    /**
     * This is assigned only when the ad has items. buildLayout reaches the icon view that uses it
     * only when cardDataList is non-empty.
     */
    private lateinit var iIconViewistener: YJIIconViewListener

    init {
        // Turning off force dark keeps the system from recoloring the palette colors in dark mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // The cache budget is 7.1% of the app's memory class in bytes. For example, a memoryClass
        // of 256 gives 268435456 × 0.071 ≈ 19058917. The fixed fallback applies when the activity
        // service is unavailable.
        cacheSize = if (am == null) {
            1690000
        } else {
            (am.memoryClass * 1024 * 1024 * 0.071).roundToInt()
        }

        val items = adData.items
        // With null or empty items, error 109 is reported, no cards are created and the listener
        // adapter stays unassigned.
        if (items.isNullOrEmpty()) {
            auctionCarouselListener.onLoadError(this, YJAdSdkErrorInfo(
                109, "Failed to create AuctionCarouselView because data is invalid"))
        } else {
            for (i in items.indices) {
                val item = items[i]
                // Null item fields become empty strings, and the loop index becomes the card
                // index.
                cardDataList.add(YJAuctionCarouselCardData(i, item.title ?: "", item.imageUrl ?: "", item.lpUrl ?: ""))
            }
            val logoImageUrl = adData.logoImageUrl
            val buttonText = adData.buttonText
            val lpUrl = adData.lpUrl
            // The extra card uses the button text as its title and the logo as its image. Its
            // index is the list size before the add, so it is always last.
            if (!logoImageUrl.isNullOrBlank() && !buttonText.isNullOrBlank() && !lpUrl.isNullOrBlank()) {
                cardDataList.add(YJAuctionCarouselCardData(cardDataList.size, buttonText, logoImageUrl, lpUrl))
            }

            this.iIconViewistener = AuctionCarouselListenerAdapter(auctionCarouselListener, this)
        }
    }

    fun buildLayout(carouselData: YJAuctionCarouselData) {
        if (built) {
            Log.w("YJAdSDK", "YJAuctionCarouselView has already executed buildLayout.", null)
            return
        }
        built = true

        if (cardDataList.isEmpty()) {
            auctionCarouselListener.onLoadError(this, YJAdSdkErrorInfo(
                109, "Failed to create AuctionCarouselView because data is invalid"))
            return
        }

        // A palette that is already assigned is kept. Otherwise one is built from carouselData.
        if (!::colorPalette.isInitialized) {
            colorPalette = YJAuctionCarouselColorPalette(carouselData.adViewBackgroundColor, carouselData.imageBorderColor, carouselData.titleColor, carouselData.highlightColor, carouselData.principalColor, carouselData.isDarkIIcon, carouselData.titleColorList)
        }

        // Without fixedWidth, a context that is not an Activity or a missing window makes
        // buildLayout return silently with nothing built.
        val width = fixedWidth ?: run {
            val activity = context as? Activity ?: return
            val width = activity.window?.decorView?.width ?: return
            width
        }

        // A null or non-positive itemShownRatio falls back to 1.3.
        val itemShownRatioDouble = adData.itemShownRatio?.let { ratio ->
            if (ratio > 0) ratio else 1.3
        } ?: 1.3

        // carouselData.titleSizeを dp で比較したいので pxはdpへ変換、sp はdpへ変換
        val carouselDataTitleSize = when (carouselData.titleTextUnit) {
            YJAuctionCarouselTextUnit.DP -> carouselData.titleSize
            YJAuctionCarouselTextUnit.PX -> UnitConverter.pxToDp(context, carouselData.titleSize)
            YJAuctionCarouselTextUnit.SP -> UnitConverter.spToDp(context, carouselData.titleSize)
        }

        // Card width is clamped between 10×titleSize+16 dp and 20×titleSize+16 dp. Take a 14 dp
        // title, a width of 1080 px, a 16 dp margin and 3 px per dp. The bounds are 468 and 888
        // px, the width is (1080−48−24)/1.3 ≈ 775 px, and 775 is kept.
        val len5Width = DpUtil.dpToPx(context, (10 * carouselDataTitleSize + 16).roundToInt())
        val len10Width = DpUtil.dpToPx(context, (carouselDataTitleSize * 20 + 16).roundToInt())
        val cal2 = (width - DpUtil.dpToPx(context, carouselData.horizontalMargin) - DpUtil.dpToPx(context, 8)) / itemShownRatioDouble
        val calculatedWidth = cal2.roundToInt()
        val adjustedWidth = when {
            calculatedWidth < len5Width -> len5Width
            calculatedWidth > len10Width -> len10Width
            else -> calculatedWidth
        }

        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(colorPalette.adViewBackground)

        contentView = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, 0, 0, DpUtil.dpToPx(context, carouselData.verticalMargin))
            gravity = Gravity.RIGHT
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundColor(colorPalette.adViewBackground)
                addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Only the SETTLING state triggers this. At that point every holder whose
                        // image has not loaded retries the load with its current adapter position
                        // and the adapter's palette and callback.
                        if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                            return
                        }
                        val adp = this@YJAuctionCarouselView.adapter ?: return
                        adp.holders.filter { !it.image.loaded }.forEach { holder ->
                            val pos = holder.adapterPosition
                            val itemData = adp.itemData[pos]
                            holder.image.load(itemData.imageUrl, pos, adp.colorPalette, adp.imageLoadCallback)
                        }
                    }
                })
                recyclerView = this
                // The snap helper is given the card count, which includes any trailing logo card.
                snapHelper = CarouselSnapHelper(cardDataList.size).also { it.attachToRecyclerView(this) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(TextView(context).apply {
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(DpUtil.dpToPx(context, carouselData.horizontalMargin), 0, 0, 0)
                    gravity = Gravity.LEFT
                }
                layoutParams = lp
                typeface = Typeface.SANS_SERIF
                maxLines = 1
                // The added spacing is the principal size in px, and the multiplier is 0. That
                // makes each line's height equal to the text size, whatever unit was chosen.
                setLineSpacing(when (carouselData.principalTextUnit) {
                    YJAuctionCarouselTextUnit.PX -> carouselData.principalSize
                    YJAuctionCarouselTextUnit.DP -> UnitConverter.dpToPx(context, carouselData.principalSize)
                    YJAuctionCarouselTextUnit.SP -> UnitConverter.spToPx(context, carouselData.principalSize)
                }, 0f)
                includeFontPadding = false
                text = adData.principal

                // The unit is mapped so that setTextSize reads principalSize in the same unit the
                // caller specified.
                val unit = when (carouselData.principalTextUnit) {
                    YJAuctionCarouselTextUnit.PX -> TypedValue.COMPLEX_UNIT_PX
                    YJAuctionCarouselTextUnit.DP -> TypedValue.COMPLEX_UNIT_DIP
                    YJAuctionCarouselTextUnit.SP -> TypedValue.COMPLEX_UNIT_SP
                }

                setTextSize(unit, carouselData.principalSize)
                setTextColor(colorPalette.principal)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Turning off fallback spacing stops taller fallback fonts from growing the
                    // line height past the fixed spacing set above.
                    setFallbackLineSpacing(false)
                }
                titleView = this
            })

            iconView = YJIIconInlineView(
                context,
                adData.feedbackData,
                adData.imarkText,
                adData.imarkOptoutUrl,
                iconVisible,
                colorPalette.isDarkIIcon,
                iIconViewistener,
                feedbackPopupListener,
                feedbackInbannerListener,
                Color.parseColor("#00000000")
            ).also {
                it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, DpUtil.dpToPx(context, carouselData.horizontalMargin), 0)
                }
            }
            addView(iconView)
            // Inside apply, this refers to the LinearLayout being built, not the carousel view.
            iconView?.attachTo(this)
        }

        addView(contentView)

        // The layout manager is given the full view width, not the clamped card width.
        this.layoutManager = AuctionCarouselLayoutManager(context, RecyclerView.HORIZONTAL, width)
        recyclerView.layoutManager = layoutManager

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                // Every card except the last gets an 8 dp gap on its right.
                if (position != cardDataList.lastIndex) {
                    outRect.right = DpUtil.dpToPx(context, 8)
                }
            }
        })

        adapter = AuctionCarouselAdapter(context, adjustedWidth, carouselData, cardDataList, colorPalette, cacheSize).also { adp ->
            adp.listener = object: AuctionCarouselAdapter.CarouselListener {
                override fun onItemRemoved(position: Int) {
                    // The position indexes cardDataList directly, and that card's landing URL is
                    // reported.
                    val card = cardDataList[position]
                    auctionCarouselListener.onCardChanged(this@YJAuctionCarouselView, position, card.lpUrl)
                }

                override fun onItemClicked(position: Int) {
                    if (carouselCompleted) {
                        return
                    }
                    // Only positions 0 and 1 set bits. Take a click on card 1 then card 0:
                    // clickState goes 2 then 3, the check passes and onCardClick fires once.
                    when (position) {
                        0 -> clickState = clickState or 1
                        1 -> clickState = clickState or 2
                    }
                    val isClickComplete = ((clickState and 1) != UNUSED_FLAG)
                        && ((clickState and 2) != UNUSED_FLAG)

                    // A single-card carousel completes on its first click of card 0. Two or more
                    // cards need both card 0 and card 1 clicked.
                    if ((cardDataList.size == 1 && ((clickState and 1) != UNUSED_FLAG))
                        || (cardDataList.size >= 2 && isClickComplete)) {
                            carouselCompleted = true
                            auctionCarouselListener.onCardClick(this@YJAuctionCarouselView)
                    }
                }
            }
        }

        recyclerView.adapter = adapter

        // The background is applied again after the adapter is attached.
        contentView.setBackgroundColor(colorPalette.adViewBackground)
        recyclerView.setBackgroundColor(colorPalette.adViewBackground)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // A swipe with dx = −20 and dy = 5 gives atan2 ≈ 166°, which is above 135, so it
                // counts as horizontal. Angles under 45° or over 135° past the touch slop ask
                // ancestors not to intercept, keeping the swipe in the carousel.
                val distance = sqrt((event.x - downX).pow(2) + (event.y - downY).pow(2))
                val swipeAngleValue = abs(Math.toDegrees(atan2(
                    (event.y - downY).toDouble(),
                    (event.x - downX).toDouble()
                )))
                val maxSwipeAngleValue = 45.0
                if (distance >= touchSlop && (swipeAngleValue < maxSwipeAngleValue || maxSwipeAngleValue * 3 < swipeAngleValue)) {
                    this.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        // The view itself never intercepts beyond the default behavior, so the RecyclerView still
        // receives the events.
        return super.onInterceptTouchEvent(event)
    }

    /**
     * A new palette instance is built from the given one's fields. contentView must exist, so
     * buildLayout has to have run or this throws.
     */
    fun setColorPalette(colorPalette: YJAuctionCarouselColorPalette) {
        this.colorPalette = colorPalette.let {
            YJAuctionCarouselColorPalette(it.adViewBackground, it.imageBorder, it.title, it.highlight, it.principal, it.isDarkIIcon, it.titleList)
        }
        contentView.setBackgroundColor(colorPalette.adViewBackground)

        // Visible cards are recolored only after buildLayout has created the adapter, snap helper
        // and layout manager. The adapter is handed the caller's palette, which replaces any
        // overrides setTitleColor stored there.
        if (adapter != null && snapHelper != null && layoutManager != null) {
            recyclerView.setBackgroundColor(colorPalette.adViewBackground)
            adapter?.colorPalette = colorPalette

            // ホルダーが存在するカードビューの色を変更
            for (i in 0..cardDataList.size) {
                // Positions without a CarouselCardView holder are skipped, including the extra
                // index the inclusive range reaches.
                val view = recyclerView.findViewHolderForLayoutPosition(i)?.itemView as? CarouselCardView ?: continue
                view.rootLayout.setBackgroundColor(colorPalette.adViewBackground)
                view.cardView.setStrokeColor(colorPalette.imageBorder)
                // A titleList entry whose first value matches the position overrides the default
                // title color.
                view.titleView.setTextColor(colorPalette.titleList?.find { it.first == i }?.second ?: colorPalette.title)
                HighlightHelper.applyHighlight(view.rootLayout, colorPalette.highlight)
            }
        }

        titleView?.setTextColor(colorPalette.principal)
        // The icon view is rebuilt so it picks up the dark-icon flag.
        iconView?.isDarkTheme = this.colorPalette.isDarkIIcon
        iconView?.buildLayout()
    }

    fun setTitleColor(cardIndex: Int, @ColorInt color: Int) {
        // The visible holder is recolored at once, if one exists for that index.
        recyclerView.findViewHolderForLayoutPosition(cardIndex)?.let {
            (it.itemView as? CarouselCardView)?.titleView?.setTextColor(color)
        }
        adapter?.let { adp ->
            val titleColor = Pair(cardIndex, color)
            val palette = adp.colorPalette
            val adapterTitleColors = palette.titleList

            adp.colorPalette = YJAuctionCarouselColorPalette(palette.adViewBackground,
                palette.imageBorder,
                palette.title,
                palette.highlight,
                palette.principal,
                palette.isDarkIIcon,
                if (adapterTitleColors == null) listOf(titleColor) else {
                    // Any earlier override for the same card is removed before the new one is
                    // added, so each index keeps at most one entry. This view's own colorPalette
                    // field is left unchanged.
                    adapterTitleColors.toMutableList().apply {
                        find { it.first == cardIndex }?.let { remove(it) }
                        add(titleColor)
                    }
                })
        }
    }
}
