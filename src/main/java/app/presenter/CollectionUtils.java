package app.presenter;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.LongRange;
import kotlin.reflect.KClass;

/**
 * Static collection, closing and result helpers shared by the mappers, views and stores.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of a collection, or the given default for any other iterable (used to size the
     * list a mapping is collected into).
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityOf(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> listOf(T... elements) {
        return elements.length == 1 ? Collections.singletonList(elements[0]) : Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> toList(T element) {
        return Collections.singletonList(element);
    }

    /** An immutable map of the one pair. */
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static List<Long> rangeToList(LongRange range) {
        return CollectionsKt.toList(range);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Rounds half up to the nearest int; NaN cannot be rounded. */
    public static int floatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The failed result value of a kotlin.Result holding the error. */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static <T> KClass<T> typeOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * Closes the resource after a block: an error from closing is added to the block's error
     * (cause) as suppressed, or thrown when the block ended normally.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The element of the list equal to the value, or null. */
    public static <T> T findElement(List<T> list, T value) {
        if (list == null || value == null) {
            return null;
        }
        for (T element : list) {
            if (value.equals(element)) {
                return element;
            }
        }
        return null;
    }

    public static <T> T find(List<T> list, T value) {
        return findElement(list, value);
    }

    public static <T> T findMatchingValue(List<T> list, T value) {
        return findElement(list, value);
    }

    /** Seconds since the epoch. */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long nowSeconds() {
        return currentTimeSeconds();
    }
}
