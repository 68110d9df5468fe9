/*
 * RxJava consumer that handles each new search query on the edit fragment. It stores the query,
 * clears the stock list, and then takes one of three paths: an empty query restores the initial
 * view, a query beginning with two dollar signs is shown as a single placeholder row without any
 * search, and any other query resets paging and calls searchStocks.
 */
package app.bbs.post;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchQueryConsumer implements Consumer {
  public final PortfolioEditFragment fragment;

  public SearchQueryConsumer(PortfolioEditFragment portfolioEditFragment) {
    this.fragment = portfolioEditFragment;
  }

  @Override
  public final void accept(Object obj) {
    PortfolioEditFragment portfolioEditFragment = this.fragment;
    portfolioEditFragment.query = (String) obj;
    // Cleared before branching, so rows from the previous query do not stay visible on any path.
    portfolioEditFragment.stockAdapter.clear();
    portfolioEditFragment.stockAdapter.notifyDataSetChanged();
    if (portfolioEditFragment.query.length() == 0) {
      // With an empty query the results and suggestions are hidden and the initial layout is shown
      // again.
      portfolioEditFragment.resultLayout.setVisibility(8);
      portfolioEditFragment.initialLayout.setVisibility(0);
      portfolioEditFragment.stockAdapter.clear();
      portfolioEditFragment.stockAdapter.notifyDataSetChanged();
      portfolioEditFragment.suggestLayout.setVisibility(8);
      portfolioEditFragment.showInitialView(portfolioEditFragment.getActivity());
      return;
    }
    // A query starting with "$$" is treated as a code and shown directly
    Matcher matcher = Pattern.compile("^\\$\\$.*$", 2).matcher(portfolioEditFragment.query);
    // The placeholder uses the raw query as both code and name, with a market name taken from
    // resources and the empty-value text for every price field.
    YFinStockPriceItemData yFinStockPriceItemData = new YFinStockPriceItemData();
    yFinStockPriceItemData.setCode(portfolioEditFragment.query);
    yFinStockPriceItemData.setName(portfolioEditFragment.query);
    String marketName = portfolioEditFragment.getString(2131755332);
    yFinStockPriceItemData.setMarketName(marketName);
    String emptyText = portfolioEditFragment.getEmptyValueText();
    if (matcher.matches()) {
      YFinStockAdapter.ViewColorData.ColorCode colorCode = new YFinStockAdapter.ViewColorData.ColorCode(2131100423);
      String str = portfolioEditFragment.query;
      YFinStockAdapter.StockPriceItemViewData itemViewData = new YFinStockAdapter.StockPriceItemViewData(str, emptyText, emptyText, emptyText, colorCode, colorCode, str, str, emptyText, marketName, emptyText, yFinStockPriceItemData);
      portfolioEditFragment.stockAdapter.clear();
      portfolioEditFragment.stockAdapter.add(itemViewData);
      portfolioEditFragment.resultLayout.setVisibility(0);
      portfolioEditFragment.noResultLayout.setVisibility(8);
      portfolioEditFragment.moreLayout.setVisibility(8);
      // Marks the shown row as a direct code entry; the search branch below clears it again.
      portfolioEditFragment.isCodeQuery = true;
    } else if (portfolioEditFragment.getActivity() != null) {
      // Paging restarts at page 1 and isLastPage is reset before searchStocks is called.
      portfolioEditFragment.page = 1;
      portfolioEditFragment.isLastPage = false;
      portfolioEditFragment.isCodeQuery = false;
      portfolioEditFragment.noResultLayout.setVisibility(8);
      portfolioEditFragment.resultLayout.setVisibility(0);
      portfolioEditFragment.initialLayout.setVisibility(8);
      portfolioEditFragment.searchStocks();
    }
  }
}
