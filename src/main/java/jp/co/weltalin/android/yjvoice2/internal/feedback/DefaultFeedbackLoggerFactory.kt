/*
 * Creates a new DefaultFeedbackLogger per utterance, each sharing one endpoint URL and device.
 * With @JvmOverloads, Java callers also get a constructor that takes only userDevice and uses the
 * default URL.
 */
package jp.co.weltalin.android.yjvoice2.internal.feedback

import jp.co.weltalin.android.yjvoice2.internal.utils.UserDevice
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

class DefaultFeedbackLoggerFactory @JvmOverloads constructor(private val url : String = "https://feedback-yjvoice2.yahooapis.jp/SpeechService/v3/feedback",
                                   private val userDevice: UserDevice) :
        FeedbackLoggerFactory {

    override fun createLogger(sampleRate : SampleRate, uttId : String, size : Int) : FeedbackLogger {
        return DefaultFeedbackLogger(url, sampleRate, uttId, size, userDevice)
    }
}
