/*
 * Fetches the target return for one month. apply formats the query's target year and month with
 * the data store's month format and requests the target return through the API held by the data
 * store's infrastructure. It passes a TargetReturnMapper and TargetErrorMapper to the returned
 * object. The argument to apply is ignored, so only the captured data store and query drive the
 * request.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistoryQuery;
import kotlin.jvm.internal.Intrinsics;

public final class TargetReturnLoader implements Function<Object, k.b.a.b.i_2<?>> {
    public final SbiTradeHistoryDataStore dataStore;
    public final TradeHistoryQuery query;

    public TargetReturnLoader(SbiTradeHistoryDataStore sbiTradeHistoryDataStore, TradeHistoryQuery tradeHistoryQuery) {
        this.dataStore = sbiTradeHistoryDataStore;
        this.query = tradeHistoryQuery;
    }

    @Override // Function
    public final k.b.a.b.i_2<?> apply(Object unit) {
        SbiTradeHistoryDataStore dataStore = this.dataStore;
        TradeHistoryQuery it = this.query;
        // Both captured values must be non-null, or NullPointerException is thrown before any
        // request.
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(it, "$query");
        SbiTradeHistoryInfrastructureImpl infrastructure = dataStore.sbiTradeHistoryInfrastructure;
        String format = SbiTradeHistoryDataStore.monthFormat.format(it.getTargetYearAndMonth().getValue());
        Intrinsics.checkNotNullExpressionValue(format, "dtfTarget.format(query.targetYearAndMonth.value)");
        // requireNonNull throws if the data store holds no infrastructure.
        Objects.requireNonNull(infrastructure);
        Intrinsics.checkNotNullParameter(format, "targetYearAndMonth");
        k.b.a.b.i_2 single = infrastructure.tritonBffApi.getTargetReturn(format);
        Intrinsics.checkNotNullExpressionValue(single, "tritonBffApi.targetRetur\u2026eturn(targetYearAndMonth)");
        // The error side yields TargetResponse.Failure, which matches the Success type that
        // TargetReturnMapper produces.
        return single.k(new TargetReturnMapper(dataStore)).o(TargetErrorMapper.INSTANCE);
    }
}
