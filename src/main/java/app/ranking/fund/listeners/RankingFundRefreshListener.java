package app.ranking.fund.listeners;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;

/**
 * Pull-to-refresh handler for the fund ranking.
 */
public final class RankingFundRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RankingFundFragment fragment;

    public RankingFundRefreshListener(RankingFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        Context context = fragment.getContext();
        // With no context, nothing is reloaded.
        if (context != null) {
            // Page 1 is loaded again and logged like the first load.
            fragment.loadRankingData();
            fragment.sendPageViewLog();
            fragment.sendCustomLogPageView(context);
        }
    }
}
