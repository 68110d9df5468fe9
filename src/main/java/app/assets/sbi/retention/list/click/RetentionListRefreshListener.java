/*
 * Handles a swipe-to-refresh on the retention list by asking its presenter to refresh and then
 * sending page view logs.
 */
package app.assets.sbi.retention.list.click;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RetentionListFragment fragment;

    public RetentionListRefreshListener(RetentionListFragment retentionListFragment) {
        this.fragment = retentionListFragment;
    }

    @Override
    public final void onRefresh() {
        RetentionListFragment retentionListFragment = this.fragment;
        RetentionListFragment.Companion companion = RetentionListFragment.Companion;
        Intrinsics.checkNotNullParameter(retentionListFragment, "this$0");
        ((RetentionListPresenter) retentionListFragment.getPresenter()).refresh();
        Context context = retentionListFragment.getContext();
        // The custom page view log needs a context and is skipped when the fragment has none,
        // while sendPageViewLog below still runs.
        if (context != null) {
            retentionListFragment.sendCustomLogPv(context);
        }
        retentionListFragment.sendPageViewLog();
    }
}
