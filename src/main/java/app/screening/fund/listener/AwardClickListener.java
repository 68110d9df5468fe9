package app.screening.fund.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAwardAdapter;

/**
 * Passes a tap on one award row to the adapter's onClick callback, with that row's view data and
 * the holder's position at tap time.
 */
public final class AwardClickListener implements View.OnClickListener {
    public final ScreeningResultFundAwardAdapter adapter;
    public final ScreeningResultFundContract.PelleNorResultAwardViewData screeningResult;
    public final ScreeningResultFundAwardAdapter.ScreeningResultViewHolder viewHolder;

    public AwardClickListener(ScreeningResultFundAwardAdapter adapter, ScreeningResultFundContract.PelleNorResultAwardViewData screeningResult, ScreeningResultFundAwardAdapter.ScreeningResultViewHolder viewHolder) {
        this.adapter = adapter;
        this.screeningResult = screeningResult;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getOnClick().invoke(this.screeningResult, Integer.valueOf(this.viewHolder.getAdapterPosition()));
    }
}
