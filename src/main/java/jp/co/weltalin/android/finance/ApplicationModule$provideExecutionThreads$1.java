package jp.co.weltalin.android.finance;

import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * The threads use cases run on: work on RxJava's I/O pool, results on the Android main thread.
 * Named as app/di/ExecutionThreadsProvider builds it.
 */
public final class ApplicationModule$provideExecutionThreads$1 implements ExecutionThreads {

    @Override
    public k.b.a.b.n_2 getMainThread() {
        return k.b.a.a.a.b.a();
    }

    @Override
    public k.b.a.b.n_2 getBackgroundThread() {
        return k.b.a.g.a.b_4;
    }
}
