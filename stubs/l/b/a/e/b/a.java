// Stand-in for RxJava 3's internal Functions under the shrunk name of the code's second RxJava copy:
// c = EMPTY_ACTION, c(f) = toFunction(f) for a four-argument zipper.
package l.b.a.e.b;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a {
    public static final Action c = Functions.EMPTY_ACTION;

    public static <T1, T2, T3, T4, R> Function<Object[], R> c(Function4<T1, T2, T3, T4, R> f) {
        return Functions.toFunction(f);
    }
}
