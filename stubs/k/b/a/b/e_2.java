// Stand-in for RxJava 3's FlowableOnSubscribe under its shrunk name: a = subscribe(emitter).
package k.b.a.b;

public interface e_2<T> {
    void a(d<T> emitter) throws Throwable;
}
