// Stand-in for RxJava 3's Schedulers under its shrunk name: b_4 = io().
package k.b.a.g;

import io.reactivex.rxjava3.schedulers.Schedulers;

import k.b.a.b.n_2;

public final class a {
    public static final n_2 b_4 = new n_2(Schedulers.io());
}
