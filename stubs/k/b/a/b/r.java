// Stand-in for RxJava 3's SingleOnSubscribe under its shrunk name: a = subscribe(emitter).
package k.b.a.b;

import io.reactivex.rxjava3.core.SingleEmitter;

public interface r<T> {
    void a(SingleEmitter<T> emitter) throws Throwable;
}
