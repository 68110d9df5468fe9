/*
 * Describes recording parameters and derives from them the AudioRecord encoding, the byte size of
 * one chunk, and the capture buffer size. The buffer size is lazy because it asks the platform for
 * a minimum and throws if that call returns an error code. Equality and hashing use the six
 * constructor values, so two configs built with the same values match.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.upstream

import android.media.AudioFormat
import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioRecord
import android.media.MediaRecorder
import jp.co.weltalin.android.yjvoice2.internal.recorder.AudioRecordException
import jp.co.weltalin.android.yjvoice2.internal.utils.AudioUtils
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate
import kotlin.math.max

class AudioConfig(
        val sampleRate: SampleRate = SampleRate.SampleRate16000,
        val channelConfig: Int = CHANNEL_IN_MONO,
        val sampleBit: SampleBit = SampleBit.SampleBit16,
        val pitchTime: Int = 100,
        val audioSource: Int = MediaRecorder.AudioSource.VOICE_RECOGNITION,
        var audioFocusMode: AudioFocusMode = AudioFocusMode.withPlay
) {

    /**
     * Maps each SampleBit case to the matching PCM encoding. The when has no else branch, so any
     * new SampleBit case needs an entry here.
     */
    val audioFormat = when (sampleBit) {
        SampleBit.SampleBit16 -> AudioFormat.ENCODING_PCM_16BIT
        SampleBit.SampleBit8 -> AudioFormat.ENCODING_PCM_8BIT
    }

    /**
     * Byte count of one pitchTime-long chunk at this sample rate and bit depth.
     */
    val bufferSize = AudioUtils.calculateByteSize(
            sampleRate = sampleRate.hertz,
            sampleBit = sampleBit.bitCount,
            durationMs = pitchTime
    )

    /**
     * Computed on first access. The result is the larger of the chunk size and the platform
     * minimum, doubled. For example, a bufferSize of 3200 and a minimum of 1280 give 6400.
     */
    val audioBufferSizeInByte: Lazy<Int> = lazy {
        val audioBufferSize = AudioRecord.getMinBufferSize(sampleRate.hertz, channelConfig, audioFormat)
        // A negative value from getMinBufferSize is an error code, so it is thrown as
        // AudioRecordException instead of being used as a size.
        if (audioBufferSize < 0) {
            throw AudioRecordException(audioBufferSize)
        }

        (max(bufferSize, audioBufferSize * 1) * 2)
    }

    override fun toString(): String {
        return "AudioConfig(sampleRate=${sampleRate}, channelConfig=${channelConfig}" +
                ", sampleBit=${sampleBit}, pitchTime=${pitchTime}" +
                ", audioSource=${audioSource}" +
                ", audioFocusMode=${audioFocusMode}" +
                ")"
    }

    /**
     * Compares the same six constructor values that toString prints. The derived fields follow
     * from them, so they are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is AudioConfig) {
            return false
        }

        if (sampleRate != other.sampleRate) {
            return false
        }

        if (channelConfig != other.channelConfig) {
            return false
        }

        if (sampleBit != other.sampleBit) {
            return false
        }

        if (pitchTime != other.pitchTime) {
            return false
        }

        if (audioSource != other.audioSource) {
            return false
        }

        if (audioFocusMode != other.audioFocusMode) {
            return false
        }

        return true
    }

    /**
     * Adds each value and multiplies by 31 at every step, then adds audioFocusMode last without a
     * multiply. It uses the same fields as equals, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        var hash = sampleRate.hashCode() * 31;
        hash = 31 * (hash + channelConfig)
        hash = 31 * (hash + sampleBit.hashCode())
        hash = 31 * (hash + pitchTime)
        hash = 31 * (hash + audioSource)
        hash += audioFocusMode.hashCode()

        return hash
    }

    companion object
}
