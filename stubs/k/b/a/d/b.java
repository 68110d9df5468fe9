// Stand-in for RxJava 3's BiConsumer (io.reactivex.rxjava3.functions.BiConsumer) under its shrunk name: a = accept.
package k.b.a.d;

import io.reactivex.rxjava3.functions.BiConsumer;

public interface b<T1, T2> extends BiConsumer<T1, T2> {
    void a(T1 t1, T2 t2) throws Throwable;

    @Override
    default void accept(T1 t1, T2 t2) throws Throwable {
        a(t1, t2);
    }
}
