// Stand-in for RxJava 3's CompositeDisposable under a readable alias name (a k.b.a.c.a with the readable add).
package reactive.disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableGroup extends k.b.a.c.a {
    public boolean add(Disposable d) {
        return c(d);
    }
}
