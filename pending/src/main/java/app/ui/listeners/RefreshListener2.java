package app.ui.listeners;

import android.content.res.Resources;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.pagelog.PageLogHelper;

public final class RefreshListener2 implements SwipeRefreshLayout.h_2 {
    public final EconomicIndicatorFragment fragment;
    public final Resources resources;

    @Override
    public final void t4() {
        final EconomicIndicatorFragment fragment = this.fragment;
        Resources resources = this.resources;
        // Pull-to-refresh does nothing while J is null.
        if (fragment.getParentFragment() == null) {
            return;
        }
        fragment.showLoadingView(fragment.rootView);
        // Paging restarts at 1 before the request, so requestData starts from the first page.
        fragment.currentPage = 1;
        fragment.requestData();
        if (fragment.getActivity() != null) {
            PageLogHelper.sendPageLog(fragment.getActivity().getApplicationContext(), fragment.getClass().getName(), fragment.trackingParams, "", null);
        }
        // The refresh indicator stops after a fixed delay from an integer resource, whenever the
        // data arrives.
        new Handler().postDelayed(new StopRefreshRunnable2(fragment), resources.getInteger(2131361882));
    }

    public RefreshListener2(EconomicIndicatorFragment fragment, Resources resources) {
        this.fragment = fragment;
        this.resources = resources;
    }
}
