package jp.co.weltalin.android.ads

/**
 * The unit a carousel text size is given in (YJAuctionCarouselData); the carousel view converts
 * each size by it.
 */
enum class YJAuctionCarouselTextUnit {
    DP,
    PX,
    SP
}
