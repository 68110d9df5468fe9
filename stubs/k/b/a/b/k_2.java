// Stand-in for RxJava 3's ObservableOnSubscribe under its shrunk name: a = subscribe(emitter).
package k.b.a.b;

public interface k_2<T> {
    void a(j_2<T> emitter) throws Throwable;
}
