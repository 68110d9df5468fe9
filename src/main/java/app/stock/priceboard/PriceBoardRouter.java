/*
 * Routes a price-board request by its stocks type. Each call receives a Pair of StocksType and
 * Code.UnIdentified and tests the type in a fixed order. The first matching branch picks a
 * repository from the use case, wraps the code string in the code class that repository takes, and
 * passes the fetch result to k with a mapper bound to this code and type. The chosen chain then
 * goes through k once more with PriceBoardResultSaver. Types with no branch end in an exception
 * rather than a result.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoardUseCase;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PriceBoardRouter implements Function<Object, i_2<? extends GetPriceBoard.ResponseValue>> {
   public final GetPriceBoardUseCase useCase;
   /**
    * Read only by the FX branch, though the null check below rejects a null value for every stocks
    * type.
    */
   public final Code.NoExtension code;

   public PriceBoardRouter(GetPriceBoardUseCase useCase, Code.NoExtension code) {
      this.useCase = useCase;
      this.code = code;
   }

   // Loads the price board matching the stocks type and maps it to a response value.
   @Override
   public final i_2<? extends GetPriceBoard.ResponseValue> apply(Object it) {
      GetPriceBoardUseCase useCase = this.useCase;
      Code.NoExtension code = this.code;
      // The input must be a kotlin Pair with the StocksType first and the Code.UnIdentified
      // second; anything else throws ClassCastException at one of these casts.
      Pair pair = (Pair) it;
      Intrinsics.checkNotNullParameter(useCase, "this$0");
      Intrinsics.checkNotNullParameter(code, "$code");
      StocksType stocksType = (StocksType) pair.getFirst();
      Code.UnIdentified responseCode = (Code.UnIdentified) pair.getSecond();
      i_2 priceBoard;
      // Branches are tested top to bottom and the first match wins. A null stocks type matches no
      // instanceof or areEqual test and ends at NoWhenBranchMatchedException.
      if (stocksType instanceof StocksType.FUND) {
         priceBoard = useCase.getFundPriceBoardRepository().fetchFundPriceBoard(new Code.Fund(responseCode.getValue())).k(new FundResponseMapper(responseCode, stocksType));
      } else if (stocksType instanceof StocksType.DOMESTIC_INDEX) {
         // All four index-like types, DOMESTIC_INDEX, DOMESTIC_INDEX_FUTURE, FOREIGN_INDEX and
         // FOREIGN_BOND, use the same repository call and a Code.Index built with the stocks type;
         // only the mapper differs.
         priceBoard = useCase.getIndexPriceBoardRepository().fetchPriceBoard(new Code.Index(responseCode.getValue(), stocksType)).k(new IndexValueMapper(responseCode, stocksType));
      } else if (stocksType instanceof StocksType.DOMESTIC_INDEX_FUTURE) {
         priceBoard = useCase.getIndexPriceBoardRepository().fetchPriceBoard(new Code.Index(responseCode.getValue(), stocksType)).k(new DomesticIndexFutureMapper(responseCode, stocksType));
      } else if (stocksType instanceof StocksType.FOREIGN_INDEX) {
         priceBoard = useCase.getIndexPriceBoardRepository().fetchPriceBoard(new Code.Index(responseCode.getValue(), stocksType)).k(new ForeignIndexMapper(responseCode, stocksType));
      } else if (stocksType instanceof StocksType.FOREIGN_BOND) {
         priceBoard = useCase.getIndexPriceBoardRepository().fetchPriceBoard(new Code.Index(responseCode.getValue(), stocksType)).k(new ForeignBondPriceBoardMapperAlt(responseCode, stocksType));
      } else if (stocksType instanceof StocksType.CURRENCY) {
         priceBoard = useCase.getCurrencyPriceBoardRepository().fetchCurrencyPriceBoard(new Code.CurrencyPair(responseCode.getValue())).k(new CurrencyResponseMapper(responseCode, stocksType));
      } else {
         boolean isStock = stocksType instanceof StocksType.STOCK;
         boolean matched = true;
         // STOCK is matched by instanceof, while STOCK_REIT must equal its singleton instance;
         // both then share the stock repository and StockResponseMapper.
         if (isStock ? true : Intrinsics.areEqual(stocksType, StocksType.STOCK_REIT.INSTANCE)) {
            priceBoard = useCase.getStockPriceBoardRepository().fetchStockPriceBoard(new Code.Stock(responseCode.getValue())).k(new StockResponseMapper(responseCode, stocksType));
         } else if (stocksType instanceof StocksType.PFD_STOCK) {
            priceBoard = useCase.getStockPriceBoardRepository().fetchStockPriceBoard(new Code.Stock(responseCode.getValue())).k(new StockPfdResponseMapper(responseCode, stocksType));
         } else if (stocksType instanceof StocksType.STOCK_ETF) {
            priceBoard = useCase.getStockPriceBoardRepository().fetchStockPriceBoard(new Code.Stock(responseCode.getValue())).k(new EtfPriceBoardMapper(responseCode, stocksType));
         } else if (!(stocksType instanceof StocksType.US_STOCK) ? Intrinsics.areEqual(stocksType, StocksType.US_ADR_STOCK.INSTANCE) : matched) {
            priceBoard = ((i_2) useCase.getUsStockPriceBoardRepository().fetchUsStockPriceBoard(new Code.UsStock(responseCode.getValue()))).k(new UsStockPriceBoardMapper(responseCode, stocksType));
         } else {
            // FX is the last type with a fetch branch; FUTURE throws IllegalArgumentException
            // naming the stocks type, and any other type throws NoWhenBranchMatchedException.
            if (!(stocksType instanceof StocksType.FX)) {
               if (stocksType instanceof StocksType.FUTURE) {
                  throw new IllegalArgumentException("\u73fe\u5728\u4f7f\u7528\u3057\u3066\u3044\u306a\u3044\u9298\u67c4\u7a2e\u5225\u3067\u3059("
                        + stocksType + ")");
               }
               throw new NoWhenBranchMatchedException();
            }
            // Only this mapper receives the constructor's Code.NoExtension code; the other mappers
            // get just the response code and stocks type.
            priceBoard = useCase.getFxPriceBoardRepository().fetchPriceBoard(new Code.FxCurrencyPairCode(responseCode.getValue())).k(new FxExtendedPriceBoardMapper(code, stocksType, responseCode));
         }
      }
      // Every branch's result, whichever mapper built it, passes through PriceBoardResultSaver
      // bound to the same use case.
      return priceBoard.k(new PriceBoardResultSaver(useCase));
   }
}
