/*
 * Wraps a native FLAC AudioEncoder that compresses a whole PCM buffer in one call, with no frame
 * splitting; the companion factory builds it and supplies the codec it reports.
 */
package jp.co.weltalin.android.yjvoice2.internal.encoder

import java.nio.ByteBuffer

import jp.co.weltalin.android.yjvoice.audiocodec.AudioEncoder
import jp.co.weltalin.android.yjvoice2.recognizer.vo.Codec
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

internal class FlacEncoder(sampleRate : SampleRate, sampleBit : SampleBit) :
        Encoder {
    private val encoder =
            AudioEncoder("flac", sampleRate.hertz)

    override fun encode(src : ByteBuffer) : ByteBuffer {
        // Output capacity is src.limit() rather than remaining(), which covers every remaining
        // byte even when src's position is not 0.
        val dest = ByteBuffer.allocateDirect(src.limit())
        encoder.encode(dest, src)
        return dest
    }

    override fun release() = encoder.release()

    override fun getCodec(): Codec {
        // Delegates to the companion factory, so an instance and its factory always report the
        // same codec.
        return factory.getCodec()
    }

    companion object {
        val factory = object : EncoderFactory {
            override fun createEncoder(sampleRate : SampleRate, sampleBit : SampleBit, frameSize:  Int) : Encoder {
                return FlacEncoder(sampleRate, sampleBit)
            }

            override fun getCodec(): Codec {
                return Codec.Flac
            }
        }
    }
}
