// Stand-in for RxJava 3's SingleEmitter under its shrunk name: c = onSuccess, b = onError.
package k.b.a.b;

public interface p_2<T> {
    void c(T value);

    void b(Throwable error);
}
