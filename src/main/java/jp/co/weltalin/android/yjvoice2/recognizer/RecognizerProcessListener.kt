package jp.co.weltalin.android.yjvoice2.recognizer

/**
 * Progress of one recognition, reported by VoiceRecognizer's task on its worker thread.
 */
interface RecognizerProcessListener {
    fun onStartRecognition()

    fun onStartPointDetected()

    fun onEndPointDetected()

    fun onCancelTimers()
}
