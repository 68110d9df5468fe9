// Stand-in for RxJava 3's ObservableDistinctUntilChanged under its shrunk name: d(source, keySelector, comparer)
// drops a value whose key the comparer finds equal to the previous one.
package k.b.a.e.e.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

public final class d<T, K> extends k.b.a.b.i_2<T> {
    final ObservableSource<T> source;
    final Function<? super T, K> keySelector;
    final BiPredicate<? super K, ? super K> comparer;

    public d(ObservableSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        this.source = source;
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source)
                .distinctUntilChanged((T a, T b) -> comparer.test(keySelector.apply(a), keySelector.apply(b)))
                .subscribe(observer);
    }
}
