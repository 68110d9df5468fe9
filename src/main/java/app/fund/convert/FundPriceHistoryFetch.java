/*
 * RxJava function that ignores its input and starts a price history request: apply reaches through
 * the data store to its fund history infrastructure and returns the result of getFundPriceHistory
 * for the range setting fixed at construction.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceHistoryFetch implements Function<Object, k.b.a.b.i_2> {
    public final FundQueryRangeSetting fundQueryRangeSetting;
    public final FundPriceHistoryDataStore dataStore;

    public FundPriceHistoryFetch(FundPriceHistoryDataStore fundPriceHistoryDataStore, FundQueryRangeSetting fundQueryRangeSetting) {
        this.dataStore = fundPriceHistoryDataStore;
        this.fundQueryRangeSetting = fundQueryRangeSetting;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        // Both captured values must be non-null; Kotlin's Intrinsics check throws otherwise.
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        Intrinsics.checkNotNullParameter(this.fundQueryRangeSetting, "$fundQueryRangeSetting");
        return this.dataStore.getFundHistoryInfrastructure().getFundPriceHistory(this.fundQueryRangeSetting);
    }
}
