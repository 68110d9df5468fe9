/*
 * Callbacks reporting a feedback submission, a failure with its content, and the popup's
 * dismissal.
 */
package jp.co.weltalin.android.ads

interface YJFeedbackPopupListener {
  fun onFeedbackSubmitted(content: String?)

  fun onFeedbackFailed(content: String?)

  fun onPopupDismissed()
}
