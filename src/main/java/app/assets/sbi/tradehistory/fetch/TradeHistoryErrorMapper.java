package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps any Throwable from the trade history fetch in a TradeHistoryResponse.Failure, so
 * HistoryLoader delivers errors as a value of the response type.
 */
public final class TradeHistoryErrorMapper implements Function {
    public static final TradeHistoryErrorMapper INSTANCE = new TradeHistoryErrorMapper();

    @Override // Function
    public final Object apply(Object error) {
        Throwable th = (Throwable) error;
        org.threeten.bp.format.DateTimeFormatter tradeDateFormat = SbiTradeHistoryDataStore.dayFormat;
        // A null error throws NullPointerException here instead of producing a Failure.
        Intrinsics.checkNotNullExpressionValue(th, "e");
        return new SbiTradeHistoryRepository.TradeHistoryResponse.Failure(th);
    }
}
