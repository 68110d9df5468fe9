/*
 * Three size constants, COMPACT, MEDIUM and EXPANDED, carrying no data.
 */
package jp.co.weltalin.android.ads.feedback.popup

internal enum class PopupSize {
    COMPACT,
    MEDIUM,
    EXPANDED
}
