/*
 * Forwards a tap on a 1-year total-return screening result row to the adapter's onClick callback.
 * Each instance is built for one bound row and holds that row's adapter, view data and view
 * holder, so each click reports the data it was bound with.
 */
package app.screening.fund.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundTotalReturn1YAdapter;

public final class TotalReturn1YClickListener implements View.OnClickListener {
    public final ScreeningResultFundTotalReturn1YAdapter adapter;
    /**
     * The view data handed to the callback as-is, fixed when the listener is created.
     */
    public final ScreeningResultFundContract.PelleNorResultTotalReturn1YViewData screeningResult;
    /**
     * Kept so the row position can be read at click time instead of being stored at bind time.
     */
    public final ScreeningResultFundTotalReturn1YAdapter.ScreeningResultViewHolder viewHolder;

    public TotalReturn1YClickListener(ScreeningResultFundTotalReturn1YAdapter screeningResultFundTotalReturn1YAdapter, ScreeningResultFundContract.PelleNorResultTotalReturn1YViewData pelleNorResultTotalReturn1YViewData, ScreeningResultFundTotalReturn1YAdapter.ScreeningResultViewHolder screeningResultViewHolder) {
        this.adapter = screeningResultFundTotalReturn1YAdapter;
        this.screeningResult = pelleNorResultTotalReturn1YViewData;
        this.viewHolder = screeningResultViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position comes from the holder when the click happens, so it reflects where the row
        // sits now. It is boxed into an Integer because the callback takes its two arguments as
        // objects.
        this.adapter.onClick.invoke(this.screeningResult, Integer.valueOf(this.viewHolder.getAdapterPosition()));
    }
}
