// Stand-in for RxJava 3's SingleOnSubscribe under its shrunk name: a = subscribe(emitter).
package k.b.a.b;

public interface r<T> {
    void a(p_2<T> emitter) throws Throwable;
}
