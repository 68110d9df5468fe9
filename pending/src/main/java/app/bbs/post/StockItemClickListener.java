/*
 * Handles a tap on a stock search result in PortfolioEditFragment by turning the adapter row into
 * a YFinGetPortfolioContentData and appending it to the fragment's stockList. The listener keeps
 * no state of its own and works directly on the fragment's adapter, views and editData. After the
 * append it copies the list into editData, gates the save button, moves the input row to the end,
 * hides the search results and the keyboard, and marks the edit as changed.
 */
package app.bbs.post;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter;

public final class StockItemClickListener implements AdapterView.OnItemClickListener {

    public final PortfolioEditFragment fragment;

    public StockItemClickListener(PortfolioEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PortfolioEditFragment fragment = this.fragment;
        YFinStockAdapter.StockPriceItemViewData data = fragment.stockAdapter.getItem(position);
        // The target id embeds the stock code: code 1234 gives "-viewedStock1234List-android".
        fragment.sendClickLog(String.format("-viewedStock%sList-android", data.code));

        fragment.topDivider.setVisibility(View.VISIBLE);
        fragment.headerView.setVisibility(View.VISIBLE);
        fragment.footerView.setVisibility(View.VISIBLE);

        YFinStockAdapter.StockPriceItemViewData item = fragment.stockAdapter.getItem(position);
        YFinGetPortfolioContentData contentData = new YFinGetPortfolioContentData();
        contentData.setCode(item.code);
        contentData.setName(item.name);
        contentData.setShortName(item.name);
        contentData.setExchange(item.marketName);
        fragment.stockList.add(contentData);
        // The input row is taken out here and added back after renumbering, so it stays below the
        // newest stock.
        fragment.editListView.removeInputView(fragment.inputView);
        fragment.editData.stocks = new ArrayList<YFinGetPortfolioContentData>(fragment.stockList);

        // 登録できるのは1〜50銘柄
        if (fragment.stockList.size() > 0 && fragment.stockList.size() <= 50) {
            fragment.setSaveButtonEnabled(true);
            fragment.refreshMenu();
        } else {
            // A stock was just appended, so the list is never empty here and this branch runs only
            // past 50, e.g. on the 51st stock.
            fragment.setSaveButtonEnabled(false);
            fragment.refreshMenu();
        }

        int index = fragment.stockList.size();
        // The input row is numbered one past the list, so with three stocks it shows 4.
        fragment.editListView.setInputNumber(index + 1);
        fragment.editListView.addInputView(fragment.inputView);
        fragment.searchResultView.setVisibility(View.GONE);
        fragment.refreshEditList();

        fragment.editData.edited = true;
        YFinTopActivity.Utils.hideSoftInput(view, fragment.getActivity());
    }
}
