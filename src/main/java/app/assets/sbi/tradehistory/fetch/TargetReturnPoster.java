/*
 * Saves a target return amount for one month. apply formats the query's month, turns the query's
 * target return into text and builds a PostTargetReturnRequest from the two. It sends the request
 * through the API held by the data store's infrastructure and passes EmptyResponseChecker to the
 * returned object, so a success yields Unit. No error mapper is attached, unlike the loaders.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import finance.assets.sbi.api.SbiApi;
import jp.co.weltalin.android.finance.assets.sbi.model.PostTargetReturnRequest;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TargetReturnPoster implements Function<Object, k.b.a.b.i_2<?>> {
    public final SbiTradeHistoryDataStore dataStore;
    public final SbiTradeHistoryRepository.TargetReturnQuery query;

    public TargetReturnPoster(SbiTradeHistoryDataStore sbiTradeHistoryDataStore, SbiTradeHistoryRepository.TargetReturnQuery targetReturnQuery) {
        this.dataStore = sbiTradeHistoryDataStore;
        this.query = targetReturnQuery;
    }

    @Override // Function
    public final k.b.a.b.i_2<?> apply(Object unit) {
        SbiTradeHistoryDataStore dataStore = this.dataStore;
        SbiTradeHistoryRepository.TargetReturnQuery it = this.query;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        // Null captured values are rejected with NullPointerException before any request is built.
        Intrinsics.checkNotNullParameter(it, "$query");
        SbiTradeHistoryInfrastructureImpl infrastructure = dataStore.sbiTradeHistoryInfrastructure;
        String format = SbiTradeHistoryDataStore.monthFormat.format(it.getTargetYearAndMonth().getValue());
        Intrinsics.checkNotNullExpressionValue(format, "dtfTarget.format(query.targetYearAndMonth.value)");
        // The target return must hold a BigDecimalEither.Success; any other variant throws
        // ClassCastException here, before the request exists. The text sent is the toString of its
        // value.
        String target = ((BigDecimalEither.Success) it.getTargetReturn().getValue()).getValue().toString();
        Intrinsics.checkNotNullExpressionValue(target, "query.targetReturn.value.value.toString()");
        Objects.requireNonNull(infrastructure);
        Intrinsics.checkNotNullParameter(format, "targetYearAndMonth");
        Intrinsics.checkNotNullParameter(target, "target");
        SbiApi api = infrastructure.tritonBffApi;
        PostTargetReturnRequest postTargetReturnRequest = new PostTargetReturnRequest();
        // Both fields are set before the request is handed to postTargetReturn.
        postTargetReturnRequest.setTargetYm(format);
        postTargetReturnRequest.setTargetReturnAmount(target);
        k.b.a.b.i_2 single = api.postTargetReturn(postTargetReturnRequest);
        Intrinsics.checkNotNullExpressionValue(single, "tritonBffApi.targetRetur\u2026t\n            }\n        )");
        return single.k(EmptyResponseChecker.INSTANCE);
    }
}
