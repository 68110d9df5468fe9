/*
 * Scroll listener for the topic thread list that shows the footer and asks the fragment to load
 * more threads; scroll state changes are ignored.
 */
package app.ui.listeners;

import android.widget.AbsListView;

public class InfiniteScrollListener implements AbsListView.OnScrollListener {
    public final TopicFragment owner;

    public InfiniteScrollListener(TopicFragment bbsThreadListFragment) {
        this.owner = bbsThreadListFragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page once the end of a long enough list is reached
        if (!owner.isLoading && !owner.hasMore
                && totalItemCount >= owner.getResources().getInteger(2131361810)
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Reached when nothing is loading, the list holds at least the minimum item count from
            // an integer resource, and the last row is on screen, e.g. first 15 plus 5 visible
            // against 20 total; the footer is shown before the load starts.
            owner.footerView.setVisibility(0);
            owner.loadThreads(true);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }
}
