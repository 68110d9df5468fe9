// Stand-in for RxJava 3's Consumer (io.reactivex.rxjava3.functions.Consumer) under its shrunk name: a = accept.
package k.b.a.d;

import io.reactivex.rxjava3.functions.Consumer;

public interface e_2<T> extends Consumer<T> {
    void a(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        a(t);
    }
}
