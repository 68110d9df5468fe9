/*
 * Adapts a Kotlin no-argument function to an RxJava Action: run() calls it and discards its Unit
 * result.
 */
package app.stock.priceboard;

import io.reactivex.rxjava3.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invokes a Function0 instance when run()
public final class FunctionRunnable implements Action {
    public final Function0<Unit> action;

    public FunctionRunnable(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
