/*
 * Maps a stock price board for a preferred stock into a pair of a matching response value and a
 * price item record. Both halves are derived from the raw value of responseCode and the stocksType
 * fixed at construction. Callers treat the first element as the response and the second as the
 * data to record.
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

// Stream mapper for StockPriceBoard -> (ResponseValue, YFinStockPriceItemData).
public final class StockPfdPriceBoardMapper implements Function<StockPriceBoard, Pair<GetPriceBoard.StockPfdResponseValue, YFinStockPriceItemData>> {
    /**
     * Final, so one instance tags every board with the same code.
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public StockPfdPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.StockPfdResponseValue, YFinStockPriceItemData> apply(StockPriceBoard it) {
        // The raw value becomes a Code.Stock for the response.
        final GetPriceBoard.StockPfdResponseValue responseValue = new GetPriceBoard.StockPfdResponseValue(it, new Code.Stock(responseCode.getValue()), stocksType);
        // The item record is built by the stock conversion helper from the unwrapped string.
        YFinStockPriceItemData stockPriceItemData = YFinTopActivity.Utils.toStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceItemData);
    }
}
