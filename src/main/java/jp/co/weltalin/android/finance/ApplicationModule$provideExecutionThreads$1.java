package jp.co.weltalin.android.finance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * The threads use cases run on: work on RxJava's I/O pool, results on the Android main thread.
 * Named as app/di/ExecutionThreadsProvider builds it.
 */
public final class ApplicationModule$provideExecutionThreads$1 implements ExecutionThreads {

    @Override
    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getBackgroundThread() {
        return Schedulers.io();
    }
}
