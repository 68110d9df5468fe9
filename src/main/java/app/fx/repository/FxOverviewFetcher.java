/*
 * Loads the overview for one currency pair. The data store and pair code are captured at
 * construction. Each apply call ignores its input, asks the store's overview infrastructure for
 * that pair's code value, and hands FxOverviewMapper.INSTANCE to k on the result.
 */
package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxOverviewDataStore;
import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FxOverviewFetcher implements Function<Object, k.b.a.b.i_2<FxOverviewRepository.Response>> {
    public final FxOverviewDataStore dataStore;
    public final Code.FxCurrencyPairCode fxPairCode;

    public FxOverviewFetcher(FxOverviewDataStore fxOverviewDataStore, Code.FxCurrencyPairCode fxCurrencyPairCode) {
        this.dataStore = fxOverviewDataStore;
        this.fxPairCode = fxCurrencyPairCode;
    }

    @Override // Function
    public final k.b.a.b.i_2<FxOverviewRepository.Response> apply(Object obj) {
        FxOverviewDataStore fxOverviewDataStore = this.dataStore;
        Code.FxCurrencyPairCode fxCurrencyPairCode = this.fxPairCode;
        // Throws at once if either captured value is null, before any request is made.
        Intrinsics.checkNotNullParameter(fxOverviewDataStore, "this$0");
        Intrinsics.checkNotNullParameter(fxCurrencyPairCode, "$fxPairCode");
        return fxOverviewDataStore.fxOverviewInfrastructure.getFxOverview(fxCurrencyPairCode.getValue()).k(FxOverviewMapper.INSTANCE);
    }
}
