/*
 * Single callback that passes the implementer the YJFeedbackInbannerView that raised it.
 */
package jp.co.weltalin.android.ads

interface YJFeedbackInbannerListener {
  fun onInbannerFeedback(view: YJFeedbackInbannerView)
}
