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
        // and any row while getActivity() is null, are left alone.
        if (view.getTag() instanceof NewsDetailFragment.NewsListAdapter2.AdHolder) {
            NewsDetailFragment.NewsListAdapter2.AdHolder holder = (NewsDetailFragment.NewsListAdapter2.AdHolder) view.getTag();
            if (fragment.getActivity() != null) {
                YJOmsdk.pauseMeasurement(holder.adData, fragment.getActivity().getApplicationContext());
            }
        }
    }
}
