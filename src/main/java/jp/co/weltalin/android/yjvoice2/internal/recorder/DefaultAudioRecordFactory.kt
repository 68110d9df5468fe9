/*
 * Default factory that passes the AudioConfig fields straight to the AudioRecord constructor, and
 * VoiceRecorder's default.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

import android.media.AudioRecord
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.AudioConfig

internal object DefaultAudioRecordFactory : AudioRecordFactory {

    /**
     * Arguments follow AudioRecord's order: source, sample rate in hertz, channel mask, encoding
     * and buffer size in bytes.
     */
    override fun createAudioRecord(audioConfig: AudioConfig): AudioRecord = AudioRecord(
        audioConfig.audioSource,
        audioConfig.sampleRate.hertz,
        audioConfig.channelConfig,
        audioConfig.audioFormat,
        audioConfig.audioBufferSizeInByte.value.toInt()
    )
}
