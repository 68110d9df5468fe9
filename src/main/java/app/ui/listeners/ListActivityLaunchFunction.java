/*
 * Kotlin no-argument function that starts the one-tap login flow from the stock detail board
 * fragment, passing 301, and returns Unit.
 */
package app.ui.listeners;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListActivityLaunchFunction implements Function0 {
    public final StockDetailBbsFragment presenter;

    @Override
    public final Object invoke() {
        StockDetailBbsFragment presenter = this.presenter;
        // A listener built with a null fragment throws NullPointerException here, before any login
        // starts.
        Objects.requireNonNull(presenter);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(presenter, 301);
        return Unit.INSTANCE;
    }

    public ListActivityLaunchFunction(StockDetailBbsFragment presenter) {
        this.presenter = presenter;
    }
}
