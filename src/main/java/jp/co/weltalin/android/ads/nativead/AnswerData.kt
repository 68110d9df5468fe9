/*
 * Immutable value pairing an optional text with an optional url.
 */
package jp.co.weltalin.android.ads.nativead

data class AnswerData(val text: String?, val url: String?)
