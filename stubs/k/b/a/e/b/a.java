// Stand-in for RxJava 3's internal Functions under its shrunk name: c = EMPTY_ACTION, e = ON_ERROR_MISSING,
// a_4 = identity().
package k.b.a.e.b;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a {
    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;
    public static final Function<Object, Object> a_4 = Functions.identity();
}
