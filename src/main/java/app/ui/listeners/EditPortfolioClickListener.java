/*
 * Handles the edit button of a stock's bottom sheet. It closes the sheet and logs the tap. It then
 * builds a bundle describing the portfolio and the chosen stock and replaces the screen with the
 * portfolio edit fragment. The sheet's edit listener is cast to PortfolioDetailListFragment, so it
 * must be that type or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import app.bbs.post.PortfolioEditFragment;
import app.portfolio.detail.list.PortfolioDetailListFragment;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditStockPortfolioBottomDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditStockPortfolioListener;
import kotlin.jvm.internal.Intrinsics;

public final class EditPortfolioClickListener implements View.OnClickListener {
    public final YFinEditStockPortfolioBottomDialogFragment fragment;

    public EditPortfolioClickListener(YFinEditStockPortfolioBottomDialogFragment yFinEditStockPortfolioBottomDialogFragment) {
        this.fragment = yFinEditStockPortfolioBottomDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinEditStockPortfolioBottomDialogFragment yFinEditStockPortfolioBottomDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yFinEditStockPortfolioBottomDialogFragment, "this$0");
        // The sheet is dismissed before the other steps, so it closes even if a later step throws.
        yFinEditStockPortfolioBottomDialogFragment.dismiss();
        yFinEditStockPortfolioBottomDialogFragment.sendTapClickLog("-stocksEditPanelButton-android");
        YFinEditStockPortfolioListener yFinEditStockPortfolioListener = yFinEditStockPortfolioBottomDialogFragment.getClickEditListener();
        int i2 = yFinEditStockPortfolioBottomDialogFragment.getStockPosition();
        PortfolioDetailListFragment portfolioDetailListFragment = (PortfolioDetailListFragment) yFinEditStockPortfolioListener;
        // requireNonNull throws NullPointerException when the sheet has no edit listener.
        Objects.requireNonNull(portfolioDetailListFragment);
        Bundle bundle = new Bundle();
        bundle.putString("portfolio_id", portfolioDetailListFragment.portfolioId);
        bundle.putString("portfolio_name", portfolioDetailListFragment.portfolioName);
        bundle.putSerializable("portfolio_item_data", portfolioDetailListFragment.portfolioItem);
        // The sheet's position indexes the stocks list, and an out-of-range value throws from get.
        // The bundle instead carries that item's index in portfolioItem.getContents(), found by
        // indexOf using equals, which is -1 if the item is not there.
        YFinGetPortfolioContentData yFinGetPortfolioContentData = portfolioDetailListFragment.stocks.get(i2);
        bundle.putInt("portfolio_stock_position_data", portfolioDetailListFragment.portfolioItem.getContents().indexOf(yFinGetPortfolioContentData));
        bundle.putInt("portfolio_stock_sort_type", portfolioDetailListFragment.sortType);
        portfolioDetailListFragment.replaceFragment(PortfolioEditFragment.newInstance(bundle), false);
    }
}
