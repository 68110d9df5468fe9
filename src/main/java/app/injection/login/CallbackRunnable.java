package app.injection.login;

import kotlin.jvm.functions.Function0;

import app.reflect.support.e_2;

/**
 * Adapts a Kotlin Function0 to Runnable; every run() invokes the stored action once.
 */
public final class CallbackRunnable implements Runnable {
    public final Function0 action;

    public CallbackRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Function0 function0 = this.action;
        e_2.f(function0, "$tmp0");
        function0.invoke();
    }
}
