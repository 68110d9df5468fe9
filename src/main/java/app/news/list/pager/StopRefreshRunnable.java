/*
 * Posted after a delay from onRefresh to hide the fragment's pull-to-refresh spinner.
 */
package app.news.list.pager;

public final class StopRefreshRunnable implements Runnable {
   public final NewsListFragment fragment;

   @Override
   public final void run() {
      this.fragment.refreshLayout.setRefreshing(false);
   }

   public StopRefreshRunnable(NewsListFragment fragment) {
      this.fragment = fragment;
   }
}
