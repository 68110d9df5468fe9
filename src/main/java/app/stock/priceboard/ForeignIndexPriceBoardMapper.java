/*
 * Maps an index price board into a pair of a foreign-index response value and a price item record.
 * Both halves are keyed by the raw value of responseCode and by stocksType, which are fixed per
 * instance. The first element is the response and the second is the item data, the order
 * PriceBoardResultSaverAlt reads them in.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

// Stream item mapper for foreign index
public final class ForeignIndexPriceBoardMapper implements Function<IndexPriceBoard, Pair<GetPriceBoard.IndexResponseValueForeignIndex, YFinStockPriceItemData>> {
    /**
     * Read only through getValue(), which feeds both the typed code and the helper call.
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public ForeignIndexPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.IndexResponseValueForeignIndex, YFinStockPriceItemData> apply(IndexPriceBoard it) {
        // Code.Index combines the raw value with stocksType, and stocksType is given to the
        // response again.
        final GetPriceBoard.IndexResponseValueForeignIndex responseValue = new GetPriceBoard.IndexResponseValueForeignIndex(it, new Code.Index(responseCode.getValue(), stocksType), stocksType);
        // Uses the index conversion helper with the unwrapped code string.
        YFinStockPriceItemData stockPriceItemData = YFinTopActivity.Utils.toIndexStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, stockPriceItemData);
    }
}
