package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockMarginTransaction;

import k.b.a.d.g_2;

public final class StockMarginTransactionMapper implements g_2 {

    public static final StockMarginTransactionMapper INSTANCE = new StockMarginTransactionMapper();

    /**
     * Keeps only the margin transaction histories from the repository response; input of any other
     * type fails the cast.
     */
    @Override
    public final Object a(Object o) {
        StockMarginTransactionRepository.Response response = (StockMarginTransactionRepository.Response) o;
        return new GetStockMarginTransaction.Response(response.getStockMarginTransactionHistories());
    }
}
