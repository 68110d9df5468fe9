/*
 * Converts one fetched IndexPriceBoard into a kotlin Pair: first a
 * GetPriceBoard.IndexResponseValue, second the YFinStockPriceItemData built by
 * toIndexStockPriceItem. PriceBoardRouter creates it for the DOMESTIC_INDEX branch, with the code
 * and stocks type fixed at construction.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IndexValueMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public IndexValueMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // The cast precedes the null checks, so a wrong type throws ClassCastException here and a
      // null board is rejected one step later.
      IndexPriceBoard board = (IndexPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // Code.Index carries the stocks type as well as the code string, so the type appears both
      // inside the code and as the third argument.
      GetPriceBoard.IndexResponseValue responseValue = new GetPriceBoard.IndexResponseValue(board, new Code.Index(responseCode.getValue(), stocksType), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toIndexStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
