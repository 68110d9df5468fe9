/*
 * Converts one fetched FundPriceBoard into a kotlin Pair: first a GetPriceBoard.FundResponseValue,
 * second the YFinStockPriceItemData that toFundStockPriceItem builds from the same board.
 * PriceBoardRouter creates it for the FUND branch, with the code and stocks type fixed at
 * construction.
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

public final class FundResponseMapper implements Function {
   public final StocksType stocksType;
   public final Code.UnIdentified responseCode;

   public FundResponseMapper(Code.UnIdentified responseCode, StocksType stocksType) {
      this.responseCode = responseCode;
      this.stocksType = stocksType;
   }

   @Override
   public final Object apply(Object it) {
      Code.UnIdentified responseCode = this.responseCode;
      StocksType stocksType = this.stocksType;
      // The cast comes before the null checks: a wrong type throws ClassCastException here, and a
      // null board is rejected by checkNotNullExpressionValue.
      FundPriceBoard board = (FundPriceBoard) it;
      Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
      Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
      Intrinsics.checkNotNullExpressionValue(board, "it");
      // The code string becomes a Code.Fund, and the same string goes to the item builder, so the
      // two halves of the pair stay on one fund.
      GetPriceBoard.FundResponseValue responseValue = new GetPriceBoard.FundResponseValue(board, new Code.Fund(responseCode.getValue()), stocksType);
      YFinStockPriceItemData item = YFinTopActivity.Utils.toFundStockPriceItem(board, stocksType, responseCode.getValue());
      return new Pair<>(responseValue, item);
   }
}
