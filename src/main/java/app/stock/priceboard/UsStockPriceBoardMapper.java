/*
 * Turns a US stock price board into a pair of a US stock response value and a price item record.
 * Both halves derive from the raw value of responseCode and from the fixed stocksType. The first
 * element is the response and the second is the item data, the order the result savers expect.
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

// Mapper that converts a UsStockPriceBoard into Pair<GetPriceBoard.UsStockResponseValue, YFinStockPriceItemData>
public final class UsStockPriceBoardMapper implements Function<UsStockPriceBoard, Pair<GetPriceBoard.UsStockResponseValue, YFinStockPriceItemData>> {
    /**
     * Only getValue() is used, once for the typed code and once for the helper.
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public UsStockPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.UsStockResponseValue, YFinStockPriceItemData> apply(UsStockPriceBoard it) {
        // The raw value is wrapped as a Code.UsStock, the same code type used to fetch US boards.
        final GetPriceBoard.UsStockResponseValue responseValue = new GetPriceBoard.UsStockResponseValue(it, new Code.UsStock(responseCode.getValue()), stocksType);
        // US boards go through toStockPriceData, a different helper from the toStockPriceItem used
        // for domestic stock boards.
        YFinStockPriceItemData stockPriceItemData = YFinTopActivity.Utils.toStockPriceData(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceItemData);
    }
}
