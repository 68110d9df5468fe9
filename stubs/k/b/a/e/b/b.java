// Stand-in for RxJava 3's internal ObjectHelper under its shrunk name: a = equalsPredicate().
package k.b.a.e.b;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class b {
    public static final BiPredicate<Object, Object> a = ObjectHelper.equalsPredicate();
}
