// Stand-in for RxJava 3's FlowableCreate under its shrunk name: new c<>(source, mode) calls source.a with an
// emitter (c.a); mode is the BackpressureStrategy's ordinal + 1 as the shrunk code passes it. Hands on to the
// real Flowable.create.
package k.b.a.e.e.a;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import k.b.a.b.d;
import k.b.a.b.e_2;

import org.reactivestreams.Subscriber;

public class c<T> extends k.b.a.b.c<T> {
    final e_2<? super T> source;
    final BackpressureStrategy mode;

    public c(e_2<? super T> source, int mode) {
        this.source = source;
        this.mode = BackpressureStrategy.values()[mode - 1];
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.<T>create(emitter -> ((e_2<T>) source).a(new a<>(emitter)), mode).subscribe(subscriber);
    }

    /** BaseEmitter: e = onNext, c = onComplete, f = onError. */
    public static final class a<T> implements d<T> {
        final FlowableEmitter<T> emitter;

        a(FlowableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void e(T value) {
            emitter.onNext(value);
        }

        @Override
        public void c() {
            emitter.onComplete();
        }

        public void f(Throwable error) {
            emitter.onError(error);
        }
    }
}
