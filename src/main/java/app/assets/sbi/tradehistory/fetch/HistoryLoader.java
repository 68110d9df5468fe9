/*
 * Fetches one month of trade history. apply formats the query's target year and month with the
 * data store's month format and requests the history for that month through the API held by the
 * data store's infrastructure. It then passes HistoryMapper and TradeHistoryErrorMapper to the
 * returned object. The argument to apply is ignored, so the request depends only on the data store
 * and query captured at construction.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistoryQuery;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryLoader implements Function<Object, k.b.a.b.i_2<?>> {
    public final SbiTradeHistoryDataStore dataStore;
    public final TradeHistoryQuery query;

    public HistoryLoader(SbiTradeHistoryDataStore sbiTradeHistoryDataStore, TradeHistoryQuery tradeHistoryQuery) {
        this.dataStore = sbiTradeHistoryDataStore;
        this.query = tradeHistoryQuery;
    }

    @Override // Function
    public final k.b.a.b.i_2<?> apply(Object unit) {
        SbiTradeHistoryDataStore dataStore = this.dataStore;
        TradeHistoryQuery it = this.query;
        // Both captured values must be non-null, or the Kotlin checks throw NullPointerException
        // before any request is made.
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(it, "$query");
        SbiTradeHistoryInfrastructureImpl infrastructure = dataStore.sbiTradeHistoryInfrastructure;
        String format = SbiTradeHistoryDataStore.monthFormat.format(it.getTargetYearAndMonth().getValue());
        Intrinsics.checkNotNullExpressionValue(format, "dtfTarget.format(query.targetYearAndMonth.value)");
        // requireNonNull throws if the data store holds no infrastructure, again before the
        // request is sent.
        Objects.requireNonNull(infrastructure);
        Intrinsics.checkNotNullParameter(format, "targetYearAndMonth");
        k.b.a.b.i_2 single = infrastructure.tritonBffApi.getHistory(format);
        Intrinsics.checkNotNullExpressionValue(single, "tritonBffApi.historyCont\u2026story(targetYearAndMonth)");
        // HistoryMapper receives the same data store. TradeHistoryErrorMapper turns a Throwable
        // into a TradeHistoryResponse.Failure.
        return single.k(new HistoryMapper(dataStore)).o(TradeHistoryErrorMapper.INSTANCE);
    }
}
