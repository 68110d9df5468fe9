/*
 * Result of fetchStatus, filled from a 200 response; fields are null when unreadable.
 */
package jp.co.weltalin.android.ads.feedback.api

internal data class FeedbackApiStatusResponseData(
        val bl: Boolean?,
        val en: Boolean?
)
