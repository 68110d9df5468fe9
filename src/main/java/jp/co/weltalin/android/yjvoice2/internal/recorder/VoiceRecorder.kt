/*
 * Bundles the recorder's dependencies: audio settings, AudioRecord factory, single-thread executor
 * and focus controller, and only the controller has no default.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.AudioConfig

internal class VoiceRecorder(
    val audioConfig: AudioConfig = AudioConfig(),
    val audioRecordFactory: AudioRecordFactory = DefaultAudioRecordFactory,
    val executor: ExecutorService = Executors.newSingleThreadExecutor(),
    val audioFocusController: AudioFocusController
) {

    /**
     * Handle of the task last submitted to executor; starts null.
     */
    var future: Future<*>? = null
}
