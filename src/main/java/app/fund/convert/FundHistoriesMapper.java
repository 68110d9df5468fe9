/*
 * Maps a fund price history response into a FundHistories domain value for an RxJava pipeline.
 * apply casts its input to the response and converts every raw entry into a FundHistory by
 * wrapping its base date, price, price change and net assets balance through the matching Either
 * companion. It then adds the page number and has-next flag taken from the response's paging
 * block.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistories;
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistory;
import jp.co.weltalin.android.finance.domain.entity.history.funds.NetAssetsBalance;
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.model.FundPriceHistory;
import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse;
import kotlin.jvm.internal.Intrinsics;

/** 投資信託価格と日付 */
public final class FundHistoriesMapper implements Function<Object, FundHistories> {

  public final FundPriceHistoryDataStore dataStore;

  public FundHistoriesMapper(FundPriceHistoryDataStore dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public final FundHistories apply(Object it) {
    FundPriceHistoryDataStore dataStore = this.dataStore;
    // The input must be a FundPriceHistoryResponse; any other type makes this cast throw
    // ClassCastException.
    FundPriceHistoryResponse response = (FundPriceHistoryResponse) it;

    // Kotlin's Intrinsics checks throw at once if the held data store or the response is null.
    Intrinsics.checkNotNullParameter(dataStore, "this$0");
    Intrinsics.checkNotNullExpressionValue(response, "it");

    List<FundPriceHistory> source = response.getHistories().getHistories();
    Intrinsics.checkNotNullExpressionValue(source, "response.histories.histories");
    int size = m.a.a.d.f.a.y(source, 10);
    ArrayList<FundHistory> destination = new ArrayList<>(size);
    // Entries are converted in list order, so the result keeps the response's order; an empty list
    // still yields a FundHistories that carries its paging.
    for (FundPriceHistory item : source) {
      DateEither dateEither = DateEither.Companion.elvis(item.getBaseDate());
      BaseDate baseDate = new BaseDate(dateEither);

      BigDecimalEither.Companion companion = BigDecimalEither.Companion;
      BigDecimalEither byPrice = companion.elvis(item.getPrice());
      Price price = new Price(byPrice);

      BigDecimalEither byPriceChange = companion.elvis(item.getPriceChange());
      PriceChange priceChange = new PriceChange(byPriceChange);

      BigDecimalEither byNetAssetsBalance = companion.elvis(item.getNetAssetsBalance());
      NetAssetsBalance netAssetsBalance = new NetAssetsBalance(byNetAssetsBalance);

      destination.add(new FundHistory(baseDate, price, priceChange, netAssetsBalance));
    }

    // Both paging values are unboxed, so the response must carry a non-null page and has-next flag
    // or a NullPointerException is thrown.
    int page = response.getPaging().getPage().intValue();
    Page page1 = new Page(page);

    boolean hasNext = response.getPaging().getHasNext().booleanValue();

    return new FundHistories(destination, page1, hasNext);
  }
}
