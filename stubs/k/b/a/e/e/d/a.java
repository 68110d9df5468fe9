// Stand-in for RxJava 3's SingleCreate under its shrunk name: new a<>(source) calls source.subscribe with the emitter of the
// real Single.create.
package k.b.a.e.e.d;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import k.b.a.b.o_2;

public class a<T> extends o_2<T> {
    final SingleOnSubscribe<? super T> source;

    public a(SingleOnSubscribe<? super T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(emitter -> ((SingleOnSubscribe<T>) source).subscribe(emitter)).subscribe(observer);
    }
}
