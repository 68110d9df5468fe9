/*
 * Wraps a Kotlin no-argument function as a Runnable; each call to run checks the function is
 * non-null and then invokes it once.
 */
package app.injection.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableInvoker implements Runnable {
    public final Function0 action;

    public RunnableInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Function0 function0 = this.action;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        function0.invoke();
    }
}
