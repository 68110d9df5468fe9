package app.screening.fund.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAssetManagementCompanyAdapter;

/**
 * Passes a tap on one asset management company row to the adapter's onClick callback, with that row's view data and
 * the holder's position at tap time.
 */
public final class AssetManagementCompanyClickListener implements View.OnClickListener {
    public final ScreeningResultFundAssetManagementCompanyAdapter adapter;
    public final ScreeningResultFundContract.PelleNorResultAssetManagementCompanyViewData screeningResult;
    public final ScreeningResultFundAssetManagementCompanyAdapter.ScreeningResultViewHolder viewHolder;

    public AssetManagementCompanyClickListener(ScreeningResultFundAssetManagementCompanyAdapter adapter, ScreeningResultFundContract.PelleNorResultAssetManagementCompanyViewData screeningResult, ScreeningResultFundAssetManagementCompanyAdapter.ScreeningResultViewHolder viewHolder) {
        this.adapter = adapter;
        this.screeningResult = screeningResult;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getOnClick().invoke(this.screeningResult, Integer.valueOf(this.viewHolder.getAdapterPosition()));
    }
}
