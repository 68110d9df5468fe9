/*
 * Wraps one ByteBuffer with an index and a Reader whose read-only view shares the buffer's content
 * but cannot write to it.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

import java.nio.ByteBuffer

class RingBuffer(
    val buffer: ByteBuffer
) {

    inner class Reader(poolBuffer: ByteBuffer) {
        private val writable = poolBuffer
        val readOnly: ByteBuffer = poolBuffer.asReadOnlyBuffer()
    }

    var index = 0
    val reader = Reader(buffer)

    companion object
}
