/*
 * Runs a speech recognition session over audio from a data source. RecognizerTask listens to a
 * SingleThreadExecutionTask. onFinish opens the source and a service executor. Each shouldStart
 * call then reads a chunk, charges its duration to a timeout timer, feeds it to the executor and
 * reports the outcome. Results, failures and errors are posted as handler tasks on
 * callbackExecutor, while start and end point events go straight to processListener. onCancel and
 * onError close the source and clear shared state.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

import app.voice.result.ErrorHandlerTask
import app.voice.result.FailureHandlerTask
import app.voice.result.ResultDispatchTask
import app.voice.result.SuccessHandlerTask
import app.voice.screen.VoiceScreen.RecognizerCallbackHolder
import app.voice.screen.VolumeListener
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import jp.co.weltalin.android.voice.ui.CallbackHolder
import jp.co.weltalin.android.yjvoice2.internal.apicaller.NetworkException
import jp.co.weltalin.android.yjvoice2.internal.utils.AudioUtils
import jp.co.weltalin.android.yjvoice2.internal.utils.Timer
import jp.co.weltalin.android.yjvoice2.recognizer.task.SingleThreadExecutionTask
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.DataSource
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.DataSourceFactory
import kotlin.math.pow
import kotlin.math.sqrt

class VoiceRecognizer(
    dataSourceFactory: DataSourceFactory,
    private val recognizerService: VoiceRecognizerService,
    private val callbackExecutor: Executor
) {
    companion object
    var listener: RecognizerListener? = null
    var processListener: RecognizerProcessListener? = null
    var uiCallback: CallbackHolder? = null
    var volumeChangedListener: VolumeChangedListener? = null
    var executionTask: SingleThreadExecutionTask? = null
    /**
     * The cast requires recognizerService to be a DefaultVoiceRecognizerService; any other
     * implementation makes construction throw ClassCastException.
     */
    @JvmField val config =
        (recognizerService as DefaultVoiceRecognizerService).recognizerConfig
    @JvmField val singleThreadExecutor = Executors.newSingleThreadExecutor()
    @JvmField internal val dataSourceRepository: DataSourceRepository =
        DataSourceRepository(dataSourceFactory)

    inner class RecognizerTask(
        maxRecognizeSizeInMillis: Int,
        minRecognizeSizeInMillis: Int
    ) : SingleThreadExecutionTask.ExecutionListener {
        // The millisecond limit as a byte count for the source's sample rate and bit depth; each
        // shouldStart read requests this size.
        val maxRecognizeSize =
            dataSourceRepository.obtainDataSource().config.let {
                AudioUtils.calculateByteSize(
                    it.sampleRate.hertz,
                    it.sampleBit.bitCount,
                    maxRecognizeSizeInMillis
                )
            }
        val minRecognizeSize =
            dataSourceRepository.obtainDataSource().config.let {
                AudioUtils.calculateByteSize(
                    it.sampleRate.hertz,
                    it.sampleBit.bitCount,
                    minRecognizeSizeInMillis
                )
            }
        // Counts milliseconds of audio consumed, not wall time; a limit of 0 disables the timeout.
        val timer = Timer(config.timeoutMillis)
        lateinit var openedDataSource: DataSource
        lateinit var recognizerExecutor: VoiceRecognizerService.Executor
        override fun onResume() {
        }

        override fun onPause() {
        }

        override fun shouldStart(executeTask: SingleThreadExecutionTask.TaskState): Boolean {
            val ret = openedDataSource.read(maxRecognizeSize)
            val debugTime = calcUttTimeFromBuffer(ret, openedDataSource.config)
            // タイムアウトが設定されている場合のみ経過時間を加算する
            if (timer.limit != 0) {
                // The sum is taken as Long so it cannot wrap; a total past Int.MAX_VALUE is raised
                // as BufferOverflowException instead of being stored as a negative count.
                if (timer.count.toLong() + debugTime > Int.MAX_VALUE) {
                    throw BufferOverflowException()
                }
                timer.count += debugTime
            }
            // With a 10000 ms limit and 100 ms chunks, the 101st chunk brings count to 10100 and
            // false is returned; the failure callback is posted only while the task is Running.
            if (timer.limit != 0 && timer.count > timer.limit) {
                if (executeTask.onGoingState == SingleThreadExecutionTask.State.Running) {
                    callbackExecutor.execute(FailureHandlerTask(this@VoiceRecognizer))
                }
                return false
            }
            // A null result means nothing to report for this chunk: volume and events are skipped
            // and true is returned.
            val result = recognizerExecutor.recognize(ret) ?: return true
            volumeChangedListener?.let {
                // Reads the chunk from position 0 as little-endian 16-bit samples and takes their
                // root mean square; an empty buffer yields 0.0.
                val totalVolume = ret.order(ByteOrder.LITTLE_ENDIAN).let {
                    it.rewind()
                    it.asShortBuffer()
                }.let { buffer ->
                    var total = 0.0
                    if (buffer.limit() != 0) {
                        for (i in 0 until buffer.limit()) {
                            val temp = buffer.get(i)
                            total += temp.toDouble().pow(2)
                        }
                        sqrt(total / buffer.limit())
                    } else total
                }

                // 音量を0.0〜1.0の範囲のレベルに変換する
                val beatMax = 1.0f
                val minValue = 0.0f
                val correctionMaxVolume = 10000.0f
                // Scales the RMS by 10000 and raises it to the 0.7 power, e.g. RMS 5000 gives 0.5
                // and then about 0.62; the value is clamped to 0..1 below.
                val level: Float =
                    (totalVolume.toInt().toShort() / correctionMaxVolume).toDouble().pow(0.7).toFloat()
                (it as VolumeListener)
                // The listener must be a VolumeListener whose manager's listener is a
                // RecognizerCallbackHolder; otherwise these casts throw ClassCastException.
                val recognizerBaseView =
                    (
                        it.manager.listener as RecognizerCallbackHolder
                        ).voiceScreen.getOrCreateScreen()
                // The first two pulse offsets only rise: each keeps the larger of its current
                // value and the clamped level.
                recognizerBaseView
                    .beatingView.pulseOffsets.also { m ->
                        m[0] = level.coerceIn(minValue, beatMax).let { temp ->
                            if (temp < m[0]) m[0] else temp
                        }
                        m[1] = level.coerceIn(minValue, beatMax).let { temp ->
                            if (temp < m[1]) m[1] else temp
                        }
                    }
            }
            // Events and results go out only while Running; otherwise the chunk is dropped and
            // true is returned.
            if (executeTask.onGoingState == SingleThreadExecutionTask.State.Running) {
                if (result.isStartPointDetected) {
                    processListener?.onStartPointDetected()
                }
                if (result.isEndPointDetected) {
                    processListener?.onEndPointDetected()
                }
                if (result.isFinished) {
                    callbackExecutor.execute(
                        SuccessHandlerTask(this@VoiceRecognizer, result)
                    )
                    // Returns false after a finished result unless continuous is true; null counts
                    // as false.
                    return config.continuous == true
                } else if (config.resultPartial) {
                    callbackExecutor.execute(
                        ResultDispatchTask(this@VoiceRecognizer, result)
                    )
                }
            }
            return true
        }

        // Converts bytes to milliseconds for mono audio with integer division: 3200 remaining
        // bytes at 16000 Hz and 16 bits give 3200*1000/32000 = 100 ms.
        private fun calcUttTimeFromBuffer(buffer: ByteBuffer, config: DataSource.Config): Int {
            val bufferSize = buffer.remaining()
            val sampleRate = config.sampleRate.hertz
            val channel = 1
            val bitrate = config.sampleBit.bitCount
            return bufferSize * 1000 / (bitrate / 8 * channel * sampleRate)
        }

        override fun onCancel(executeTask: SingleThreadExecutionTask.TaskState) {
            config.wakewordEndTime = null
            dataSourceRepository.dataSource = null
            openedDataSource.close()
            // When the state is Stopped, the executor's final result is fetched and posted as a
            // success before the executor is closed.
            if (executeTask.onGoingState == SingleThreadExecutionTask.State.Stopped) {
                recognizerExecutor.finishRecognition().let {
                    callbackExecutor.execute(SuccessHandlerTask(this@VoiceRecognizer, it))
                }
            }
            // A failing close is swallowed so onCancelTimers still runs.
            runCatching {
                recognizerExecutor.close()
            }
            processListener?.onCancelTimers()
        }

        // If a cleanup step or the first notification throws, the original error is not reported;
        // notifyError runs again with the new exception.
        override fun onError(executeTask: SingleThreadExecutionTask.TaskState, t: Throwable) {
            runCatching {
                config.wakewordEndTime = null
                openedDataSource.close()
                dataSourceRepository.dataSource = null
                notifyError(executeTask, t)
            }.getOrElse {
                notifyError(executeTask, it)
            }
        }
        private fun notifyError(
            executeTask: SingleThreadExecutionTask.TaskState,
            t: Throwable
        ) {
            // Errors are posted only in these four states and always wrapped as ServerException,
            // with a status code only from a NetworkException.
            val notifyErrorRestrictionState = listOf(
                SingleThreadExecutionTask.State.New,
                SingleThreadExecutionTask.State.Running,
                SingleThreadExecutionTask.State.Stopped,
                SingleThreadExecutionTask.State.Canceled
            )
            if (notifyErrorRestrictionState.contains(executeTask.onGoingState)) {
                val exception =
                    if (t is NetworkException) {
                        RecognizerException.ServerException(t.statusCode, t)
                    } else {
                        RecognizerException.ServerException(cause = t)
                    }
                callbackExecutor.execute(ErrorHandlerTask(this@VoiceRecognizer, exception))
            }
        }

        // Sets the lateinit source and executor that shouldStart, onCancel and onError read, so it
        // must run before them; the executor gets the source's rate, bit depth and
        // minRecognizeSize.
        override fun onFinish(executeTask: SingleThreadExecutionTask.TaskState) {
            processListener?.run {
                onStartRecognition()
            }
            openedDataSource =
                dataSourceRepository.obtainDataSource().start()
            recognizerExecutor = recognizerService.createExecutor(
                openedDataSource.config.sampleRate,
                openedDataSource.config.sampleBit,
                minRecognizeSize
            )
        }
    }
}
