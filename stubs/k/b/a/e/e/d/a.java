// Stand-in for RxJava 3's SingleCreate under its shrunk name: new a<>(source) calls source.a with the emitter of the
// real Single.create.
package k.b.a.e.e.d;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import k.b.a.b.o_2;
import k.b.a.b.r;

public class a<T> extends o_2<T> {
    final r<? super T> source;

    public a(r<? super T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(emitter -> ((r<T>) source).a(emitter)).subscribe(observer);
    }
}
