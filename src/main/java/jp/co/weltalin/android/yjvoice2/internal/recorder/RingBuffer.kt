package jp.co.weltalin.android.yjvoice2.internal.recorder

import java.nio.ByteBuffer

class RingBuffer private constructor(
    private val buffer: ByteBuffer
) {

    inner class Reader(poolBuffer: ByteBuffer) {
        private val writable = poolBuffer
        /**
         * This read-only view shares content with poolBuffer but keeps its own position and limit.
         */
        private val readOnly: ByteBuffer = poolBuffer.asReadOnlyBuffer()
    }

    private var index = 0
    private val reader = Reader(buffer)

    companion object
}
