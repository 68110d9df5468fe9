/*
 * Turns off the refreshing indicator of the SwipeRefreshLayout captured at construction each time
 * it runs, and keeps no other state.
 */
package app.portfolio.detail.chart.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Chartのリロードアニメーションを解除するRunnableです.
 */
public final class ChartRefreshStopper implements Runnable {
    public final SwipeRefreshLayout refreshLayout;

    public ChartRefreshStopper(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.refreshLayout.setRefreshing(false);
    }
}
