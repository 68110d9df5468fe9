// Stand-in for RxJava 3's Schedulers under its shrunk name: b_4 = io().
package k.b.a.g;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    public static final Scheduler b_4 = Schedulers.io();
}
