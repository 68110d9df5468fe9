/*
 * Clears the screening fragment's swipe-to-refresh spinner when run; ScreeningRefreshListener
 * posts it after a delay.
 */
package app.screening.conditions.listeners;

public final class ScreeningStopRefreshRunnable implements Runnable {
    public final ScreeningFragment fragment;

    public ScreeningStopRefreshRunnable(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
