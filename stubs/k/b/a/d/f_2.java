// Stand-in for RxJava 3's Function3 (io.reactivex.rxjava3.functions.Function3) under its shrunk name: a = apply.
package k.b.a.d;

import io.reactivex.rxjava3.functions.Function3;

public interface f_2<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {
    R a(T1 t1, T2 t2, T3 t3) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Throwable {
        return a(t1, t2, t3);
    }
}
