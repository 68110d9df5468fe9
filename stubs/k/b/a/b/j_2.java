// Stand-in for RxJava 3's ObservableEmitter under its shrunk name: e = onNext, b = onError, c = onComplete.
package k.b.a.b;

public interface j_2<T> {
    void e(T value);

    void b(Throwable error);

    void c();
}
