/*
 * Abstracts how an AudioRecord is built from an AudioConfig, so the recorder can be given another
 * factory.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

import android.media.AudioRecord
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.AudioConfig

internal interface AudioRecordFactory {
    fun createAudioRecord(audioConfig: AudioConfig): AudioRecord
}
