/*
 * Forwards a click on a net assets balance ranking row to the adapter's click callback, along with
 * that row's data and its current position.
 */
package app.ranking.fund.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundNetAssetsBalanceAdapter;

public final class NetAssetsBalanceClickListener implements View.OnClickListener {

    public final RankingFundNetAssetsBalanceAdapter adapter;
    public final RankingFundContract.RankingFundNetAssetsBalanceViewData viewData;
    public final RankingFundNetAssetsBalanceAdapter.RankingViewHolder holder;

    public NetAssetsBalanceClickListener(RankingFundNetAssetsBalanceAdapter adapter,
                                         RankingFundContract.RankingFundNetAssetsBalanceViewData viewData,
                                         RankingFundNetAssetsBalanceAdapter.RankingViewHolder holder) {
        this.adapter = adapter;
        this.viewData = viewData;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The view data is captured at construction, while the position comes from the holder at
        // click time and is NO_POSITION (-1) if the holder has none.
        adapter.getOnClick().invoke(viewData, holder.getAdapterPosition());
    }
}
