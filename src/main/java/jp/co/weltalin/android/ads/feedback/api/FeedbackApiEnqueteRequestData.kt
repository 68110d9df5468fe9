/*
 * Holds the value that sendEnquete sends under the qn key.
 */
package jp.co.weltalin.android.ads.feedback.api

internal data class FeedbackApiEnqueteRequestData(
        val enquete: Int
)
