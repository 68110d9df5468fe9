/*
 * Turns a loaded StockPriceBoard into a Pair for an RxJava chain. The first half is a
 * GetPriceBoard.StockEtfResponseValue built from the board, and the second is price item data
 * derived from the same board. The code and stock type are fixed at construction and reused on
 * every call.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EtfPriceBoardMapper implements Function {
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    @Override
    public final Object apply(Object p0) {
        final Code.UnIdentified responseCode = this.responseCode;
        final StocksType stocksType = this.stocksType;
        final StockPriceBoard it = (StockPriceBoard) p0;
        // The captured fields and the emitted board are each checked before use, so a null in any
        // of them throws here and not inside the builders below.
        Intrinsics.checkNotNullParameter(responseCode, "$responseCode");
        Intrinsics.checkNotNullParameter(stocksType, "$stocksType");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The unidentified code is re-wrapped as a Code.Stock with the same value, while the price
        // item lookup receives the raw value.
        final GetPriceBoard.StockEtfResponseValue stockEtfResponseValue = new GetPriceBoard.StockEtfResponseValue(it, new Code.Stock(responseCode.getValue()), stocksType);
        return new kotlin.Pair<GetPriceBoard.StockEtfResponseValue, YFinStockPriceItemData>(stockEtfResponseValue, YFinTopActivity.Utils.getStockPriceItem(it, stocksType, responseCode.getValue()));
    }

    public EtfPriceBoardMapper(final Code.UnIdentified responseCode, final StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }
}
