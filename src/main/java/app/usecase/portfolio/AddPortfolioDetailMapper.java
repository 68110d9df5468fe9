/*
 * Checks and extends a portfolio's holdings before saving. Given the current portfolio detail, it
 * rejects the add when 50 or more items are already held. Otherwise it takes the retention item
 * from each core entry, appends the requested item at the end, and emits a Triple of portfolio id,
 * name and new item list. AddPortfolioDetailSaver reads the Triple in that order.
 */
package app.usecase.portfolio;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.exception.PortfolioStockLimitException;
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItemCore;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail;

import app.presenter.CollectionUtils;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * Appends the requested item to the portfolio's items and yields
 * (portfolio id, portfolio name, new item list).
 */
public final class AddPortfolioDetailMapper
  implements Function
{
  /**
   * Holds the request whose item is appended on every apply call.
   */
  public final AddPortfolioDetail.Request requestValue;
  
  public AddPortfolioDetailMapper(AddPortfolioDetail.Request requestValue)
  {
    this.requestValue = requestValue;
  }
  
  @Override
  public final Object apply(Object input) throws PortfolioStockLimitException
  {
    AddPortfolioDetail.Request requestValue = this.requestValue;
    PortfolioDetail detail = (PortfolioDetail)input;
    // a portfolio holds at most 50 items
    if (detail.getPortfolioRetentionItemCore().size() >= 50)
    {
      // For example, 49 held items pass the check and give a 50-item result; 50 items throw before
      // any list is built.
      throw new PortfolioStockLimitException();
    }
    Iterable cores = detail.getPortfolioRetentionItemCore();
    ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(cores, 10));
    for (PortfolioRetentionItemCore core : (Iterable<PortfolioRetentionItemCore>)cores)
    {
      items.add(core.getPortfolioRetentionItem());
    }
    List newItems = CollectionsKt.toMutableList(items);
    // The requested item goes after every existing item, which keep their original order.
    PortfolioRetentionItem addedItem = requestValue.getPortfolioRetentionItem();
    ((ArrayList)newItems).add(addedItem);
    Portfolio portfolio = detail.getPortfolio();
    // The list is copied once more, so the Triple holds its own list.
    return new Triple<>(portfolio.getPortfolioId(), portfolio.getPortfolioName(), CollectionsKt.toList(newItems));
  }
}
