package app.stock.priceboard;

import k.b.a.d.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invokes a Function0 instance when run()
public final class FunctionRunnable implements a {
    public final Function0<Unit> action;

    public FunctionRunnable(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
