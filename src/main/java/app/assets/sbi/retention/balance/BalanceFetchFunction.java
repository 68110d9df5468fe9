/*
 * Fetches the balance for a retention query each time a value arrives, ignoring the value itself.
 * It turns the captured query's update policy into an UpdateFlag and asks the captured data
 * store's infrastructure tritonBffApi for the balance under that flag's key. It then hands a
 * BalanceResponseMapper, bound to the same data store, to k on the result and returns what k gives
 * back.
 */
package app.assets.sbi.retention.balance;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.retention.SbiRetentionDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.retention.SbiRetentionInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionQuery;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention.SbiRetentionRepository;
import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceFetchFunction implements Function<Object, i_2<SbiRetentionRepository.Response>> {
    public final SbiRetentionDataStore this$0;
    public final RetentionQuery $query;

    @Override
    public final i_2<SbiRetentionRepository.Response> apply(Object obj) {
        SbiRetentionDataStore this$0;
        RetentionQuery query;
        Unit it;

        this$0 = this.this$0;
        query = this.$query;
        // The input is only cast, never read; a non-null value that is not a Unit throws
        // ClassCastException here.
        it = (Unit)obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(query, "$query");
        SbiRetentionInfrastructureImpl infrastructure = this$0.sbiRetentionListInfrastructure;
        UpdateFlag updateFlag = UpdateFlag.Companion.fromUpdatePolicy(query.getUpdatePolicy());
        // Fails with NullPointerException before any request is made if the data store holds no
        // infrastructure.
        Objects.requireNonNull(infrastructure);
        Intrinsics.checkNotNullParameter(updateFlag, "updateFlag");
        i_2 balance = infrastructure.tritonBffApi.getBalance(updateFlag.getKey());
        Intrinsics.checkNotNullExpressionValue(balance, "tritonBffApi.getBalanceV2(updateFlag.key)");
        return balance.k(new BalanceResponseMapper(this$0));
    }

    public BalanceFetchFunction(SbiRetentionDataStore this$0, RetentionQuery retentionQuery) {
        this.this$0 = this$0;
        this.$query = retentionQuery;
    }
}
