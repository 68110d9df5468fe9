// Stand-in for a shrinker-merged class of Kotlin standard-library functions, m.a.a.d.f.a, handing on to
// kotlin-stdlib: y = collectionSizeOrDefault, f2 = listOf(one element), g3 = shuffled, Y = createFailure
// (a failed Result value), T2 = roundToInt.
package m.a.a.d.f;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class a {
    public static int y(Iterable<?> iterable, int size) {
        return CollectionsKt.collectionSizeOrDefault(iterable, size);
    }

    public static <T> List<T> f2(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> g3(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    public static Object Y(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int T2(float value) {
        return MathKt.roundToInt(value);
    }
}
