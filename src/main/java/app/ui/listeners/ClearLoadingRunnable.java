/*
 * Rx Action that sets the fragment's loadingMore flag back to false when run and changes no other
 * state.
 */
package app.ui.listeners;

import app.ui.listeners.StockDetailBbsFragment;
import io.reactivex.rxjava3.functions.Action;

public final class ClearLoadingRunnable implements Action {
    public final StockDetailBbsFragment fragment;

    @Override
    public final void run() {
        fragment.loadingMore = false;
    }

    public ClearLoadingRunnable(StockDetailBbsFragment fragment) {
        this.fragment = fragment;
    }
}
