/*
 * Collects raw PCM for one utterance in a fixed-size direct buffer, then FLAC-encodes it at 16-bit
 * and uploads it with the codec, sample rate and uttId. write appends each chunk, and send encodes
 * and uploads everything collected, clears the buffer and releases the encoder, so send comes
 * after all writes.
 */
package jp.co.weltalin.android.yjvoice2.internal.feedback

import java.nio.ByteBuffer

import jp.co.weltalin.android.yjvoice2.internal.apicaller.DefaultHttpClient
import jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback.DefaultFeedbackApiCaller
import jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback.FeedbackApiCaller
import jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback.params.VoiceLogParams
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.Yjvoice2Headers
import jp.co.weltalin.android.yjvoice2.internal.encoder.Encoder
import jp.co.weltalin.android.yjvoice2.internal.encoder.FlacEncoder
import jp.co.weltalin.android.yjvoice2.internal.utils.UserDevice
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

internal class DefaultFeedbackLogger(url : String,
                                     private val sampleRate : SampleRate,
                                     private val uttId : String,
                                     size : Int,
                                     userDevice : UserDevice) :
        FeedbackLogger {
    /**
     * Headers are built from userDevice when the logger is created.
     */
    private val apiCaller : FeedbackApiCaller = DefaultFeedbackApiCaller(DefaultHttpClient(Yjvoice2Headers.buildHeaders(userDevice)), url)
    private val encoder : Encoder = FlacEncoder(sampleRate, SampleBit.SampleBit16)
    /**
     * Capacity is the caller's size in bytes; writes beyond it make put throw
     * BufferOverflowException.
     */
    private val buffer = ByteBuffer.allocateDirect(size)

    override fun send() {
        // Flip so the encoder sees everything written since the last clear; the logger serves one
        // utterance (uttId) and is sent once, so its encoder is released after the upload.
        buffer.flip()
        val param = VoiceLogParams(encoder.encode(buffer), encoder.getCodec(), sampleRate, uttId)
        apiCaller.upload(param)
        buffer.clear()
        encoder.release()
    }

    override fun write(src : ByteBuffer) {
        // Rewinding copies src from index 0 to its limit, whatever its current position.
        src.rewind()
        buffer.put(src)
    }
}
