/*
 * Block dialog callbacks; BlockedDialogFragment.onCancel invokes onDismiss when a listener exists.
 */
package jp.co.weltalin.android.ads.feedback.popup

interface PopupActionListener {
    fun onBlockSelected()

    fun onBlockTempSelected()

    fun onDismiss()

    fun onMoveSelected()
}
