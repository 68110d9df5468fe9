// Stand-in for RxJava 3's ObservableJust under its shrunk name: emits the one value it was made with.
package k.b.a.e.e.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class k_2<T> extends k.b.a.b.i_2<T> {
    final T value;

    public k_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.just(value).subscribe(observer);
    }
}
