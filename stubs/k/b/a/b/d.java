// Stand-in for RxJava 3's FlowableEmitter under its shrunk name: e = onNext, c = onComplete.
package k.b.a.b;

public interface d<T> {
    void e(T value);

    void c();
}
