// Stand-in for a shrinker-merged class of library functions, n.b.a.a.e.n.n1.v, handing on to the served ones:
// I0 = requireNonNull(value, name), P0 = rxSingle with default arguments (kotlinx-coroutines-rx3),
// f1 = take (first n chars), q1 = withIndex over the chars.
package n.b.a.a.e.n.n1;

import io.reactivex.rxjava3.core.Single;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx3.RxSingleKt;

public final class v {
    public static <T> T I0(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    // Bit 0 of defaults set: the context was left out and is empty.
    public static <T> Single<T> P0(CoroutineContext context,
                                   Function2<? super CoroutineScope, Continuation<? super T>, ?> block,
                                   int defaults) {
        return RxSingleKt.rxSingle((defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
    }

    public static String f1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static Iterable<IndexedValue<Character>> q1(CharSequence text) {
        return StringsKt.withIndex(text);
    }
}
