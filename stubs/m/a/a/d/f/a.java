// Stand-in for a shrinker-merged class of Kotlin standard-library functions, m.a.a.d.f.a, handing on to
// kotlin-stdlib: y = collectionSizeOrDefault, g3 = shuffled.
package m.a.a.d.f;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a {
    public static int y(Iterable<?> iterable, int size) {
        return CollectionsKt.collectionSizeOrDefault(iterable, size);
    }

    public static <T> List<T> g3(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }
}
