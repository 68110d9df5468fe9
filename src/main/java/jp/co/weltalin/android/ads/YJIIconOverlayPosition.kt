package jp.co.weltalin.android.ads

/**
 * Corner of the ad view where YJIIconOverlayView places the i-icon.
 */
enum class YJIIconOverlayPosition {
    TOP_RIGHT,
    TOP_LEFT
}
