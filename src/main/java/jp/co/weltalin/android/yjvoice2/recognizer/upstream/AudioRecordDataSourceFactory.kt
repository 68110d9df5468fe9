/*
 * Creates AudioRecordDataSource instances that all share one single-thread executor. They also
 * share the given ring buffer when one is passed; otherwise each source builds its own.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.upstream

import android.content.Context
import jp.co.weltalin.android.yjvoice2.internal.recorder.RingBuffer
import java.util.concurrent.Executors

class AudioRecordDataSourceFactory(
        private val context: Context,
        private val audioConfig: AudioConfig = AudioConfig(),
        private val buffer: RingBuffer? = null
) : DataSourceFactory {
    private val executor = Executors.newSingleThreadExecutor()

    override fun create(): DataSource {
        return AudioRecordDataSource(context, audioConfig, executor, buffer)
    }
}
