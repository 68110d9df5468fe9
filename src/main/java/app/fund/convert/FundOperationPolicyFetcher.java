/*
 * Maps a Unit trigger to the operation policy request for the fund fixed at construction. Unlike
 * the incorporated-items fetcher, it passes the whole Code.Fund to the infrastructure rather than
 * its string value.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundOperationPolicyDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundOperationPolicyFetcher implements Function<Object, k.b.a.b.i_2> {
    public final FundOperationPolicyDataStore dataStore;
    public final Code.Fund fundCode;

    public FundOperationPolicyFetcher(FundOperationPolicyDataStore fundOperationPolicyDataStore, Code.Fund fund) {
        this.dataStore = fundOperationPolicyDataStore;
        this.fundCode = fund;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        FundOperationPolicyDataStore dataStore = this.dataStore;
        Code.Fund fundCode = this.fundCode;
        // The incoming value must be a Unit and is otherwise ignored, so every trigger repeats the
        // same request.
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(fundCode, "$fundCode");
        return dataStore.getFundOperationPolicyInfrastructure().getOperationPolicy(fundCode);
    }
}
