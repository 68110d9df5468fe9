/*
 * Plain enum of six popup states, ending with NONE, with no properties.
 */
package jp.co.weltalin.android.ads.feedback.popup

enum class PopupState {
    HIDDEN,
    OPINION,
    SETTING,
    CANCEL,
    ERROR,
    NONE
}
