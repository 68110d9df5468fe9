// Stand-in for the voice feedback server's caller: the server cannot be had, so an upload is only logged and never leaves the process.
package jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback

import jp.co.weltalin.android.yjvoice2.internal.apicaller.HttpClient
import jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback.params.VoiceLogParams
import jp.co.weltalin.android.yjvoice2.internal.utils.VoiceRecognizerLoggerProvider

internal class DefaultFeedbackApiCaller(private val httpClient: HttpClient, private val url: String) : FeedbackApiCaller {
    override fun upload(params: VoiceLogParams) {
        VoiceRecognizerLoggerProvider.logger.logMessage("feedback ${params.uttId}: ${params.audio.remaining()} bytes (${params.codec.formatName}) not sent")
    }
}
