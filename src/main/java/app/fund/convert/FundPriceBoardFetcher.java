/*
 * Maps a Unit trigger to the price board request for the fund given at construction, passing the
 * Code.Fund to the price board infrastructure and returning its result unchanged.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceBoardFetcher implements Function<Object, k.b.a.b.i_2> {
    public final Code.Fund code;
    public final FundPriceBoardDataStore dataStore;

    public FundPriceBoardFetcher(FundPriceBoardDataStore fundPriceBoardDataStore, Code.Fund fund) {
        this.dataStore = fundPriceBoardDataStore;
        this.code = fund;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        FundPriceBoardDataStore dataStore = this.dataStore;
        Code.Fund code = this.code;
        // Input other than a Unit fails the cast, and the value is otherwise unused.
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        return dataStore.getFundPriceBoardInfrastructure().getFundPriceBoard(code);
    }
}
