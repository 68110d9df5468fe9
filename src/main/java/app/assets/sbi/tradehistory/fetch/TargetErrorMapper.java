/*
 * Wraps any Throwable from the target return fetch in a TargetResponse.Failure, so
 * TargetReturnLoader delivers errors as a value of the response type.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TargetErrorMapper implements Function {
    public static final TargetErrorMapper INSTANCE = new TargetErrorMapper();

    @Override // Function
    public final Object apply(Object error) {
        Throwable th = (Throwable) error;
        org.threeten.bp.format.DateTimeFormatter tradeDateFormat = SbiTradeHistoryDataStore.dayFormat;
        // A null error throws NullPointerException here instead of producing a Failure.
        Intrinsics.checkNotNullExpressionValue(th, "e");
        return new SbiTradeHistoryRepository.TargetResponse.Failure(th);
    }
}
