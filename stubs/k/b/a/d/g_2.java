// Stand-in for RxJava 3's Function (io.reactivex.rxjava3.functions.Function) under its shrunk name: a = apply.
package k.b.a.d;

import io.reactivex.rxjava3.functions.Function;

public interface g_2<T, R> extends Function<T, R> {
    R a(T t) throws Throwable;

    @Override
    default R apply(T t) throws Throwable {
        return a(t);
    }
}
