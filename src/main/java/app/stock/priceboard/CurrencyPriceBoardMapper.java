/*
 * Turns one currency price board into a pair of a currency response value and a price item record.
 * Both halves are built from the same raw code value and the fixed stocksType. The pair's first
 * half is the response and its second half is the item data, which is the order
 * PriceBoardResultSaver and PriceBoardResultSaverAlt read back.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

// Mapper from CurrencyPriceBoard to Pair<CurrencyResponseValue, YFinStockPriceItemData>
public final class CurrencyPriceBoardMapper implements Function<CurrencyPriceBoard, Pair<GetPriceBoard.CurrencyResponseValue, YFinStockPriceItemData>> {
    /**
     * Raw code, set once in the constructor, so every apply call keys both halves from its
     * getValue().
     */
    public final Code.UnIdentified responseCode;
    public final StocksType stocksType;

    public CurrencyPriceBoardMapper(Code.UnIdentified responseCode, StocksType stocksType) {
        this.responseCode = responseCode;
        this.stocksType = stocksType;
    }

    @Override
    public Pair<GetPriceBoard.CurrencyResponseValue, YFinStockPriceItemData> apply(CurrencyPriceBoard it) {
        // The response gets the raw value wrapped as a Code.CurrencyPair.
        final GetPriceBoard.CurrencyResponseValue responseValue = new GetPriceBoard.CurrencyResponseValue(it, new Code.CurrencyPair(responseCode.getValue()), stocksType);
        // The item helper takes the unwrapped string rather than the typed code, along with the
        // same stocksType.
        YFinStockPriceItemData currencyStockPriceItem = YFinTopActivity.Utils.toCurrencyStockPriceItem(it, stocksType, responseCode.getValue());
        return new Pair<>(responseValue, currencyStockPriceItem);
    }
}
