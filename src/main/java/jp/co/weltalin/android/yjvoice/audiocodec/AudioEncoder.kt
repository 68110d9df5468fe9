/*
 * Wraps a native audio encoder reached through JNI and keeps its native handle for the object's
 * lifetime. The constructor checks the codec name, sample rate and channel count, then creates the
 * handle, throwing if any check or the native create fails. encode hands both buffers to native
 * code along with their positions and limits, then narrows the destination limit to the bytes
 * written. encode and release lock on the instance, and finalize calls release as a fallback.
 */
package jp.co.weltalin.android.yjvoice.audiocodec

import android.util.Log
import java.nio.ByteBuffer

/**
 * 音声をエンコードするクラス.
 * 音声コーデック種類、サンプルレートは変更できる.
 * チャンネル数はFLACは1以上8以下、SPEEXは必ず1となる.
 */
internal class AudioEncoder(
    codecName: String = "speex",
    sampleRate: Int = 16000,
    channels: Int = 1
) {
    companion object {
        const val SDK_VERSION = "1.0.3"

        init {
            try {
                // A failed load is only logged, and the first call to any external method then
                // throws UnsatisfiedLinkError.
                System.loadLibrary("yjvoice-audiocodec-$SDK_VERSION")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("AudioEncoder", e.toString())
            }
        }
    }

    /**
     * 0 means there is no native encoder, both before create and after release.
     */
    private var handle: Long = 0

    init {
        // Both codecs accept only 8000 or 16000 Hz, flac allows 1 to 8 channels and speex exactly
        // 1, and any other name throws IllegalArgumentException.
        when (codecName) {
            "flac" -> {
                require(sampleRate == 8000 || sampleRate == 16000) { "sampleRate: $sampleRate" }
                require(channels in 1..8) { "channels: $channels" }
            }

            "speex" -> {
                require(sampleRate == 8000 || sampleRate == 16000) { "sampleRate: $sampleRate" }
                require(channels == 1) { "channels: $channels" }
            }

            else -> {
                throw IllegalArgumentException("codecName: $codecName")
            }
        }
        // 16 is passed as the sampleBit argument, and a zero handle from native code is treated as
        // failure.
        handle = AudioEncoder_create(codecName, sampleRate, channels, 16, -1, -1)
        if (handle == 0L) {
            throw RuntimeException("AudioEncoder_create()")
        }
    }

    /**
     * srcDataを読み取り、エンコードしてdstDataに書き込む.
     * dstDataのlimitを書き込んだサイズに合わせる.
     */
    @Synchronized
    fun encode(dstData: ByteBuffer, srcData: ByteBuffer) {
        // Native code gets the positions and limits as separate ints, and this method moves
        // neither buffer's position.
        val writeSize = AudioEncoder_encode(
            handle,
            dstData,
            dstData.position(),
            dstData.limit(),
            srcData,
            srcData.position(),
            srcData.limit()
        )
        // Zero and negative results are both errors, so an encode that writes nothing throws.
        if (writeSize <= 0) {
            throw RuntimeException("AudioEncoder_encode(): return: $writeSize")
        } else {
            // With position 100 and 40 bytes written, the limit becomes 140, which leaves exactly
            // the encoded bytes between position and limit.
            dstData.limit(dstData.position() + writeSize)
        }
    }

    /**
     * This runs on the finalizer thread, and because release is synchronized it waits for any
     * encode in progress.
     */
    protected fun finalize() {
        release()
    }

    /**
     * AudioEncoderを解放する.
     */
    @Synchronized
    fun release() {
        AudioEncoder_destroy(handle)
        // Zeroing the handle means later calls pass 0 to native code instead of the freed value.
        handle = 0
    }

    private external fun AudioEncoder_create(
        _codecName: String,
        _sampleRate: Int,
        _channels: Int,
        _sampleBit: Int,
        _param1: Int,
        _param2: Int
    ): Long

    private external fun AudioEncoder_destroy(_handle: Long): Int

    private external fun AudioEncoder_encode(
        _handle: Long,
        _dstData: ByteBuffer,
        _dstPosition: Int,
        _dstLimit: Int,
        _srcData: ByteBuffer,
        _srcPosition: Int,
        _srcLimit: Int
    ): Int
}
