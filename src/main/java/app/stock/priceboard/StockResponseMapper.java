/*
 * Converts one fetched StockPriceBoard into a kotlin Pair: first a
 * GetPriceBoard.StockResponseValue, second the YFinStockPriceItemData built by toStockPriceItem.
 * PriceBoardRouter creates it for both STOCK and STOCK_REIT, so the stocks type stored here tells
 * the two apart.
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

public final class StockResponseMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public StockResponseMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // A wrong board type throws ClassCastException at this cast, before the null checks; a null
      // board fails at checkNotNullExpressionValue.
      StockPriceBoard board = (StockPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // The code string is wrapped as Code.Stock, and the same string feeds the item builder, so
      // both halves describe one issue.
      GetPriceBoard.StockResponseValue responseValue = new GetPriceBoard.StockResponseValue(board, new Code.Stock(responseCode.getValue()), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
