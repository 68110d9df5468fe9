/*
 * Splits a pair of response value and price item record. It adds the record to the use case's
 * recently browsed repository and returns the response as it was. StocksTypeRouter applies it
 * after every branch's mapper.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoardUseCase;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

// Saves the price item data and passes on the response value
public final class PriceBoardResultSaverAlt implements Function<Pair<? extends GetPriceBoard.ResponseValue, ? extends YFinStockPriceItemData>, GetPriceBoard.ResponseValue> {
    /**
     * The repository is fetched from this on each call.
     */
    public final GetPriceBoardUseCase useCase;

    public PriceBoardResultSaverAlt(GetPriceBoardUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public GetPriceBoard.ResponseValue apply(Pair<? extends GetPriceBoard.ResponseValue, ? extends YFinStockPriceItemData> pair) {
        GetPriceBoard.ResponseValue responseValue = pair.getFirst();
        YFinStockPriceItemData priceItemData = pair.getSecond();
        // If this call throws, apply throws and the response value is not returned.
        useCase.getRecentlyBrowsedStockRepository().addRecentlyBrowsed(priceItemData);
        return responseValue;
    }
}
