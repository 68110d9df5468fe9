/*
 * Shows the retention summary on the top screen. prepareRetentionSummary runs first, then the
 * summary layout is made visible, and updateRetentionSummary fills it in after it is shown.
 */
package app.ui.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class RetentionSummaryClickListener implements View.OnClickListener {
    public final YFinTopFragment this$0;

    public RetentionSummaryClickListener(YFinTopFragment yFinTopFragment) {
        this.this$0 = yFinTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.this$0;
        fragment.prepareRetentionSummary();
        ((ConstraintLayout) fragment.findCachedViewById(R.id.constraintLayoutAggregationRetentionSummary)).setVisibility(View.VISIBLE);
        fragment.updateRetentionSummary();
    }
}
