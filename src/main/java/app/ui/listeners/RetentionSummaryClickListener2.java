/*
 * Handles a tap on a holdings summary card on the top screen: it sends a page click log and a
 * custom click log, then picks a destination from the summary's SecId.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class RetentionSummaryClickListener2 implements View.OnClickListener {
    public final YFinTopFragment fragment;
    public final YFinTopContract.AggregationViewData.RetentionSummaryViewData summaryViewData;

    public RetentionSummaryClickListener2(YFinTopFragment yFinTopFragment, YFinTopContract.AggregationViewData.RetentionSummaryViewData retentionSummaryViewData) {
        this.fragment = yFinTopFragment;
        this.summaryViewData = retentionSummaryViewData;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendClickLog("-SBIDetailButton-android");
        fragment.sendCustomLogClick("secaggre", "pf_list", "0");
        // The ordinal picks the screen: 0 pushes the portfolio tab on its external item, 1 pushes
        // the assets fragment on its retention page, and any other value only logs.
        int ordinal = ((SecId) summaryViewData.getSecId()).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.pushFragment(AssetsSBIFragment.Companion.newInstance(AssetsSBIFragment.PageType.Retention.INSTANCE), false);
            }
        } else {
            fragment.pushFragment(PortfolioTabFragment.Companion.newInstance(PortfolioTabFragment.PortfolioTabItem.EXTERNAL), false);
        }
    }
}
