/*
 * Backend contract for VoiceRecognizer: createExecutor builds one Executor per session for an
 * audio format, and a null from recognize is treated as nothing to report.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

import java.nio.ByteBuffer
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

interface VoiceRecognizerService {
    fun createExecutor(
        sampleRate: SampleRate,
        sampleBit: SampleBit,
        bufferSize: Int
    ): Executor
    interface Executor {
        fun recognize(audioData: ByteBuffer): RecognizeResult?
        fun finishRecognition(): RecognizeResult
        fun close()
    }
}
