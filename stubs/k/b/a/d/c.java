// Stand-in for RxJava 3's BiFunction (io.reactivex.rxjava3.functions.BiFunction) under its shrunk name: a = apply.
package k.b.a.d;

import io.reactivex.rxjava3.functions.BiFunction;

public interface c<T1, T2, R> extends BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2) throws Throwable {
        return a(t1, t2);
    }
}
