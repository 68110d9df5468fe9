/*
 * Runnable that stops the captured SwipeRefreshLayout's refresh indicator by calling
 * setRefreshing(false), touching no other state.
 */
package app.bbs.post;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StopRefreshTask implements Runnable {
  public final SwipeRefreshLayout refreshLayout;

  public StopRefreshTask(SwipeRefreshLayout swipeRefreshLayout) {
    this.refreshLayout = swipeRefreshLayout;
  }

  public void run() {
    SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
    int i = PortfolioListFragment.NO_POSITION;
    swipeRefreshLayout.setRefreshing(false);
  }
}
