/*
 * Click handler for adding a stock to a portfolio from the top portfolio panel. It packs the
 * portfolio into a Bundle in three forms: two strings taken from its getters, the whole item as a
 * Serializable, and an add-stock flag set to true. It then shows a new PortfolioEditFragment built
 * from that Bundle and logs the tap.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.bbs.post.PortfolioEditFragment;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioAddClickListener implements View.OnClickListener {
    public final YFinTopPortfolioPanelFragment fragment;
    public final YFinGetPortfolioItemData portfolio;

    @Override
    public final void onClick(View view) {
        YFinTopPortfolioPanelFragment fragment = this.fragment;
        YFinGetPortfolioItemData portfolio = this.portfolio;
        YFinTopPortfolioPanelFragment.Companion companion = YFinTopPortfolioPanelFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both the fragment and the captured portfolio must be non-null. Either check throws
        // before the Bundle is built or any fragment is shown.
        Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
        Bundle args = new Bundle();
        args.putString("portfolio_id", portfolio.getName());
        args.putString("portfolio_name", portfolio.getCurrency());
        args.putSerializable("portfolio_item_data", portfolio);
        args.putBoolean("portfolio_add_stock", true);
        fragment.showFragment(PortfolioEditFragment.newInstance(args), false);
        // The tap is logged only after showFragment has returned.
        fragment.logTapEvent("-portfolio-stockAdd-android");
    }

    public PortfolioAddClickListener(YFinTopPortfolioPanelFragment fragment, YFinGetPortfolioItemData portfolio) {
        this.fragment = fragment;
        this.portfolio = portfolio;
    }
}
