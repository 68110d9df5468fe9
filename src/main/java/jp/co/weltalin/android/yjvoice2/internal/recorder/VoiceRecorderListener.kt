/*
 * Callbacks for a recording's start, each buffer with its size, its stop and any error.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

import java.nio.ByteBuffer

internal interface VoiceRecorderListener {
    fun onStart()
    fun onBuffer(buffer: ByteBuffer, size: Int)
    fun onStop()
    fun onError(throwable: Throwable)
}
