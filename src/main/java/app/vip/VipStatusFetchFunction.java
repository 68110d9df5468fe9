/*
 * Fetch step for the VIP status. apply ignores its argument, checks that the captured data store
 * is not null, and returns checkVip from the data store's VIP infrastructure.
 */
package app.vip;

import jp.co.weltalin.android.finance.data.datasource.vip.VipDataStore;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final
class VipStatusFetchFunction implements Function {

    public final VipDataStore dataStore;

    public VipStatusFetchFunction(VipDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        return this.dataStore.vipInfrastructure.checkVip();
    }
}
