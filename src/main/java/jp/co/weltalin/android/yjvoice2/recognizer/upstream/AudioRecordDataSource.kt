/*
 * Captures microphone audio on a background task and lets callers pull it as byte chunks through a
 * ring buffer. start submits a recording loop whose listener copies each captured chunk into the
 * buffer's write side and adds its length to the buffer's index. read copies up to index bytes
 * from the read side and subtracts them. Both sides wrap to position zero at capacity, and index
 * updates hold a lock on the write buffer. A recorder error is stored and rethrown on the next
 * read, and close cancels the loop so start can run it again.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.upstream

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.content.ContextCompat
import androidx.media.AudioManagerCompat
import jp.co.weltalin.android.yjvoice2.internal.recorder.AudioFocusController
import jp.co.weltalin.android.yjvoice2.internal.recorder.RingBuffer
import jp.co.weltalin.android.yjvoice2.internal.recorder.VoiceRecorder
import jp.co.weltalin.android.yjvoice2.internal.recorder.VoiceRecorderListener
import jp.co.weltalin.android.yjvoice2.internal.utils.AudioUtils
import app.voice.sdk.core.engine.recorder.audio.AudioRecordLoop
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService

open class AudioRecordDataSource(
        private val context: Context,
        audioConfig: AudioConfig,
        executorService: ExecutorService,
        buffer: RingBuffer? = null
) : DataSource {


    private val voiceRecorder: VoiceRecorder

    private val buffer: RingBuffer = buffer ?: createRingBuffer(audioConfig)

    /**
     * Set from the recording task through onError and never cleared here, so once it is set every
     * later read throws it.
     */
    private var error: Throwable? = null

    init {
        voiceRecorder = VoiceRecorder(
                audioConfig = audioConfig,
                executor = executorService,
                audioFocusController = AudioFocusController(context)
        )
    }

    var onOpened: () -> Unit = {}
    var onClosed: () -> Unit = {}


    /**
     * Reads voiceRecorder, so it has to stay declared after the init block that assigns it.
     */
    override val config: DataSource.Config = DataSource.Config(
            sampleRate = voiceRecorder.audioConfig.sampleRate,
            sampleBit = voiceRecorder.audioConfig.sampleBit
    )

    /**
     * Throws IllegalStateException with no message when RECORD_AUDIO has not been granted.
     */
    override fun checkRecordPermission() {
        val checkVal = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
        if (PackageManager.PERMISSION_GRANTED != checkVal) {
            throw IllegalStateException()
        }
    }

    /**
     * Returns a new direct buffer positioned at 0 and limited to the bytes read. A limit of 0
     * means nothing was waiting.
     */
    override fun read(size: Int): ByteBuffer {

        val dist = ByteBuffer.allocateDirect(size)

        val readSize = readFromRingBuffer(dist, dist.position(), size)

        dist.position(0)
        dist.limit(readSize)

        return dist
    }

    open fun readFromRingBuffer(dist: ByteBuffer, offset: Int, length: Int): Int {

        // Brings a failure from the recording task to the reading thread.
        error?.let { throw it }

        var totalRead = 0
        val reader = buffer.reader

        // index counts bytes written but not yet read. When none are waiting, the method returns
        // 0.
        if (buffer.index > 0) {
            synchronized(reader) {
                // Caps the read at the unread count and shrinks dist's limit, so dist.remaining()
                // becomes the exact copy length.
                totalRead = Math.min(buffer.index, dist.remaining())
                dist.limit(dist.position() + totalRead)
            }

            totalRead = dist.remaining()
            val bufferReader = reader.readOnly
            val aftPos = bufferReader.position() + dist.remaining()
            dist.mark()

            // For example, capacity 1000, read position 900 and 250 bytes to copy give aftPos
            // 1150. So 100 bytes come from the end and the other 150 from position 0, leaving the
            // read position at 150.
            if (aftPos > bufferReader.capacity()) {
                // ringbufferの中身が末端になるので２回に分けてコピー．

                dist.put(bufferReader)

                bufferReader.position(0).limit(dist.remaining())
                dist.put(bufferReader)

            } else {
                // ringBufferの中身が末端にならないので続けてコピー
                bufferReader.limit(aftPos)

                dist.put(bufferReader)
            }
            // Restores dist to where it started and reopens the reader's limit. The reader keeps
            // its advanced position for the next call.
            dist.reset()
            bufferReader.limit(bufferReader.capacity())

            // This is the same lock the writer holds when it adds to index.
            synchronized(buffer.buffer) {
                buffer.index -= totalRead
            }
        }

        return totalRead
    }

    /**
     * Cancels the recording task with interruption and clears the future so a later start submits
     * a new one, then releases audio focus.
     */
    override fun close() {

        synchronized(voiceRecorder) {
            voiceRecorder.future?.cancel(true)
            voiceRecorder.future = null

            voiceRecorder.audioFocusController.abandonFocus()
        }

        onClosed()
    }

    override fun start(): DataSource {

        val voiceRecorderListener = object : VoiceRecorderListener {

            override fun onStart() {

            }

            override fun onError(t: Throwable) {
                error = t
            }

            // Runs on the recording task for each captured chunk of length bytes.
            override fun onBuffer(buf: ByteBuffer, length: Int) {

                buf.limit(length)

                val writer = buffer

                if (buf.limit() != buf.position()) {

                    // Rejects a chunk larger than the whole buffer, or one that would push the
                    // unread count past capacity and overwrite bytes not yet read.
                    if (writer.buffer.capacity() < buf.remaining()) {
                        throw BufferOverflowException()
                    }

                    if (writer.index + buf.remaining() > writer.buffer.capacity()) {
                        throw IndexOutOfBoundsException()
                    }

                    if (writer.buffer.remaining() >= buf.remaining()) {
                        val remaining = buf.remaining()

                        synchronized(writer.buffer) {
                            buf.mark()
                            writer.buffer.put(buf)
                            writer.index += remaining
                            buf.reset()
                        }

                    } else {

                        // Split write: fill to the end of the buffer, wrap to position 0, then
                        // write the rest. For example, with 100 bytes free and a 250-byte chunk,
                        // 100 go at the end and 150 at the start, and index grows by 250.
                        val remaining = buf.remaining()
                        val lim = buf.limit()
                        val point = buf.position()
                        buf.limit(point + writer.buffer.remaining())

                        synchronized(writer.buffer) {
                            buf.mark()
                            writer.buffer.put(buf)
                            writer.buffer.position(0)

                            buf.limit(lim)
                            writer.buffer.put(buf)

                            writer.index += remaining;
                            buf.reset()
                        }
                    }
                }

                // Leaves the chunk's position at 0 after copying.
                buf.rewind()
            }

            override fun onStop() {

            }
        }

        synchronized(voiceRecorder) {

            // Only one loop is submitted at a time, but calling start while it runs still calls
            // onOpened.
            if (voiceRecorder.future == null) {

                // In mute mode, drops any focus already held and requests it again only while
                // music is playing. Whether it was granted is stored in hasFocus.
                if (voiceRecorder.audioConfig.audioFocusMode == AudioFocusMode.mute) {
                    val focusController = voiceRecorder.audioFocusController
                    synchronized(focusController) {

                        if (focusController.hasFocus) {

                            focusController.abandonFocus()
                        }
                        if (focusController.audioManager.isMusicActive) {

                            focusController.hasFocus =
                                    AudioManagerCompat.requestAudioFocus(focusController.audioManager, focusController.focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                        }
                    }
                }

                val task = AudioRecordLoop(voiceRecorder, voiceRecorderListener)
                voiceRecorder.future = voiceRecorder.executor.submit(task)
            }
        }

        onOpened()

        return this
    }

    companion object {
        /**
         * Sized by AudioUtils for 20000 ms at the config's rate and bit depth. rewind leaves the
         * write position at 0.
         */
        fun createRingBuffer(config: AudioConfig): RingBuffer {
            // 20秒分の容量
            val writeSize = AudioUtils.calculateByteSize(
                    sampleRate = config.sampleRate.hertz,
                    sampleBit = config.sampleBit.bitCount,
                    durationMs = 20000
            )

            val ringBuffer = RingBuffer(
                    ByteBuffer.allocateDirect(writeSize).apply { rewind() }
            )

            return ringBuffer
        }
    }
}
