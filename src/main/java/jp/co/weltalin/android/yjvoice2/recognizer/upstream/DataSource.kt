/*
 * Contract for a closeable audio source: start begins capture, read pulls up to the requested
 * bytes, close stops it, and config reports the sample rate and bit depth.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.upstream

import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleBit
import jp.co.weltalin.android.yjvoice2.recognizer.vo.SampleRate
import java.io.Closeable
import java.nio.ByteBuffer

interface DataSource : Closeable {

    class Config(
            val sampleRate: SampleRate,
            val sampleBit: SampleBit
    )

    val config: Config

    fun checkRecordPermission()

    fun read(size: Int): ByteBuffer

    override fun close()

    fun start(): DataSource
}
