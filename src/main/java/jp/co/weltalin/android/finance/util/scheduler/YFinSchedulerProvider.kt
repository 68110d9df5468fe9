/*
 * Supplies the standard RxJava schedulers behind the scheduler interface: the Android main-thread
 * scheduler, the shared I/O pool and the computation pool.
 */
package jp.co.weltalin.android.finance.util.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class YFinSchedulerProvider : YFinBaseSchedulerProvider {
    override fun mainThread2(): Scheduler = AndroidSchedulers.mainThread()
    override fun io2(): Scheduler = Schedulers.io()
    override fun computation2(): Scheduler = Schedulers.computation()
}
