// Stand-in for RxJava 3's Flowable (io.reactivex.rxjava3.core.Flowable) under its shrunk name. It is a real
// Flowable; the shrunk members hand on to the real operators. a_4 = bufferSize().
package k.b.a.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class c<T> extends Flowable<T> {
    public static final int a_4 = Flowable.bufferSize();

    /** Gives any publisher the shrunk type. */
    @SuppressWarnings("unchecked")
    public static <T> c<T> of(Publisher<? extends T> source) {
        if (source instanceof c) {
            return (c<T>) source;
        }
        return new c<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    /** retry(times) */
    public final c<T> b(long times) {
        return of(retry(times));
    }

    /** subscribeOn */
    public final c<T> g(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn */
    public final c<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onNext, onError, onComplete) */
    public final Disposable c(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }
}
