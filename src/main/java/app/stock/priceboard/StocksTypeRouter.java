/*
 * For one (stocksType, code) pair, picks the repository fetch call and the mapper that match the
 * type, then appends PriceBoardResultSaverAlt to the result. The branches are tested in order and
 * the first match wins. Each branch builds its own typed code from the raw value and hands the
 * repository result to k with its mapper. The combined result is then handed to k again with the
 * saver. For example, a PFD_STOCK type with code value "1234" fetches with Code.Stock("1234") via
 * fetchStockPriceBoardStream and uses StockPfdPriceBoardMapper. FUTURE and unmatched types throw
 * instead of returning.
 */
package app.stock.priceboard;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoardUseCase;
import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

// Routes to appropriate price board repository based on stocksType, maps the board to Pair<ResponseValue, YFinStockPriceItemData>, then saves the item data and passes on the ResponseValue
public final class StocksTypeRouter implements Function<Pair<? extends StocksType, ? extends Code.UnIdentified>, i_2<? extends GetPriceBoard.ResponseValue>> {
    /**
     * Supplies every repository used below and is also passed to the saver.
     */
    public final GetPriceBoardUseCase useCase;

    public StocksTypeRouter(GetPriceBoardUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Reads both halves of the pair up front; a null code makes the first getValue() call throw.
     */
    @Override
    public i_2<? extends GetPriceBoard.ResponseValue> apply(Pair<? extends StocksType, ? extends Code.UnIdentified> pair) {
        StocksType stocksType = pair.getFirst();
        Code.UnIdentified code = pair.getSecond();
        // Declared with a wildcard so that branches yielding different response subtypes can share
        // one variable.
        i_2<? extends Pair<? extends GetPriceBoard.ResponseValue, ? extends YFinStockPriceItemData>> source;

        if (stocksType instanceof StocksType.FUND) {
            // Funds use their own repository and a Code.Fund.
            source = useCase.getFundPriceBoardRepository()
                    .fetchLatestFundPriceBoard(new Code.Fund(code.getValue()))
                    .k(new FundPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.DOMESTIC_INDEX) {
            // The three index-like types below share fetchPriceBoardUpdates on the index
            // repository. They differ only in mapper, and Code.Index includes stocksType.
            source = useCase.getIndexPriceBoardRepository()
                    .fetchPriceBoardUpdates(new Code.Index(code.getValue(), stocksType))
                    .k(new IndexResponseMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.DOMESTIC_INDEX_FUTURE) {
            source = useCase.getIndexPriceBoardRepository()
                    .fetchPriceBoardUpdates(new Code.Index(code.getValue(), stocksType))
                    .k(new IndexFutureMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.FOREIGN_INDEX) {
            // Foreign indexes are paired with a foreign-index response.
            source = useCase.getIndexPriceBoardRepository()
                    .fetchPriceBoardUpdates(new Code.Index(code.getValue(), stocksType))
                    .k(new ForeignIndexPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.FOREIGN_BOND) {
            // Foreign bonds use the same index fetch but a foreign-bond response.
            source = useCase.getIndexPriceBoardRepository()
                    .fetchPriceBoardUpdates(new Code.Index(code.getValue(), stocksType))
                    .k(new ForeignBondPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.CURRENCY) {
            // Currency pairs use the currency repository with a Code.CurrencyPair.
            source = useCase.getCurrencyPriceBoardRepository()
                    .fetchLatestCurrencyPriceBoard(new Code.CurrencyPair(code.getValue()))
                    .k(new CurrencyPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.STOCK || Objects.equals(stocksType, StocksType.STOCK_REIT.INSTANCE)) {
            // Reached for any StocksType.STOCK and for the STOCK_REIT singleton, which is matched
            // by equals rather than instanceof.
            source = useCase.getStockPriceBoardRepository()
                    .fetchStockPriceBoardStream(new Code.Stock(code.getValue()))
                    .k(new StockPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.PFD_STOCK) {
            // Preferred stocks share the stock stream fetch but get their own mapper.
            source = useCase.getStockPriceBoardRepository()
                    .fetchStockPriceBoardStream(new Code.Stock(code.getValue()))
                    .k(new StockPfdPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.STOCK_ETF) {
            // ETFs also use fetchStockPriceBoardStream, with the ETF mapper.
            source = useCase.getStockPriceBoardRepository()
                    .fetchStockPriceBoardStream(new Code.Stock(code.getValue()))
                    .k(new StockEtfPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.US_STOCK || Objects.equals(stocksType, StocksType.US_ADR_STOCK.INSTANCE)) {
            // Covers US_STOCK and the US_ADR_STOCK singleton. The repository result is cast to the
            // raw i_2 type before k is called.
            source = ((i_2) useCase.getUsStockPriceBoardRepository()
                    .fetchUsStockPriceBoardStream(new Code.UsStock(code.getValue())))
                    .k(new UsStockPriceBoardMapperAlt(code, stocksType));
        } else if (stocksType instanceof StocksType.FX) {
            // FX uses the same Code.FxCurrencyPairCode type that FxPriceBoardMapper rebuilds for
            // its response.
            source = useCase.getFxPriceBoardRepository()
                    .fetchPriceBoardUpdates(new Code.FxCurrencyPairCode(code.getValue()))
                    .k(new FxPriceBoardMapper(code, stocksType));
        } else if (stocksType instanceof StocksType.FUTURE) {
            // FUTURE is rejected with an IllegalArgumentException whose message includes the type.
            throw new IllegalArgumentException("現在使用していない銘柄種別です(" + stocksType + ")");
        } else {
            // Any type that matches no branch ends here; a null stocksType fails every instanceof
            // test.
            throw new NoWhenBranchMatchedException();
        }

        // Every branch yields pairs with a ResponseValue subtype first and item data second, which
        // the saver's wildcard signature accepts.
        return source.k(new PriceBoardResultSaverAlt(useCase));
    }
}
