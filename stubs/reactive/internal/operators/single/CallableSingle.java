// Stand-in for RxJava 3's SingleCreate under a readable alias name (as k.b.a.e.e.d.a); being a real Single it
// offers the readable operators (retry, subscribeOn, observeOn, subscribe).
package reactive.internal.operators.single;

import k.b.a.b.r;

public class CallableSingle<T> extends k.b.a.e.e.d.a<T> {
    public CallableSingle(r<? super T> source) {
        super(source);
    }
}
