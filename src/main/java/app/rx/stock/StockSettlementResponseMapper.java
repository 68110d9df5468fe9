/*
 * RxJava function that converts a network StockSettlementResponse into the domain
 * Settlement.Stock. It reads five per-period series from the model: sales, operating profit,
 * current profit, net profit and dividend per share. Each element is mapped into its domain type,
 * and each series stays in its own list in source order. Amounts and month counts go through
 * BigDecimalEmptyEither, period and date through DateEither.fromNullable, and accounting method
 * through StringEmptyEither. The five lists are then passed to the domain constructor along with
 * the rebuilt stock code.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.data.datasource.stock.StockSettlementDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.SettlementDps;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.SettlementNetProfit;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.SettlementOperationProfit;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.SettlementSale;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.StockSettlementCurrentProfit;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither;
import jp.co.weltalin.android.finance.model.StockSettlement;
import jp.co.weltalin.android.finance.model.StockSettlementDps;
import jp.co.weltalin.android.finance.model.StockSettlementNetProfit;
import jp.co.weltalin.android.finance.model.StockSettlementOperationProfit;
import jp.co.weltalin.android.finance.model.StockSettlementResponse;
import jp.co.weltalin.android.finance.model.StockSettlementSale;

public final class StockSettlementResponseMapper implements Function<Object, Settlement.Stock> {
    public final StockSettlementDataStore dataStore;

    public StockSettlementResponseMapper(StockSettlementDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Settlement.Stock apply(Object obj) {
        // Any other input type fails the cast with ClassCastException, so this must follow a
        // stream that emits StockSettlementResponse.
        StockSettlementResponse stockSettlementResponse = (StockSettlementResponse) obj;
        StockSettlement settlement = stockSettlementResponse.getSettlement();
        // Only the code's value is copied into a new domain Code.Stock.
        Code.Stock stock = new Code.Stock(settlement.getStockCode().getValue());
        // Each getter is read as a raw Iterable and cast to the model element type in the loop. An
        // element of another type fails with ClassCastException only when the loop reaches it.
        Iterable settlementSale = settlement.getSettlementSale();
        // The helper's result only sets the ArrayList's initial capacity, with 10 passed as its
        // fallback. The list still grows to hold every element added, and an empty source gives an
        // empty list.
        ArrayList<SettlementSale.Stock> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(settlementSale, 10));
        for (StockSettlementSale stockSettlementSale : (Iterable<StockSettlementSale>) settlementSale) {
            // Argument order is amount, settlement period, settlement date, month count, then
            // account method. Period and date share the DateEither type, so a swap would still
            // compile.
            arrayList.add(new SettlementSale.Stock(BigDecimalEmptyEither.companion.of(stockSettlementSale.getSales()), DateEither.companion.fromNullable(stockSettlementSale.getSettlementPeriod()), DateEither.companion.fromNullable(stockSettlementSale.getSettlementDate()), BigDecimalEmptyEither.companion.of(stockSettlementSale.getSettleMonthNumber()), StringEmptyEither.companion.of(stockSettlementSale.getAccountMethod())));
        }
        Iterable operationProfit = settlement.getOperationProfit();
        ArrayList<SettlementOperationProfit.Stock> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(operationProfit, 10));
        for (StockSettlementOperationProfit stockSettlementOperationProfit : (Iterable<StockSettlementOperationProfit>) operationProfit) {
            // Same five-field shape as the sales entries, with the operating profit as the amount.
            arrayList2.add(new SettlementOperationProfit.Stock(BigDecimalEmptyEither.companion.of(stockSettlementOperationProfit.getOperatingProfit()), DateEither.companion.fromNullable(stockSettlementOperationProfit.getSettlementPeriod()), DateEither.companion.fromNullable(stockSettlementOperationProfit.getSettlementDate()), BigDecimalEmptyEither.companion.of(stockSettlementOperationProfit.getSettleMonthNumber()), StringEmptyEither.companion.of(stockSettlementOperationProfit.getAccountMethod())));
        }
        // Current profit maps to the top-level StockSettlementCurrentProfit domain class rather
        // than a nested Stock type. Its model class of the same simple name is therefore written
        // fully qualified in the loop.
        Iterable currentProfit = settlement.getCurrentProfit();
        ArrayList<StockSettlementCurrentProfit> arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(currentProfit, 10));
        for (jp.co.weltalin.android.finance.model.StockSettlementCurrentProfit stockSettlementCurrentProfit : (Iterable<jp.co.weltalin.android.finance.model.StockSettlementCurrentProfit>) currentProfit) {
            arrayList3.add(new StockSettlementCurrentProfit(BigDecimalEmptyEither.companion.of(stockSettlementCurrentProfit.getCurrentProfit()), DateEither.companion.fromNullable(stockSettlementCurrentProfit.getSettlementPeriod()), DateEither.companion.fromNullable(stockSettlementCurrentProfit.getSettlementDate()), BigDecimalEmptyEither.companion.of(stockSettlementCurrentProfit.getSettleMonthNumber()), StringEmptyEither.companion.of(stockSettlementCurrentProfit.getAccountMethod())));
        }
        // Same five-field mapping as the series above, with net profit as the amount.
        Iterable netProfit = settlement.getNetProfit();
        ArrayList<SettlementNetProfit.Stock> arrayList4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(netProfit, 10));
        for (StockSettlementNetProfit stockSettlementNetProfit : (Iterable<StockSettlementNetProfit>) netProfit) {
            arrayList4.add(new SettlementNetProfit.Stock(BigDecimalEmptyEither.companion.of(stockSettlementNetProfit.getNetProfit()), DateEither.companion.fromNullable(stockSettlementNetProfit.getSettlementPeriod()), DateEither.companion.fromNullable(stockSettlementNetProfit.getSettlementDate()), BigDecimalEmptyEither.companion.of(stockSettlementNetProfit.getSettleMonthNumber()), StringEmptyEither.companion.of(stockSettlementNetProfit.getAccountMethod())));
        }
        // Unlike the four series above, each dividend entry is built from just the amount and the
        // settlement period.
        Iterable dps = settlement.getDps();
        ArrayList<SettlementDps> arrayList5 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dps, 10));
        for (StockSettlementDps stockSettlementDps : (Iterable<StockSettlementDps>) dps) {
            arrayList5.add(new SettlementDps(BigDecimalEmptyEither.companion.of(stockSettlementDps.getDps()), DateEither.companion.fromNullable(stockSettlementDps.getSettlementPeriod())));
        }
        // Lists are passed in constructor order: sales, operating profit, current profit, net
        // profit, dividends. All five share the ArrayList type, so the order is not checked by the
        // compiler beyond element types.
        return new Settlement.Stock(stock, arrayList, arrayList2, arrayList3, arrayList4, arrayList5);
    }
}
