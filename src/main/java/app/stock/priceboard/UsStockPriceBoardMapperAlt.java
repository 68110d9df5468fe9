/*
 * Maps a US stock price board into a pair of a US stock response value and a price item record.
 * StocksTypeRouter uses it for both US_STOCK and US_ADR_STOCK. Both halves are keyed by the raw
 * value of responseCode and by stocksType, so the type passed in decides which of the two the
 * response reports.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

// Alternative US stock mapper implementation
public final class UsStockPriceBoardMapperAlt implements Function<UsStockPriceBoard, Pair<GetPriceBoard.UsStockResponseValue, YFinStockPriceItemData>> {
    /**
     * Fixed per instance and read through getValue() on every call.
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public UsStockPriceBoardMapperAlt(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.UsStockResponseValue, YFinStockPriceItemData> apply(UsStockPriceBoard it) {
        // The raw code value becomes a Code.UsStock for the response.
        final GetPriceBoard.UsStockResponseValue responseValue = new GetPriceBoard.UsStockResponseValue(it, new Code.UsStock(responseCode.getValue()), stocksType);
        // The item record comes from toStockPriceData with the unwrapped string.
        YFinStockPriceItemData stockPriceData = YFinTopActivity.Utils.toStockPriceData(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceData);
    }
}
