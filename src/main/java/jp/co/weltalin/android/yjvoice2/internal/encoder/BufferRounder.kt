/*
 * Frame-sized direct buffer in which SpeexEncoder keeps leftover partial-frame bytes.
 */
package jp.co.weltalin.android.yjvoice2.internal.encoder

import java.nio.ByteBuffer

internal class BufferRounder(val frameSize: Int) {
    val buffer: ByteBuffer = ByteBuffer.allocateDirect(frameSize)
}
