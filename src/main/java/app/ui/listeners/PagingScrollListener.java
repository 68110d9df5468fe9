/*
 * Loads the next page of comments when the user drags the list to its end. onScrollStateChanged
 * sets loading to true on a touch scroll and to false on idle, and a fling leaves it unchanged.
 * onScroll acts only while loading is true, so layout-driven scroll callbacks do not load
 * anything.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AbsListView;

public class PagingScrollListener implements AbsListView.OnScrollListener {
    public final CommentAdapter listener;
    public boolean loading;

    public PagingScrollListener(CommentAdapter listener) {
        this.listener = listener;
        this.loading = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.loading) {
            CommentAdapter listener = this.listener;
            // The adapter must not already be loading comments or page views, must have no request
            // pending, and its isInitialized and isBusy flags must both be true. The last item
            // must also be visible. For example, with 50 items, 8 visible and the first at 42, 50
            // - 8 == 42 holds.
            if (!listener.isLoadingComments && !listener.isLoadingPageView && !listener.isRequested && listener.isInitialized && listener.isBusy && totalItemCount - visibleItemCount == firstVisibleItem) {
                listener.progressBar.setVisibility(View.VISIBLE);
                this.listener.loadComments();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        if (state != SCROLL_STATE_IDLE) {
            if (state == SCROLL_STATE_TOUCH_SCROLL) {
                this.loading = true;
            }
        } else {
            this.loading = false;
        }
    }
}
