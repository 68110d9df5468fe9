/*
 * Provides the RxJava schedulers for main-thread and background work.
 */
package jp.co.weltalin.android.finance.domain.utils.commons

import io.reactivex.rxjava3.core.Scheduler

interface ExecutionThreads {
    fun getMainThread(): Scheduler
    fun getBackgroundThread(): Scheduler
}
