package jp.co.weltalin.android.ads.feedback.popup

/**
 * Window size class of one axis, as YJFeedbackPopupActivity sorts the window's dp width and height.
 */
internal enum class WindowSizeType {
    COMPACT,
    MEDIUM,
    EXPANDED
}
