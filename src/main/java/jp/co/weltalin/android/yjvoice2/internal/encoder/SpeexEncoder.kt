/*
 * Splits a PCM stream into frameSize chunks, encodes each with a native Speex AudioEncoder and
 * joins the output. Bytes short of a full frame wait in a BufferRounder and are put in front of
 * the next call's input, so calls must follow stream order. frameSize must be positive because it
 * is used as a divisor.
 */
package jp.co.weltalin.android.yjvoice2.internal.encoder

import java.nio.ByteBuffer

import jp.co.weltalin.android.yjvoice.audiocodec.AudioEncoder
import jp.co.weltalin.android.yjvoice2.recognizer.vo.Codec
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

internal class SpeexEncoder(sampleRate : SampleRate, sampleBit : SampleBit, private val frameSize : Int) :
        Encoder {
    private val rounder = BufferRounder(frameSize)
    private val encoder =
            AudioEncoder("speex", sampleRate.hertz)

    override fun encode(src : ByteBuffer) : ByteBuffer {
        var buff = src
        // Rounding is skipped only when nothing is pending and the input is whole frames; in that
        // case empty input passes through unchanged.
        if (rounder.buffer.position() != 0 || buff.remaining() % rounder.frameSize != 0) {
            //フレームサイズ未満の時はフレームサイズ分のバッファを用意してそこにコピーする
            if (rounder.buffer.position() + buff.remaining() < rounder.frameSize) {
                rounder.buffer.put(buff)
                buff = ByteBuffer.allocateDirect(0)
            } else {
                //ありったけ吐き出す
                val remainder = (rounder.buffer.position() + buff.remaining()) % rounder.frameSize
                // Example with frameSize 640, 100 pending and 1000 new bytes: remainder is 460 and
                // tmp is 640, so tmpBuff takes the 100 pending bytes plus 540 new ones, and the
                // last 460 are stashed.
                val tmp = rounder.buffer.position() + (buff.remaining() - remainder)
                val tmpBuff = ByteBuffer.allocateDirect(tmp)
                rounder.buffer.flip()
                tmpBuff.put(rounder.buffer)
                buff.limit(buff.position() + tmpBuff.remaining())
                tmpBuff.put(buff)
                tmpBuff.position(0)

                // After the put, position sits at the start of the remainder, so this limit
                // restores the original end of src.
                buff.limit(buff.position() + remainder)
                rounder.buffer.clear()
                rounder.buffer.put(buff)

                buff = tmpBuff
            }
        }

        if (buff.remaining() == 0) {
            return buff
        }

        val list = arrayListOf<ByteBuffer>()
        buff.mark()
        while (buff.hasRemaining()) {
            val frameBuff = ByteBuffer.allocateDirect(frameSize)
            val limit = buff.limit()
            // Each slice is at most one frame; after rounding, every slice is a full frame.
            buff.limit(buff.position() + Math.min(frameSize, buff.remaining()))
            frameBuff.put(buff).flip()
            list.add(frameBuff)
            buff.limit(limit)
        }
        //エンコード
        buff.reset()
        // reset returns to the mark, so remaining() is the total input length, which is used as
        // the output capacity.
        var enc = ByteBuffer.allocateDirect(buff.remaining())
        for (b in list) {
            val out = ByteBuffer.allocateDirect(b.limit())
            encoder.encode(out, b)
            enc = enc.put(out)
        }
        enc.flip()
        return enc
    }

    override fun release() = encoder.release()

    override fun getCodec(): Codec {
        return factory.getCodec()
    }

    companion object {
        val factory = object : EncoderFactory {
            override fun createEncoder(sampleRate : SampleRate, sampleBit : SampleBit, frameSize:  Int) : Encoder {
                return SpeexEncoder(sampleRate, sampleBit, frameSize)
            }

            override fun getCodec(): Codec {
                return Codec.Speex
            }
        }
    }
}
