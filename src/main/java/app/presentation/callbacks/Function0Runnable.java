/*
 * Adapts a Kotlin no-argument function to Runnable. run invokes the stored function and discards
 * its return value, so it can be posted wherever a Runnable is expected.
 */
package app.presentation.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Function0Runnable implements Runnable {

    public final Function0 function;

    public Function0Runnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }
}
