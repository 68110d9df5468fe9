/*
 * Callback that passes the string it receives to the host's sendTapLog and returns Unit. An
 * argument of any other type fails the cast with a ClassCastException.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StockSymbolHandler implements Function1 {
    public StockSymbolHandler(StockDetailBbsFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        StockDetailBbsFragment host = this.host;
        String symbol = (String) arg;
        host.sendTapLog(symbol);
        return Unit.INSTANCE;
    }

    private final StockDetailBbsFragment host;
}
