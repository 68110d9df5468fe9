/*
 * Forwards a click on an inflow and outflow amount ranking row to the adapter's click callback,
 * along with the row's data and current position.
 */
package app.ranking.fund.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundInOutFlowAmountAdapter;

public final class InOutFlowAmountClickListener implements View.OnClickListener {

    public final RankingFundInOutFlowAmountAdapter adapter;
    public final RankingFundContract.RankingFundInOutFlowAmountViewData viewData;
    public final RankingFundInOutFlowAmountAdapter.RankingViewHolder holder;

    public InOutFlowAmountClickListener(RankingFundInOutFlowAmountAdapter adapter,
                                        RankingFundContract.RankingFundInOutFlowAmountViewData viewData,
                                        RankingFundInOutFlowAmountAdapter.RankingViewHolder holder) {
        this.adapter = adapter;
        this.viewData = viewData;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The data is fixed when the listener is made, but the position is read at click time;
        // getAdapterPosition returns NO_POSITION (-1) when the holder has no current position.
        adapter.getOnClick().invoke(viewData, holder.getAdapterPosition());
    }
}
