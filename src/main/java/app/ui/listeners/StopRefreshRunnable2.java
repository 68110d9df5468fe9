/*
 * Runnable that stops the economic indicator fragment's swipe-refresh spinner by setting its
 * refreshing flag to false.
 */
package app.ui.listeners;

public final class StopRefreshRunnable2 implements Runnable {

    public final EconomicIndicatorFragment fragment;

    public StopRefreshRunnable2(EconomicIndicatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
