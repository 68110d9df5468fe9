/*
 * Takes the margin transaction histories from a StockMarginTransactionRepository.Response and
 * wraps them in GetStockMarginTransaction.Response. The rest of the response is not used, and
 * another input type makes the cast throw.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockMarginTransaction;

import io.reactivex.rxjava3.functions.Function;

public final class StockMarginTransactionMapper implements Function {

    public static final StockMarginTransactionMapper INSTANCE = new StockMarginTransactionMapper();

    @Override
    public final Object apply(Object o) {
        StockMarginTransactionRepository.Response response = (StockMarginTransactionRepository.Response) o;
        return new GetStockMarginTransaction.Response(response.getStockMarginTransactionHistories());
    }
}
