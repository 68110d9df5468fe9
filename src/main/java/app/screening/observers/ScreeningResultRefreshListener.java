/*
 * Connects the swipe-to-refresh gesture to the fund result screen. Each pull calls
 * loadScreeningResult directly, without the resetResult step that ScreeningQueriesObserver runs
 * first.
 */
package app.screening.observers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;

public final class ScreeningResultRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScreeningResultFundFragment fragment;

    @Override
    public final void onRefresh() {
        ScreeningResultFundFragment fragment = this.fragment;
        fragment.loadScreeningResult();
    }

    public ScreeningResultRefreshListener(ScreeningResultFundFragment fragment) {
        this.fragment = fragment;
    }
}
