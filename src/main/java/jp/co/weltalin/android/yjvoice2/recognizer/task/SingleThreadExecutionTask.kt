/*
 * Tracks the state of work run on an executor. cancel() sets the shared TaskState to Canceled
 * while holding that object's lock, so code that reads the state should lock it too.
 * ExecutionListener defines the lifecycle callbacks, and Timer stretches a step out to a fixed
 * length of time.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SingleThreadExecutionTask(
    val executor: ExecutorService,
) {

    /**
     * One TaskState per task; it also serves as the lock object.
     */
    val taskState: TaskState = TaskState()

    fun cancel() {
        synchronized(taskState) {
            taskState.onGoingState = State.Canceled
        }
    }

    class TaskState {
        var onGoingState: State = State.New
    }

    enum class State {
        New,
        Running,
        Canceled,
        Paused,
        Stopped,
        Finished,
        ;
    }

    interface ExecutionListener {
        fun onCancel(taskState: TaskState)

        fun onError(taskState: TaskState, throwable: Throwable)

        fun onFinish(taskState: TaskState)

        fun onPause()

        fun onResume()

        fun shouldStart(taskState: TaskState): Boolean
    }

    class Timer() {
        var startTime = 0L

        // Sleeps for whatever is left of millis since startTime
        @Throws(InterruptedException::class)
        fun sleepFor(millis: Long) {
            // Example: startTime 1000, now 1300 and millis 500 give 200 ms left. Once past the
            // deadline the value is negative and the sleep is 0.
            val suspendTime = millis - (System.currentTimeMillis() - startTime)
            Thread.sleep(if (suspendTime < 0) 0 else suspendTime)
        }
    }

    companion object {
        private val defaultExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
