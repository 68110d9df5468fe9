/*
 * Drives two behaviours from list scrolling. Pull-to-refresh is enabled only at the very top, and
 * the next page is requested once the last row is visible, guarded by the fragment's endReached
 * and loading flags.
 */
package app.screening.conditions.listeners;

import android.widget.AbsListView;

public class ScreeningScrollListener implements AbsListView.OnScrollListener {
    public final ScreeningFragment fragment;

    public ScreeningScrollListener(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int top = 0;
        // With no list or no visible children, top stays 0, so the list counts as at its top.
        if (!(fragment.listView == null || fragment.listView.getChildCount() == 0)) {
            top = fragment.listView.getChildAt(0).getTop();
        }
        // Pull-to-refresh only while the list is at its very top
        fragment.swipeRefresh.setEnabled(firstVisibleItem == 0 && top >= 0);
        // Fires when the visible window reaches the end; for example, first 10 plus 5 visible
        // against 15 total. The two flags stop repeat requests during a load and after the last
        // page.
        if (!fragment.endReached && !fragment.loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            fragment.loadNextPage();
        }
    }
}
