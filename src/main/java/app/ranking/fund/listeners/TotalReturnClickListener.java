/*
 * Passes a click on a total return ranking row to the adapter's click callback, with the row's
 * data and its position.
 */
package app.ranking.fund.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundTotalReturnAdapter;

public final class TotalReturnClickListener implements View.OnClickListener {

    public final RankingFundTotalReturnAdapter adapter;
    public final RankingFundContract.RankingFundTotalReturnViewData viewData;
    public final RankingFundTotalReturnAdapter.RankingViewHolder holder;

    public TotalReturnClickListener(RankingFundTotalReturnAdapter adapter,
                                    RankingFundContract.RankingFundTotalReturnViewData viewData,
                                    RankingFundTotalReturnAdapter.RankingViewHolder holder) {
        this.adapter = adapter;
        this.viewData = viewData;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The data comes from when the listener was built, but the position is read at click time
        // and may be NO_POSITION (-1) if the holder has none.
        adapter.getOnClick().invoke(viewData, holder.getAdapterPosition());
    }
}
