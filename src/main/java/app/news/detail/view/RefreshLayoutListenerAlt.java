/*
 * Handles a pull-to-refresh by reloading the news detail fragment, then posts ShowRefreshRunnable
 * after a delay in milliseconds read from an integer resource.
 */
package app.news.detail.view;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshLayoutListenerAlt implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsDetailFragment fragment;

    public RefreshLayoutListenerAlt(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsDetailFragment fragment = this.fragment;
        // Without a parent fragment the gesture neither reloads nor schedules the stop.
        if (fragment.getParentFragment() != null) {
            fragment.reload();
            // new Handler() binds to the Looper of the thread that delivers onRefresh.
            new Handler().postDelayed(new ShowRefreshRunnable(fragment), fragment.getResources().getInteger(2131361882));
        }
    }
}
