/*
 * Forwards a tap on a 3-year total-return screening result row to the adapter's click callback.
 * Each instance is built for one bound row and holds that row's adapter, view data and view
 * holder, so each click reports the data it was bound with.
 */
package app.screening.fund.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundTotalReturn3YAdapter;

public final class TotalReturn3YClickListener implements View.OnClickListener {
    public final ScreeningResultFundTotalReturn3YAdapter adapter;
    /**
     * The view data handed to the callback as-is, fixed when the listener is created.
     */
    public final ScreeningResultFundContract.PelleNorResultTotalReturn3YViewData screeningResult;
    /**
     * Kept so the row position can be read at click time instead of being stored at bind time.
     */
    public final ScreeningResultFundTotalReturn3YAdapter.ScreeningResultViewHolder viewHolder;

    public TotalReturn3YClickListener(ScreeningResultFundTotalReturn3YAdapter screeningResultFundTotalReturn3YAdapter, ScreeningResultFundContract.PelleNorResultTotalReturn3YViewData pelleNorResultTotalReturn3YViewData, ScreeningResultFundTotalReturn3YAdapter.ScreeningResultViewHolder screeningResultViewHolder) {
        this.adapter = screeningResultFundTotalReturn3YAdapter;
        this.screeningResult = pelleNorResultTotalReturn3YViewData;
        this.viewHolder = screeningResultViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read through the getter on every click, and the holder's position is
        // boxed because the callback takes objects.
        this.adapter.getOnClick().invoke(this.screeningResult, Integer.valueOf(this.viewHolder.getAdapterPosition()));
    }
}
