// Stand-in for RxJava 3's SingleCreate under its shrunk name: new a<>(source) calls source.a with an Emitter (a.a_2),
// handing on to the real Single.create.
package k.b.a.e.e.d;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;

import k.b.a.b.o_2;
import k.b.a.b.p_2;
import k.b.a.b.r;

public class a<T> extends o_2<T> {
    final r<? super T> source;

    public a(r<? super T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(emitter -> ((r<T>) source).a(new a_2<>(emitter))).subscribe(observer);
    }

    /** Emitter: c = onSuccess, b = onError. */
    public static final class a_2<T> implements p_2<T> {
        final SingleEmitter<T> emitter;

        a_2(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void c(T value) {
            emitter.onSuccess(value);
        }

        @Override
        public void b(Throwable error) {
            emitter.onError(error);
        }
    }
}
