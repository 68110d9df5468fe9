// Stand-in for RxJava 3's Observable (io.reactivex.rxjava3.core.Observable) under its shrunk name (Kotlin callers also
// name it k.b.a.b.i and l.b.a.b.i_2: aliases of this). It is a real Observable; the shrunk members hand on to the
// real operators and give back this type.
package k.b.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

import java.util.concurrent.TimeUnit;

public abstract class i_2<T> extends Observable<T> {

    /** Gives any observable source the shrunk type. */
    @SuppressWarnings("unchecked")
    public static <T> i_2<T> of(ObservableSource<? extends T> source) {
        // A source that already has this type comes back as it is. Any other source, a plain
        // Observable too, gets a thin wrapper whose subscribeActual hands the observer straight
        // on; Observable itself has no such method.
        if (source instanceof i_2) {
            return (i_2<T>) source;
        }
        return new i_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** just */
    public static <T> i_2<T> j(T item) {
        return new k.b.a.e.e.c.k_2<>(item);
    }

    /** zip of two */
    public static <T1, T2, R> i_2<R> u(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Observable.zip(source1, source2, zipper));
    }

    /** zip of three */
    public static <T1, T2, T3, R> i_2<R> t(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return of(Observable.zip(source1, source2, source3, zipper));
    }

    /** zipArray */
    @SafeVarargs
    public static <T, R> i_2<R> v(Function<? super Object[], ? extends R> zipper, boolean delayError, int bufferSize,
            ObservableSource<? extends T>... sources) {
        return of(Observable.zipArray(zipper, delayError, bufferSize, sources));
    }

    /** map */
    public final <R> i_2<R> k(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** flatMap */
    public final <R> i_2<R> g(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMap(mapper, resultSelector) */
    public final <U, R> i_2<R> h(Function<? super T, ? extends ObservableSource<? extends U>> mapper,
            BiFunction<? super T, ? super U, ? extends R> combiner) {
        return of(flatMap(mapper, combiner));
    }

    /** onErrorResumeNext */
    public final i_2<T> m(Function<? super Throwable, ? extends ObservableSource<? extends T>> fallback) {
        return of(onErrorResumeNext(fallback));
    }

    /** onErrorReturn */
    public final i_2<T> o(Function<? super Throwable, ? extends T> itemSupplier) {
        return of(onErrorReturn(itemSupplier));
    }

    /** retry(times) */
    public final i_2<T> p(long times) {
        return of(retry(times));
    }

    /** onErrorResumeWith */
    public final i_2<T> n(ObservableSource<? extends T> fallback) {
        return of(onErrorResumeWith(fallback));
    }

    /** subscribeOn */
    public final i_2<T> s(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn */
    public final i_2<T> l(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** debounce */
    public final i_2<T> f(long timeout, TimeUnit unit) {
        return of(debounce(timeout, unit));
    }

    /** subscribe(onNext, onError, onComplete) */
    public final Disposable q(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }
}
