// Stand-in for RxJava 3's PublishSubject under its shrunk name: e = onNext; hands on to a real PublishSubject.
package k.b.a.h;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class a<T> extends k.b.a.b.i_2<T> {
    final PublishSubject<T> subject = PublishSubject.create();

    public void e(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
