/*
 * Enquete dialog callbacks; EnqueteDialogFragment.onCancel invokes onDismiss when one is set.
 */
package jp.co.weltalin.android.ads.feedback.popup

interface EnqueteListener {
    fun onAnswerSelected(answer: Int)

    fun onDismiss()

    fun onSettingSelected()
}
