// Stand-in for RxJava 3's ObservableCreate under its shrunk name: new b<>(source) calls source.a with a
// CreateEmitter (b.a), handing on to the real Observable.create.
package k.b.a.e.e.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public class b<T> extends k.b.a.b.i_2<T> {
    final k_2<? super T> source;

    public b(k_2<? super T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>create(emitter -> ((k_2<T>) source).a(new a<>(emitter))).subscribe(observer);
    }

    /** CreateEmitter: e = onNext, b = onError, c = onComplete. */
    public static final class a<T> implements j_2<T> {
        final ObservableEmitter<T> emitter;

        a(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void e(T value) {
            emitter.onNext(value);
        }

        @Override
        public void b(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void c() {
            emitter.onComplete();
        }
    }
}
