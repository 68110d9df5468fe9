// Stand-in for RxJava 3's Disposable (io.reactivex.rxjava3.disposables.Disposable) under its shrunk name: k = isDisposed.
package k.b.a.c;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b extends Disposable {
    default boolean k() {
        return isDisposed();
    }

    /** Gives a real Disposable this name too (results of subscribe). */
    static l.b.a.c.b of(Disposable d) {
        if (d instanceof l.b.a.c.b) {
            return (l.b.a.c.b) d;
        }
        return new l.b.a.c.b() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
