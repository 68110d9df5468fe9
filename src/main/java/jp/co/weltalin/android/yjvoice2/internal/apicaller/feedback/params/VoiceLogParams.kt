package jp.co.weltalin.android.yjvoice2.internal.apicaller.feedback.params

import java.nio.ByteBuffer
import jp.co.weltalin.android.yjvoice2.recognizer.vo.Codec
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate

/** The encoded audio of utterance uttId, with its codec and sample rate. */
internal data class VoiceLogParams(val audio: ByteBuffer, val codec: Codec, val sampleRate: SampleRate, val uttId: String)
