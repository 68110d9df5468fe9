/*
 * Converts one fetched StockPriceBoard into a kotlin Pair: first a
 * GetPriceBoard.StockResponseValue, second the YFinStockPriceItemData that toStockPriceItem builds
 * from the same board. It builds the same pair as StockResponseMapper, from a code and stocks type
 * fixed at construction.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StockPriceBoardMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public StockPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // The cast precedes the null checks, so a wrong type throws ClassCastException here and a
      // null board is rejected by checkNotNullExpressionValue.
      StockPriceBoard board = (StockPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // The code string becomes a Code.Stock here, and the same string goes to the item builder,
      // keeping both halves on one issue.
      GetPriceBoard.StockResponseValue responseValue = new GetPriceBoard.StockResponseValue(board, new Code.Stock(responseCode.getValue()), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
