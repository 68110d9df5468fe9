package app.util.callbacks;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function0 to Action, so run() just invokes the stored callback.
 */
public final class RunnableAdapter implements Action {
    public final Function0 callback;

    public RunnableAdapter(final Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke();
    }
}
