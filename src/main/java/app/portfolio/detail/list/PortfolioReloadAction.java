/*
 * Completion callback for a portfolio detail save. It clears stored portfolio keys through
 * SettingsStore with the captured context. It then disposes the list presenter if the fragment is
 * detached or has lost its activity, and returns Unit.
 */
package app.portfolio.detail.list;

import android.content.Context;

import java.util.Objects;

import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioReloadAction implements Function0 {
    public final PortfolioDetailListFragment fragment;
    public final Context context;

    public PortfolioReloadAction(PortfolioDetailListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        Context context = this.context;
        // A null fragment throws NullPointerException here, before any keys are cleared.
        Objects.requireNonNull(portfolioDetailListFragment);
        SettingsStore.clearPortfolioKeys(context);
        // The keys are cleared first, so they are gone even when the fragment is still attached
        // and the presenter is kept.
        if (portfolioDetailListFragment.isDetached() || portfolioDetailListFragment.getActivity() == null) {
            ((PortfolioDetailListPresenter) portfolioDetailListFragment.presenter).dispose();
        }
        return Unit.INSTANCE;
    }
}
