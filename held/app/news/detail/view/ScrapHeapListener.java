package app.news.detail.view;

import android.view.View;
import android.widget.AbsListView;

import jp.co.weltalin.android.ads.YJOmsdk;

public final class ScrapHeapListener implements AbsListView.RecyclerListener {
    public final NewsDetailFragment fragment;

    public ScrapHeapListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // android.widget.AbsListView.RecyclerListener
    public final void onMovedToScrapHeap(View view) {
        NewsDetailFragment fragment = this.fragment;
        // Only rows tagged with an AdViewHolder are handed to YJOmsdk.e when scrapped. Other rows,
        // and any row while q6() is null, are left alone.
        if (view.getTag() instanceof NewsDetailFragment.NewsListAdapter.AdViewHolder) {
            NewsDetailFragment.NewsListAdapter.AdViewHolder holder = (NewsDetailFragment.NewsListAdapter.AdViewHolder) view.getTag();
            if (fragment.q6() != null) {
                YJOmsdk.e(holder.ad, fragment.q6().getApplicationContext());
            }
        }
    }
}
