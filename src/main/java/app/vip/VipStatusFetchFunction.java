package app.vip;

import jp.co.weltalin.android.finance.data.datasource.vip.VipDataStore;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

public final
class VipStatusFetchFunction implements g_2 {

    public final VipDataStore dataStore;

    public VipStatusFetchFunction(VipDataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Ignores its input and runs the VIP check through the data store's infrastructure.
     */
    @Override
    public final Object a(Object obj) {
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        return this.dataStore.vipInfrastructure.checkVip();
    }
}
