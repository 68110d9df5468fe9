/*
 * Maps a Unit trigger to the overview request for the fund given at construction, passing the
 * Code.Fund itself to the overview infrastructure.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundOverviewFetcher implements Function<Object, k.b.a.b.i_2> {
    public final Code.Fund code;
    public final FundOverviewDataStore dataStore;

    public FundOverviewFetcher(FundOverviewDataStore fundOverviewDataStore, Code.Fund fund) {
        this.dataStore = fundOverviewDataStore;
        this.code = fund;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        FundOverviewDataStore dataStore = this.dataStore;
        Code.Fund code = this.code;
        // The input must be a Unit and its value is ignored, so each emission requests the same
        // fund again.
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        return dataStore.getFundOverviewInfrastructure().getFundOverview(code);
    }
}
