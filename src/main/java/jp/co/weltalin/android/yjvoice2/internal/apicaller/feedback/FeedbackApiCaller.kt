package jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback

import jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback.params.VoiceLogParams

/**
 * Uploads the audio of one utterance for the opt-in feedback log.
 */
internal interface FeedbackApiCaller {
    fun upload(params: VoiceLogParams)
}
