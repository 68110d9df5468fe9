// Stand-in for RxAndroid 3's AndroidSchedulers under a readable alias name (same as k.b.a.a.a.b).
package reactive.android.schedulers;

import k.b.a.b.n_2;

public final class MainSchedulers {
    public static n_2 mainThread() {
        return k.b.a.a.a.b.a();
    }
}
