/*
 * A RecyclerView adapter that shows one card per item, each with an image and a title.
 * onCreateViewHolder builds a CarouselCardView, and the holder's init sizes every part from
 * itemWidth and carouselData. onBindViewHolder fills in the title and edge padding, then shows the
 * bitmap from an LRU cache keyed by URL or starts an asynchronous load. The shared
 * ImageLoadCallback stores loaded bitmaps in that cache for later binds. Attach and detach keep
 * holders in step with the cards on screen and reapply colorPalette, so a changed palette shows on
 * cards as they attach.
 */
package jp.co.weltalin.android.ads.carousel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.LruCache
import androidx.recyclerview.widget.RecyclerView
import app.ads.carousel.CarouselItemClickListener
import jp.co.weltalin.android.ads.YJAuctionCarouselCardData
import jp.co.weltalin.android.ads.YJAuctionCarouselColorPalette
import jp.co.weltalin.android.ads.YJAuctionCarouselData
import jp.co.weltalin.android.ads.YJAuctionCarouselTextUnit
import jp.co.weltalin.android.ads.sharedlib.util.DeviceInfo
import jp.co.weltalin.android.ads.sharedlib.util.DpUtil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * maxCacheSize is a budget in bytes, because ImageCache weighs each bitmap by its byteCount.
 */
