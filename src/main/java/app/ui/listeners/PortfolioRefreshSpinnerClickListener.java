/*
 * Click handler on the auto-refresh interval settings screen. It forwards a tap to the portfolio
 * widget spinner by calling its performClick, so the spinner opens as if it had been tapped
 * directly.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;

public final class PortfolioRefreshSpinnerClickListener implements View.OnClickListener {
    public final YFinMenuSettingAutoRefreshIntervalFragment this$0;

    public PortfolioRefreshSpinnerClickListener(YFinMenuSettingAutoRefreshIntervalFragment yFinMenuSettingAutoRefreshIntervalFragment) {
        this.this$0 = yFinMenuSettingAutoRefreshIntervalFragment;
    }

    @Override
    public final void onClick(View view) {
        // The spinner found by findCachedViewById is cast and clicked without a null check, so it
        // must exist in the fragment's view when this runs.
        YFinMenuSettingAutoRefreshIntervalFragment fragment = this.this$0;
        ((AppCompatSpinner) fragment.findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget)).performClick();
    }
}
