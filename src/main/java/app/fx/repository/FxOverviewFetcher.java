package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxOverviewDataStore;
import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import k.b.a.d.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the overview for the pair code captured at construction.
 */
public final class FxOverviewFetcher implements g_2<Object, k.b.a.b.i_2<FxOverviewRepository.Response>> {
    public final FxOverviewDataStore dataStore;
    public final Code.FxCurrencyPairCode fxPairCode;

    public FxOverviewFetcher(FxOverviewDataStore fxOverviewDataStore, Code.FxCurrencyPairCode fxCurrencyPairCode) {
        this.dataStore = fxOverviewDataStore;
        this.fxPairCode = fxCurrencyPairCode;
    }

    @Override // k.b.a.d.g_2
    public final k.b.a.b.i_2<FxOverviewRepository.Response> a(Object obj) {
        FxOverviewDataStore fxOverviewDataStore = this.dataStore;
        Code.FxCurrencyPairCode fxCurrencyPairCode = this.fxPairCode;
        Intrinsics.checkNotNullParameter(fxOverviewDataStore, "this$0");
        Intrinsics.checkNotNullParameter(fxCurrencyPairCode, "$fxPairCode");
        return fxOverviewDataStore.fxOverviewInfrastructure.getFxOverview(fxCurrencyPairCode.getValue()).k(FxOverviewMapper.INSTANCE);
    }
}
