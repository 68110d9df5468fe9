/*
 * Passes a click on a price change ranking row to the adapter's click callback, together with the
 * row's data and its position.
 */
package app.ranking.fund.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundPriceChangeAdapter;

public final class PriceChangeClickListener implements View.OnClickListener {

    public final RankingFundPriceChangeAdapter adapter;
    public final RankingFundContract.RankingFundPriceChangeViewData viewData;
    public final RankingFundPriceChangeAdapter.RankingViewHolder holder;

    public PriceChangeClickListener(RankingFundPriceChangeAdapter adapter,
                                    RankingFundContract.RankingFundPriceChangeViewData viewData,
                                    RankingFundPriceChangeAdapter.RankingViewHolder holder) {
        this.adapter = adapter;
        this.viewData = viewData;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The data is the one captured when the listener was built; the position is read on each
        // click and can be NO_POSITION (-1) if the holder has none.
        adapter.getOnClick().invoke(viewData, holder.getAdapterPosition());
    }
}
