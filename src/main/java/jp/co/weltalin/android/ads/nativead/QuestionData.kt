/*
 * Holds one survey question's text and its answers, which may be null.
 */
package jp.co.weltalin.android.ads.nativead

data class QuestionData(val text : String?, val answers: List<AnswerData?>?) {
}
