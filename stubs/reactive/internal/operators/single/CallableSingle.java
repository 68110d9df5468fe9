// Stand-in for RxJava 3's SingleCreate under a readable alias name (as k.b.a.e.e.d.a); being a real Single it
// offers the readable operators (retry, subscribeOn, observeOn, subscribe).
package reactive.internal.operators.single;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

public class CallableSingle<T> extends k.b.a.e.e.d.a<T> {
    public CallableSingle(SingleOnSubscribe<? super T> source) {
        super(source);
    }
}
