package app.news.detail.view;

import android.view.View;
import android.widget.AbsListView;

import jp.co.weltalin.android.ads.YJOmsdk;

public final class ScrapHeapListener implements AbsListView.RecyclerListener {
    public final ScreenHooks fragment;

    public ScrapHeapListener(ScreenHooks newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // android.widget.AbsListView.RecyclerListener
    public final void onMovedToScrapHeap(View view) {
        ScreenHooks fragment = this.fragment;
        // Only rows tagged with an AdViewHolder are handed to YJOmsdk.e when scrapped. Other rows,
        // and any row while getActivity() is null, are left alone.
        if (view.getTag() instanceof ScreenHooks.NewsListAdapter.AdViewHolder) {
            ScreenHooks.NewsListAdapter.AdViewHolder holder = (ScreenHooks.NewsListAdapter.AdViewHolder) view.getTag();
            if (fragment.getActivity() != null) {
                YJOmsdk.pauseMeasurement(holder.ad, fragment.getActivity().getApplicationContext());
            }
        }
    }
}
