package app.core.common.finance.feature.data.source.link;

import jp.co.weltalin.android.finance.data.datasource.assets.LinkServiceDataStore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkStatusSource implements k.b.a.d.g_2<Object, k.b.a.b.i_2<?>> {
    public final LinkServiceDataStore dataStore;

    public LinkStatusSource(LinkServiceDataStore linkServiceDataStore) {
        this.dataStore = linkServiceDataStore;
    }

    @Override
    public final k.b.a.b.i_2<?> a(Object obj) {
        LinkServiceDataStore dataStore2 = this.dataStore;
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(dataStore2, "this$0");

        // The incoming Unit is ignored, so each call sends a fresh link-status request through the
        // data store's infrastructure.
        return dataStore2.linkServiceInfrastructure.tritonBffApi.getLinkStatus();
    }
}
