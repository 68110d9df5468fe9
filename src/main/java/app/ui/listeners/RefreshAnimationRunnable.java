/*
 * A Runnable that sets the adapter footer to its loading state, then calls notifyDataSetChanged so
 * the whole list redraws with that footer.
 */
package app.ui.listeners;

public final class RefreshAnimationRunnable implements Runnable {
    public final StockDetailBbsFragment owner;

    @Override
    public final void run() {
        StockDetailBbsFragment owner = this.owner;
        owner.adapter.setFooterLoading(true);
        owner.adapter.notifyDataSetChanged();
    }

    public RefreshAnimationRunnable(StockDetailBbsFragment owner) {
        this.owner = owner;
    }
}
