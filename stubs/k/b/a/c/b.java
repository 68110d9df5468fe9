// Stand-in for RxJava 3's Disposable (io.reactivex.rxjava3.disposables.Disposable) under its shrunk name: k = isDisposed.
package k.b.a.c;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b extends Disposable {
    default boolean k() {
        return isDisposed();
    }

    /** Gives a real Disposable this name too (results of subscribe). */
    static b of(Disposable d) {
        if (d instanceof b) {
            return (b) d;
        }
        return new b() {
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
