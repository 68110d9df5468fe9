/*
 * Single callback that ErrorDialogFragment.onCancel invokes when a listener is set.
 */
package jp.co.weltalin.android.ads.feedback.popup

interface ErrorListener {
    fun onDismiss()
}
