/*
 * Handles the sort button in the portfolio edit bottom sheet. It closes the sheet and logs the
 * tap. It then opens the stock sort screen through the PortfolioDetailListFragment stored as the
 * sheet's click edit listener, passing that fragment's portfolio id, name and content data.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.portfolio.detail.list.PortfolioDetailListFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditStockPortfolioBottomDialogFragment;

public final class SortStockClickListener implements View.OnClickListener {
    public final YFinEditStockPortfolioBottomDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinEditStockPortfolioBottomDialogFragment fragment = this.fragment;
        fragment.dismiss();
        fragment.sendTapClickLog("-stocksSortPanelButton-android");
        // clickEditListener must be a PortfolioDetailListFragment, or the cast throws.
        PortfolioDetailListFragment owner = (PortfolioDetailListFragment) fragment.getClickEditListener();
        // The three argument keys carry the owner's current id, name and item to the sort
        // fragment; the item is stored as a Serializable.
        Bundle bundle = new Bundle();
        bundle.putString("portfolio_id", owner.portfolioId);
        bundle.putString("portfolio_name", owner.portfolioName);
        bundle.putSerializable("portfolio_content_data", owner.portfolioItem);
        Fragment sortFragment = new YFinPortfolioEditSortStockFragment();
        sortFragment.setArguments(bundle);
        // The sort fragment is swapped in by owner, not by the bottom sheet.
        owner.replaceFragment(sortFragment, false);
    }

    public SortStockClickListener(YFinEditStockPortfolioBottomDialogFragment fragment) {
        this.fragment = fragment;
    }
}
