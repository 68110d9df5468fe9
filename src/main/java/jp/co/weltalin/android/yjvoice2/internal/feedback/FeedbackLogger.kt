/*
 * Accumulates audio through write, then uploads it in one send call.
 */
package jp.co.weltalin.android.yjvoice2.internal.feedback

import java.nio.ByteBuffer

interface FeedbackLogger {
    fun send()
    fun write(src : ByteBuffer)
}
