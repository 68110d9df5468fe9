/*
 * Declares the three RxJava schedulers callers request: main thread, I/O and computation.
 */
package jp.co.weltalin.android.finance.util.scheduler

import io.reactivex.rxjava3.core.Scheduler

interface YFinBaseSchedulerProvider {

    fun mainThread2(): Scheduler

    fun io2(): Scheduler

    fun computation2(): Scheduler
}
