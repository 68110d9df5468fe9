/*
 * Handles a tap on the portfolio panel's recently-checked-stocks entry. It logs the tap, then
 * builds an AddPortfolioRecentlyStocksFragment whose argument bundle carries the portfolio's name,
 * and hands that fragment to the panel fragment's showFragment. The panel fragment and the
 * portfolio are fixed at construction and read again on each click, so one listener always opens
 * the screen for the same portfolio.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddRecentStocksClickListener implements View.OnClickListener {

    public final YFinTopPortfolioPanelFragment fragment;

    public final YFinGetPortfolioItemData portfolio;

    public AddRecentStocksClickListener(YFinTopPortfolioPanelFragment paramYFinTopPortfolioPanelFragment, YFinGetPortfolioItemData paramYFinGetPortfolioItemData) {
        fragment = paramYFinTopPortfolioPanelFragment;
        portfolio = paramYFinGetPortfolioItemData;
    }

    @Override
    public final void onClick(View view) {
        YFinTopPortfolioPanelFragment fragment = this.fragment;
        YFinGetPortfolioItemData portfolio = this.portfolio;
        YFinTopPortfolioPanelFragment.Companion companion = YFinTopPortfolioPanelFragment.Companion;
        // Both captured references are checked before anything else runs, so a listener built with
        // a null fragment or portfolio throws here and sends no tap log.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
        fragment.logTapEvent("-portfolio-recentlyCheckStock-android");
        AddPortfolioRecentlyStocksFragment.Companion companion2 = AddPortfolioRecentlyStocksFragment.Companion;
        // The portfolio's name field is what goes into the portfolio_id argument; Intrinsics.checkNotNullParameter is told it
        // is portfolioId.
        String name = portfolio.getName();
        Objects.requireNonNull(companion2);
        Intrinsics.checkNotNullParameter(name, "portfolioId");
        // The arguments are attached before showFragment is called, so the fragment already
        // carries portfolio_id when it is handed over.
        Fragment addPortfolioRecentlyStocksFragment = new AddPortfolioRecentlyStocksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("portfolio_id", name);
        addPortfolioRecentlyStocksFragment.setArguments(bundle);
        fragment.showFragment(addPortfolioRecentlyStocksFragment, false);
    }
}
