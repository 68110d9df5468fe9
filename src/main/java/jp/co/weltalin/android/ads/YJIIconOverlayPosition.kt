package jp.co.weltalin.android.ads

/**
 * The top corner of the ad view that a YJIIconOverlayView sits in.
 */
enum class YJIIconOverlayPosition {
    TOP_RIGHT,
    TOP_LEFT
}