internal class AuctionCarouselAdapter(
    val context: Context,
    val itemWidth: Int,
    val carouselData: YJAuctionCarouselData,
    val itemData: List<YJAuctionCarouselCardData> ,
    var colorPalette: YJAuctionCarouselColorPalette,
    maxCacheSize: Int // max image cache size
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The holders whose views are attached to the window: added on attach, removed on detach.
     */
    val holders: MutableList<CarouselViewHolder> = mutableListOf<CarouselViewHolder>()
    private val imageCache: ImageCache
    /**
     * A single instance serves every image load, so results from any card land in the same cache.
     */
    val imageLoadCallback = ImageLoadCallback()

    /**
     * Optional; while null, the events are dropped.
     */
    var listener: CarouselListener? = null

    internal interface CarouselListener {
        fun onItemClicked(position: Int)
        fun onItemRemoved(position: Int)
    }

    init {
        imageCache = ImageCache(maxCacheSize)
    }

    override fun getItemCount(): Int {
        return itemData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CarouselViewHolder
        // Holders are recycled, so the previous item's loaded state is cleared before this item is
        // bound.
        viewHolder.image.loaded = false
        val cardData = itemData[position]
        viewHolder.titleText.text = cardData.title

        val imageUrl = cardData.imageUrl
        // A cache hit shows the bitmap at once. A miss starts a load that passes position as its
        // id back to the callback.
        val bmp = imageCache.get(imageUrl)
        if (bmp != null) {
            viewHolder.image.setImageBitmap(bmp)
        } else {
            viewHolder.image.load(
                imageUrl,
                position,
                colorPalette,
                imageLoadCallback
            )
        }

        val verticalMargin = DpUtil.dpToPx(context, carouselData.verticalMargin)
        val paddingTop = verticalMargin

        val horizontalMargin = DpUtil.dpToPx(context, carouselData.horizontalMargin)
        // Only the row's ends get horizontal margin. With 3 items, position 0 gets it at the
        // start, position 2 at the end and position 1 gets none; a single item gets both.
        val paddingStart = if (position == 0) horizontalMargin else 0

        val paddingEnd = if (position == itemData.size - 1) horizontalMargin else 0

        viewHolder.itemView.setPadding(paddingStart, paddingTop, paddingEnd, 0)
        // The last card centres its text; every other card aligns left.
        if (position == itemData.size - 1) {
            viewHolder.textLayout.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            viewHolder.textLayout.gravity = Gravity.LEFT
        }

        // positionを変数に格納
        viewHolder.itemPosition = position

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = CarouselCardView(context, colorPalette.highlight)
        val viewHolder = CarouselViewHolder(itemView)
        // Each holder gets its own click listener, built from the adapter and that holder.
        itemView.rootLayout.setOnClickListener(CarouselItemClickListener(this, viewHolder))
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as CarouselViewHolder
        val itemView = viewHolder.itemView

        if (itemView is CarouselCardView) {
            itemView.rootLayout.setBackgroundColor(colorPalette.adViewBackground)
            itemView.cardView.strokeColor = colorPalette.imageBorder

            // titleList pairs positions with colours, and the first matching pair wins. Example:
            // with [(2, c)], the card at position 2 uses c, and every other card falls back to
            // colorPalette.title.
            val titleColor = colorPalette.titleList?.firstOrNull {
                it.first == viewHolder.itemPosition
            }?.second ?: colorPalette.title
            itemView.titleView.setTextColor(titleColor)
            HighlightHelper.applyHighlight(itemView.rootLayout, colorPalette.highlight)
        }
        holders.add(viewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holders.remove(holder as CarouselViewHolder)
    }

    /**
     * Builds and sizes every part of one card once, when the holder is created; binding only
     * changes the content.
     */
    internal inner class CarouselViewHolder(itemView: CarouselCardView) :
        RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout
        val image: LoadingImageView
        val titleText: TextView
        val textLayout: LinearLayout
        init {
            // ルートレイアウト
            container = itemView.rootLayout.apply {
                // The card's root is exactly itemWidth pixels wide.
                val layoutParams = LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                this.layoutParams = layoutParams
                setBackgroundColor(colorPalette.adViewBackground)
            }
            // カードレイアウト
            itemView.cardView.apply {
                // The image card fills the root's width and is itemWidth tall, making it square.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    itemWidth
                )
                this.layoutParams = layoutParams
                // Border width and corner radius are set in dp and converted to pixels.
                strokeWidth = carouselData.imageBorderWidth.let { DpUtil.dpToPx(context, it) }
                strokeColor = colorPalette.imageBorder
                radius = carouselData.imageBorderRadius.let { DpUtil.dpToPx(context, it) }.toFloat()
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = carouselData.imageBorderRadius.let { DpUtil.dpToPx(context, it) }.toFloat()
                background = gradientDrawable

                // Zero elevation removes the card's shadow.
                elevation = 0f
            }
            // 画像
            image = itemView.imageView.apply {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Together with WRAP_CONTENT height, this lets the image's height follow its
                // aspect ratio.
                adjustViewBounds = true
                this.layoutParams = layoutParams
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // テキストコンテナ
            textLayout = itemView.textContainer.apply {
                // Reserves room for two title lines, converted to pixels. Example in DP with
                // titleHeight 15 at density 2: 30dp becomes 60px, and ceil rounds any fraction up.
                val titleHeight = when(carouselData.titleTextUnit) {
                    YJAuctionCarouselTextUnit.DP -> UnitConverter.dpToPx(context, carouselData.titleHeight * 2f)
                    YJAuctionCarouselTextUnit.PX -> carouselData.titleHeight * 2f
                    YJAuctionCarouselTextUnit.SP -> UnitConverter.spToPx(context, carouselData.titleHeight * 2f)
                }
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Math.ceil(titleHeight.toDouble()).toInt()
                )
                val textMargin = DpUtil.dpToPx(context, 6)
                layoutParams.setMargins(0, textMargin, 0, textMargin)

                // アイテム幅をdpに換算（換算できない場合は-1）
                var adWidth = -1
                // adWidth stays -1 unless both itemWidth and density are positive.
                if (itemWidth > 0) {
                    val density = DeviceInfo.getDensity(context)
                    if (density > 0f) {
                        adWidth = (itemWidth / density).toInt()
                    }
                }
                // Title size expressed in dp, for the spacing sum below.
                val titleSize = when(carouselData.titleTextUnit) {
                    YJAuctionCarouselTextUnit.DP -> carouselData.titleSize
                    YJAuctionCarouselTextUnit.PX -> UnitConverter.pxToDp(context, carouselData.titleSize)
                    YJAuctionCarouselTextUnit.SP -> UnitConverter.spToDp(context, carouselData.titleSize)
                }
                // 文字が収まらない余りの幅を左右に均等に振り分ける
                val availableSpace =
                    (adWidth - floor((adWidth - 16) / titleSize) *
                            titleSize) / 2
                // Example with adWidth 120 and titleSize 14: (120-16)/14 = 7.43, which floors to 7
                // characters, or 98dp. That leaves (120-98)/2 = 11dp, which is rounded and
                // converted to pixels as padding on each side.
                val padding = DpUtil.dpToPx(context, availableSpace.roundToInt())
                setPadding(
                    padding,
                    0,
                    padding,
                    0
                )

                this.layoutParams = layoutParams
                gravity = Gravity.LEFT
            }
            // 商品名
            titleText = itemView.titleView.apply {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                this.layoutParams = layoutParams

                // Without font padding, the text's height depends only on the line height set
                // below, which matches the two-line container.
                includeFontPadding = false

                // titleSize is read in the carousel's chosen unit.
                val titleSizeUnit = when(carouselData.titleTextUnit) {
                    YJAuctionCarouselTextUnit.DP -> TypedValue.COMPLEX_UNIT_DIP
                    YJAuctionCarouselTextUnit.PX -> TypedValue.COMPLEX_UNIT_PX
                    YJAuctionCarouselTextUnit.SP -> TypedValue.COMPLEX_UNIT_SP
                }
                setTextSize(titleSizeUnit, carouselData.titleSize)
                typeface = Typeface.SANS_SERIF
                setTextColor(colorPalette.title)

                val lineHeight = when(carouselData.titleTextUnit) {
                    YJAuctionCarouselTextUnit.DP -> UnitConverter.dpToPx(context, carouselData.titleHeight)
                    YJAuctionCarouselTextUnit.PX -> carouselData.titleHeight
                    YJAuctionCarouselTextUnit.SP -> UnitConverter.spToPx(context, carouselData.titleHeight)
                }
                // With a multiplier of 0, each line's height becomes lineHeight pixels, regardless
                // of the font's metrics.
                setLineSpacing(lineHeight, 0f)

                // This replaces the sans-serif typeface set above, so titles are drawn bold.
                typeface = Typeface.DEFAULT_BOLD

                // On API 28 and later, fallback fonts cannot make lines taller than lineHeight.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    isFallbackLineSpacing = false
                }
            }
        }
        /**
         * Stays -1 until the holder is first bound.
         */
        var itemPosition: Int = -1
    }

    /**
     * An LRU cache weighted by bitmap byte size; when the total passes maxSize, the least recently
     * used bitmaps are evicted.
     */
    internal class ImageCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap): Int {
            return value.byteCount
        }
    }

    internal inner class ImageLoadCallback : LoadingImageView.ImageResultListener {
        override fun onImageResult(id: Int, url: String?, bmp: Bitmap?) {
            // Only a bitmap that actually loaded for a non-blank URL is cached, so a failed image
            // is loaded again on the next bind.
            if (!url.isNullOrBlank() && bmp != null) {
                imageCache.put(url, bmp)
            }
            listener?.onItemClicked(id)
        }
    }
}
