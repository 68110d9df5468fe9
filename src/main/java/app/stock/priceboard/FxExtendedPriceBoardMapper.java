/*
 * Turns an FX price board into a pair of an FX response value and a price item record. Unlike the
 * other mappers, the two halves take their codes from separate constructor arguments. The response
 * holds the given Code.NoExtension as is, while the item record uses the raw value of
 * responseCode, so callers must pass matching codes. The first element is the response and the
 * second is the item data.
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

// Stream mapper for FxPriceBoard -> (FxResponseValue with the given code, YFinStockPriceItemData).
public final class FxExtendedPriceBoardMapper implements Function<FxPriceBoard, Pair<GetPriceBoard.FxResponseValue, YFinStockPriceItemData>> {
    /**
     * Placed unchanged into the response value and never converted.
     */
    public final Code.NoExtension code;
    public final StocksType stocksType;
    /**
     * Only its getValue() is used, and only for the item record.
     */
    public final Code.UnIdentified responseCode;

    public FxExtendedPriceBoardMapper(Code.NoExtension code, StocksType stocksType, Code.UnIdentified responseCode) {
        this.code = code;
        this.stocksType = stocksType;
        this.responseCode = responseCode;
    }

    @Override
    public Pair<GetPriceBoard.FxResponseValue, YFinStockPriceItemData> apply(FxPriceBoard it) {
        // No new code object is built here, unlike mappers that wrap responseCode.
        final GetPriceBoard.FxResponseValue responseValue = new GetPriceBoard.FxResponseValue(it, code, stocksType);
        // The FX conversion helper takes the raw string and stocksType.
        YFinStockPriceItemData stockPriceItemData = YFinTopActivity.Utils.toFxStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceItemData);
    }
}
