// Stand-in for RxAndroid 3's AndroidSchedulers under its shrunk name: a() = mainThread().
package k.b.a.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
