/*
 * Turns one stock price board for an ETF into a pair of an ETF response value and a price item
 * record. Both halves come from the raw value of responseCode and from stocksType, which are fixed
 * per instance. The first element is the response and the second is the item data, the order
 * PriceBoardResultSaverAlt unpacks.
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

// Mapper for StockPriceBoard -> Pair(GetPriceBoard.StockEtfResponseValue, YFinStockPriceItemData)
public final class StockEtfPriceBoardMapper implements Function<StockPriceBoard, Pair<GetPriceBoard.StockEtfResponseValue, YFinStockPriceItemData>> {
    /**
     * Raw code; each apply call reads only its getValue().
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public StockEtfPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.StockEtfResponseValue, YFinStockPriceItemData> apply(StockPriceBoard it) {
        // The raw value is wrapped as a Code.Stock, the same code type the router uses to fetch
        // stock boards.
        final GetPriceBoard.StockEtfResponseValue responseValue = new GetPriceBoard.StockEtfResponseValue(it, new Code.Stock(responseCode.getValue()), stocksType);
        // The stock conversion helper takes the unwrapped string and stocksType.
        YFinStockPriceItemData stockPriceItemData = YFinTopActivity.Utils.toStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceItemData);
    }
}
