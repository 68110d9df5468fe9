/*
 * Audio encoder contract: encode a PCM buffer into a new buffer, report its codec, and release it
 * when finished.
 */
package jp.co.weltalin.android.yjvoice2.internal.encoder

import java.nio.ByteBuffer

import jp.co.weltalin.android.yjvoice2.recognizer.vo.Codec

interface Encoder {
    fun encode(src : ByteBuffer) : ByteBuffer
    fun release()
    fun getCodec() : Codec
}
