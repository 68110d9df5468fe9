/*
 * Runnable wrapper around a Kotlin Function0. Each run calls invoke once and ignores the result,
 * and the null check throws if the wrapped function is null.
 */
package app.presentation.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Function0Task implements Runnable {

    public final Function0 function;

    public Function0Task(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }
}
