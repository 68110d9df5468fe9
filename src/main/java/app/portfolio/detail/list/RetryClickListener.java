/*
 * Handles the retry button on the portfolio list. It clears the loading flag and the stored
 * portfolio keys, then asks the parent PortfolioDetailFragment to reset its content list. Finally
 * it disposes the presenter if the fragment is detached or has no activity.
 */
package app.portfolio.detail.list;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.pagelog.SettingsStore;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;

import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListPresenter;

/**
 * リトライボタンのクリックリスナーです.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final PortfolioDetailListFragment fragment;
    public final Context context;

    public RetryClickListener(PortfolioDetailListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        Context context = this.context;
        // The flag and keys are reset before the parent check, so they change even when there is
        // no parent to reload from.
        portfolioDetailListFragment.isLoading = false;
        SettingsStore.clearPortfolioKeys(context);
        Fragment parentFragment = portfolioDetailListFragment.getParentFragment();
        if (parentFragment != null) {
            ((PortfolioDetailFragment) parentFragment).resetContentList();
        }
        // The presenter is disposed only when the fragment is gone; while attached, it is kept for
        // the reload the parent started.
        if (portfolioDetailListFragment.isDetached() || portfolioDetailListFragment.getActivity() == null) {
            ((PortfolioDetailListPresenter) portfolioDetailListFragment.presenter).dispose();
        }
    }
}
