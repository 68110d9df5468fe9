package app.assets.sbi.tradehistory.fetch;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless shared instance. It wraps any Throwable as TargetResponse.Failure, the target-return
 * counterpart of TradeHistoryErrorMapper.
 */
public final class TargetErrorMapper implements k.b.a.d.g_2 {
    public static final TargetErrorMapper INSTANCE = new TargetErrorMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object error) {
        Throwable th = (Throwable) error;
        org.threeten.bp.format.DateTimeFormatter tradeDateFormat = SbiTradeHistoryDataStore.dayFormat;
        Intrinsics.checkNotNullExpressionValue(th, "e");
        return new SbiTradeHistoryRepository.TargetResponse.Failure(th);
    }
}
