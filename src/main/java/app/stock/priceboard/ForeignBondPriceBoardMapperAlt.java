/*
 * Builds, for each index price board it is given, a foreign-bond response value paired with a
 * price item record. The response carries a Code.Index made from the raw code and stocksType. The
 * record comes from the index conversion helper. The first element is the response and the second
 * is the item data, the order the result savers unpack.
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

// Alternative mapper implementation for foreign bond price boards
public final class ForeignBondPriceBoardMapperAlt implements Function<IndexPriceBoard, Pair<GetPriceBoard.IndexResponseValueForeignBond, YFinStockPriceItemData>> {
    /**
     * Both constructor arguments are final, so one instance always produces pairs for the same
     * code and type.
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public ForeignBondPriceBoardMapperAlt(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.IndexResponseValueForeignBond, YFinStockPriceItemData> apply(IndexPriceBoard it) {
        // The index code needs stocksType as well as the raw value.
        final GetPriceBoard.IndexResponseValueForeignBond responseValue = new GetPriceBoard.IndexResponseValueForeignBond(it, new Code.Index(responseCode.getValue(), stocksType), stocksType);
        // The raw string, not the typed code, goes to the conversion helper.
        YFinStockPriceItemData indexStockPriceItem = YFinTopActivity.Utils.toIndexStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, indexStockPriceItem);
    }
}
