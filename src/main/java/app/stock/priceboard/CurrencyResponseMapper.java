/*
 * Converts one fetched CurrencyPriceBoard into a kotlin Pair: first a
 * GetPriceBoard.CurrencyResponseValue, second the YFinStockPriceItemData that
 * YFinTopActivity.Utils builds from the same board. The code and stocks type are fixed when
 * PriceBoardRouter creates the mapper for its CURRENCY branch.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyResponseMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public CurrencyResponseMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // The cast runs before the null checks, so a board of another type throws ClassCastException
      // here, while a null board passes the cast and is then rejected by
      // checkNotNullExpressionValue.
      CurrencyPriceBoard board = (CurrencyPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // The raw code string is rewrapped as a Code.CurrencyPair, and the same string goes to the
      // item builder below, so both halves of the pair name one instrument.
      GetPriceBoard.CurrencyResponseValue responseValue = new GetPriceBoard.CurrencyResponseValue(board, new Code.CurrencyPair(responseCode.getValue()), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toCurrencyStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
