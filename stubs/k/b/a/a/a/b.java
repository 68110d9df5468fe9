// Stand-in for RxAndroid 3's AndroidSchedulers under its shrunk name: a() = mainThread().
package k.b.a.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import k.b.a.b.n_2;

public final class b {
    public static n_2 a() {
        return new n_2(AndroidSchedulers.mainThread());
    }
}
