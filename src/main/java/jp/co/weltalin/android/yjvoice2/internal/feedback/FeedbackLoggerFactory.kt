/*
 * Makes a logger per utterance from a sample rate, id and buffer size.
 */
package jp.co.weltalin.android.yjvoice2.internal.feedback

import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

interface FeedbackLoggerFactory {
    fun createLogger(sampleRate : SampleRate, uttId : String, size : Int) : FeedbackLogger
}
