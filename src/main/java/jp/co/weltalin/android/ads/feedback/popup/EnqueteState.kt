/*
 * Plain enum of five enquete states, with no properties or behaviour.
 */
package jp.co.weltalin.android.ads.feedback.popup

enum class EnqueteState {
    ANSWER,
    SETTING,
    CANCEL,
    ERROR,
    NONE
}
