/*
 * Converts one fetched FundPriceBoard into a kotlin Pair: first a GetPriceBoard.FundResponseValue,
 * second the YFinStockPriceItemData that toFundStockPriceItem builds from the same board. It
 * builds the same pair as FundResponseMapper, from a code and stocks type fixed at construction.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceBoardMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public FundPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // A board of another type throws ClassCastException at this cast; a null board passes the
      // cast and is rejected by checkNotNullExpressionValue below.
      FundPriceBoard board = (FundPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // The raw code string is rewrapped as a Code.Fund here and passed unchanged to the item
      // builder, so both halves name one fund.
      GetPriceBoard.FundResponseValue responseValue = new GetPriceBoard.FundResponseValue(board, new Code.Fund(responseCode.getValue()), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toFundStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
