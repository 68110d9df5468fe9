/*
 * Handles a tap on a search-result row of the portfolio edit screen. It logs the click, puts the
 * picked stock at the front of the fragment's selected items and saves their price items through
 * SettingsStore. It then appends a new portfolio entry and refreshes the list, its footer, the
 * empty view and the save button. All state lives in public fields of the fragment, which this
 * listener reads and changes directly. The adapter item is read at i - 1, so list position 1 maps
 * to adapter index 0.
 */
package app.bbs.post;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.analytics.pagelog.SettingsStore;
import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.PortfolioDetailEditContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.PortfolioDetailEditPresenter;
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {

    public final PortfolioEditFragment fragment;

    public SearchResultClickListener(PortfolioEditFragment portfolioEditFragment) {
        fragment = portfolioEditFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        PortfolioEditFragment portfolioEditFragment = fragment;
        // The stock code is formatted into the log label: code 7203 gives
        // "-searchResult7203List-android". The log is sent before the activity check, so a
        // detached fragment still logs.
        portfolioEditFragment.sendClickLog(String.format("-searchResult%sList-android", new Object[]{portfolioEditFragment.searchResultAdapter.getItem(i - 1).code}));
        if (portfolioEditFragment.getActivity() != null) {
            portfolioEditFragment.searchView.setVisibility(0);
            portfolioEditFragment.resultView.setVisibility(0);
            portfolioEditFragment.hintView.setVisibility(0);
            YFinStockAdapter.StockPriceItemViewData item = portfolioEditFragment.searchResultAdapter.getItem(i - 1);
            // put the picked item at the head of the list
            Collections.reverse(portfolioEditFragment.selectedItems);
            // Appending between two reversals keeps earlier picks in their order behind the new
            // one: [A, B] becomes [B, A], then [B, A, X], then [X, A, B].
            portfolioEditFragment.selectedItems.add(item);
            Collections.reverse(portfolioEditFragment.selectedItems);
            FragmentActivity activity = portfolioEditFragment.getActivity();
            PortfolioDetailEditContract.Presenter presenter = portfolioEditFragment.presenter;
            Iterable<YFinStockAdapter.StockPriceItemViewData> items = portfolioEditFragment.selectedItems;
            // Throws a NullPointerException when the fragment has no presenter, and the cast
            // throws for any other Presenter implementation.
            Objects.requireNonNull((PortfolioDetailEditPresenter) presenter);
            ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
            for (YFinStockAdapter.StockPriceItemViewData data : items) {
                list.add(data.priceItem);
            }
            // Saves the price item of every selected entry, in the new front-first order.
            SettingsStore.savePriceItems(activity, new ArrayList(list));
            YFinGetPortfolioContentData yFinGetPortfolioContentData = new YFinGetPortfolioContentData();
            yFinGetPortfolioContentData.setCode(item.code);
            yFinGetPortfolioContentData.setName(item.name);
            // The short name is given the same name value as the full name.
            yFinGetPortfolioContentData.setShortName(item.name);
            yFinGetPortfolioContentData.setExchange(item.exchange);
            portfolioEditFragment.portfolioContents.add(yFinGetPortfolioContentData);
            // The footer is taken off before the adapter items and item count change, and put back
            // at the end.
            portfolioEditFragment.listView.removeFooterView(portfolioEditFragment.footerView);
            // The adapter gets its own copy, so later additions to portfolioContents reach it only
            // when copied again.
            portfolioEditFragment.contentAdapter.items = new ArrayList(portfolioEditFragment.portfolioContents);
            // Saving is allowed only for 1 to 50 entries: a 51st entry added here disables the
            // save button.
            if (portfolioEditFragment.portfolioContents.size() <= 0 || portfolioEditFragment.portfolioContents.size() > 50) {
                portfolioEditFragment.setSaveEnabled(false);
                portfolioEditFragment.updateSaveButton();
            } else {
                portfolioEditFragment.setSaveEnabled(true);
                portfolioEditFragment.updateSaveButton();
            }
            // One more than the entry count, which covers the footer row.
            portfolioEditFragment.listView.setItemCount(portfolioEditFragment.portfolioContents.size() + 1);
            portfolioEditFragment.listView.addFooterView(portfolioEditFragment.footerView);
            // 8 is View.GONE, and the 0 used above is View.VISIBLE.
            portfolioEditFragment.emptyView.setVisibility(8);
            portfolioEditFragment.refreshButtonState();
            portfolioEditFragment.contentAdapter.changed = true;
            YFinTopActivity.Utils.hideSoftInput(view, portfolioEditFragment.getActivity());
        }
    }
}
