package jp.co.weltalin.android.ads.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

/**
 * バックグラウンドで処理をおこなうための ExecutorService
 */
object TaskExecutor {

    /**
     * Null until the first submit, and again after releaseIfStopped drops a shut-down pool.
     */
    private var executor: ExecutorService? = null

    /**
     * Submits a task for execution and returns a Future representing the pending results of the task.
     *
     * @param runnable the task submitted.
     * @return a Future representing pending completion of the task and whose get() method will return null upon completion.
     * @throws RejectedExecutionException if the task cannot be scheduled for execution
     */
    fun submit(runnable: Runnable): Future<*>? {
        synchronized(TaskExecutor::class.java) {
            // The four-thread pool is built lazily under the class lock, so only one pool exists
            // at a time.
            if (executor == null) {
                synchronized(this) {
                    synchronized(TaskExecutor::class.java) {
                        executor = Executors.newFixedThreadPool(4)
                    }
                }
            }
            try {
                return executor?.submit(runnable)
            } catch (e: RejectedExecutionException) {
                // Rejection, for example after shutdown, is passed on to the caller unchanged.
                throw e
            }
        }
    }

    /**
     * ExecutorService の状態を読み取って、停止すべきであればそのインスタンスを破棄する。
     *
     * @return 実行中の場合は true, 破棄された場合は false
     */
    @Synchronized
    fun releaseIfStopped(): Boolean {
        val executorService = executor ?: return false
        // Returns true while the pool is not shut down. Once it is shut down, the reference is
        // dropped so the next submit builds a fresh pool.
        if (!executorService.isShutdown) {
            val current = executor
            if (current == null || !current.isTerminated) {
                return true
            }
        }
        executor = null
        return false
    }
}
