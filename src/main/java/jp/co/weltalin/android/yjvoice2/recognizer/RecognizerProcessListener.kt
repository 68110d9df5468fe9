package jp.co.weltalin.android.yjvoice2.recognizer

/**
 * Progress of one recognition, reported by VoiceRecognizer's task. Every member does nothing
 * unless an implementation overrides it.
 */
interface RecognizerProcessListener {
    fun onStartRecognition() {}

    fun onStartPointDetected() {}

    fun onEndPointDetected() {}

    fun onCancelTimers() {}
}
