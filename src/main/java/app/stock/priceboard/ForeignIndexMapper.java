/*
 * Converts one fetched IndexPriceBoard into a kotlin Pair: first a
 * GetPriceBoard.IndexResponseValueForeignIndex, second the YFinStockPriceItemData built from the
 * same board by toIndexStockPriceItem. PriceBoardRouter creates it for the FOREIGN_INDEX branch,
 * with the code and stocks type fixed at construction.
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

public final class ForeignIndexMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public ForeignIndexMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // The cast precedes the null checks, so a non-IndexPriceBoard throws ClassCastException
      // here, and a null board is caught one step later by checkNotNullExpressionValue.
      IndexPriceBoard board = (IndexPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // The code string is wrapped with the stocks type into Code.Index, so the type appears both
      // inside the code and as the third argument.
      GetPriceBoard.IndexResponseValueForeignIndex responseValue = new GetPriceBoard.IndexResponseValueForeignIndex(board, new Code.Index(responseCode.getValue(), stocksType), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toIndexStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
