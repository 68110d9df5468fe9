/*
 * When run as an RxJava Action, clears the owning fragment's loadingHot flag; it touches no view
 * and needs no context.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagRunnable2 implements Action {
    public final StockDetailBbsFragment owner;

    public ClearFlagRunnable2(StockDetailBbsFragment stockDetailBbsFragment) {
        this.owner = stockDetailBbsFragment;
    }

    @Override
    public final void run() {
        owner.loadingHot = false;
    }
}
