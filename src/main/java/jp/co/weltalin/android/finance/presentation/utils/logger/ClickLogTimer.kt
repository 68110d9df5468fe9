/*
 * Measures milliseconds elapsed since creation; start() makes one, and elapsedMillis() returns the
 * difference truncated to Int.
 */
package jp.co.weltalin.android.finance.presentation.utils.logger

class ClickLogTimer {
    private val startTime = System.currentTimeMillis()

    fun elapsedMillis(): Int {
        return (System.currentTimeMillis() - startTime).toInt()
    }

    companion object {
        /**
         * A timer counting from now.
         */
        fun start(): ClickLogTimer = ClickLogTimer()
    }
}
