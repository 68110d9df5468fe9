/*
 * Maps a Unit trigger signal to the request for one fund's incorporated items, so a stream of
 * triggers can repeat the same fetch. The data store and fund code are fixed at construction.
 * apply passes fundCode.getValue(), the raw string rather than the Code.Fund, to the data store's
 * incorporated infrastructure.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundIncorporatedDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedFetcher implements Function<Object, k.b.a.b.i_2> {
    public final FundIncorporatedDataStore dataStore;
    public final Code.Fund fundCode;

    public FundIncorporatedFetcher(FundIncorporatedDataStore fundIncorporatedDataStore, Code.Fund fund) {
        this.dataStore = fundIncorporatedDataStore;
        this.fundCode = fund;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        FundIncorporatedDataStore dataStore = this.dataStore;
        Code.Fund fundCode = this.fundCode;
        // The input must be a Unit or the cast throws, and its value is never used.
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(fundCode, "$fundCode");
        return dataStore.getFundIncorporatedInfrastructure().getFundIncorporatedItems(fundCode.getValue());
    }
}
