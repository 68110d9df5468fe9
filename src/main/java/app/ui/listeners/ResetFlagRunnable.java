/*
 * RxJava Action. While the fragment still has a context, it clears loadingAds, starts the hot
 * comment load and stops the footer's loading indicator. When the fragment is detached, it does
 * nothing.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ResetFlagRunnable implements Action {
    public final StockDetailBbsFragment owner;

    public ResetFlagRunnable(StockDetailBbsFragment stockDetailBbsFragment) {
        this.owner = stockDetailBbsFragment;
    }

    @Override
    public final void run() {
        StockDetailBbsFragment owner = this.owner;
        if (owner.getContext() != null) {
            owner.loadingAds = false;
            owner.loadHotComments();
            owner.adapter.setFooterLoading(false);
        }
    }
}
