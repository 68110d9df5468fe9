package app.assets.sbi.tradehistory.fetch;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless shared instance. It wraps any Throwable as TradeHistoryResponse.Failure, so the
 * error reaches the caller as a value.
 */
public final class TradeHistoryErrorMapper implements k.b.a.d.g_2 {
    public static final TradeHistoryErrorMapper INSTANCE = new TradeHistoryErrorMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object error) {
        Throwable th = (Throwable) error;
        org.threeten.bp.format.DateTimeFormatter tradeDateFormat = SbiTradeHistoryDataStore.dayFormat;
        Intrinsics.checkNotNullExpressionValue(th, "e");
        return new SbiTradeHistoryRepository.TradeHistoryResponse.Failure(th);
    }
}
