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
        // With no context, the list is not cleared and no fetch starts.
        if (context != null) {
            // Old data is cleared before the new fetch begins.
            fragment.clearRankingData();
            fragment.fetchRanking(context);
            fragment.updateRefreshState();
        }
    }
}
