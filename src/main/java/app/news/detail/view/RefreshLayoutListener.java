package app.news.detail.view;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshLayoutListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsDetailFragment fragment;

    public RefreshLayoutListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsDetailFragment fragment = this.fragment;
        // With J null nothing reloads and no clear is scheduled. The delay, in milliseconds, is an
        // integer resource read through getResources().
        if (fragment.getParentFragment() != null) {
            fragment.reload();
            new Handler().postDelayed(new HideRefreshRunnable(fragment), fragment.getResources().getInteger(2131361882));
        }
    }
}
