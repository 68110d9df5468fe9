// Stand-in for RxJava 3's Single (io.reactivex.rxjava3.core.Single) under its shrunk name. It is a real Single; the
// shrunk members hand on to the real operators.
package k.b.a.b;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class o_2<T> extends Single<T> {

    /** Gives any single source the shrunk type. */
    @SuppressWarnings("unchecked")
    public static <T> o_2<T> of(SingleSource<? extends T> source) {
        if (source instanceof o_2) {
            return (o_2<T>) source;
        }
        return new o_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** retry(times) */
    public final o_2<T> c(long times) {
        return of(retry(times));
    }

    /** subscribeOn */
    public final o_2<T> g(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn */
    public final o_2<T> b(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError) */
    public final Disposable d(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
