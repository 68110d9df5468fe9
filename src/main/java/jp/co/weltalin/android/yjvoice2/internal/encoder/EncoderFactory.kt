/*
 * Builds encoders for one codec and can report that codec before any encoder exists; FlacEncoder
 * and SpeexEncoder each expose one as their companion factory.
 */
package jp.co.weltalin.android.yjvoice2.internal.encoder

import jp.co.weltalin.android.yjvoice2.recognizer.vo.Codec
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

interface EncoderFactory {
    fun createEncoder(sampleRate : SampleRate, sampleBit : SampleBit, frameSize: Int) : Encoder
    fun getCodec() : Codec
}
