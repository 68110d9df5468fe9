/*
 * Maps an FX price board into a pair of an FX response value and a price item record. Both halves
 * derive from the raw value of responseCode: the response wraps it as a Code.FxCurrencyPairCode,
 * and the item helper takes it unwrapped. The first element is the response and the second is the
 * item data, the order the result savers expect.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

// Mapper from FxPriceBoard to Pair<ResponseValue, YFinStockPriceItemData>
public final class FxPriceBoardMapper implements Function<FxPriceBoard, Pair<GetPriceBoard.FxResponseValue, YFinStockPriceItemData>> {
    /**
     * Fixed at construction, so every board mapped by one instance is tagged with this code.
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public FxPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.FxResponseValue, YFinStockPriceItemData> apply(FxPriceBoard it) {
        // This is the same code type that StocksTypeRouter builds to fetch FX updates.
        final GetPriceBoard.FxResponseValue responseValue = new GetPriceBoard.FxResponseValue(it, new Code.FxCurrencyPairCode(responseCode.getValue()), stocksType);
        // The item record comes from the FX conversion helper.
        YFinStockPriceItemData stockPriceItemData = YFinTopActivity.Utils.toFxStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceItemData);
    }
}
