package jp.co.weltalin.android.ads

/**
 * The unit an auction carousel's title and principal text sizes are given in.
 */
enum class YJAuctionCarouselTextUnit {
    DP,
    PX,
    SP
}
