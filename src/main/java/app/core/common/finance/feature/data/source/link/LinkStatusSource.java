/*
 * For each Unit trigger, this calls getLinkStatus on tritonBffApi; no SecId is held because that
 * call takes no arguments.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.assets.LinkServiceDataStore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkStatusSource implements Function<Object, k.b.a.b.i_2<?>> {
    public final LinkServiceDataStore dataStore;

    public LinkStatusSource(LinkServiceDataStore linkServiceDataStore) {
        this.dataStore = linkServiceDataStore;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object obj) {
        LinkServiceDataStore dataStore2 = this.dataStore;
        Unit it = (Unit) obj;
        // A null infrastructure or API field further along fails with a NullPointerException
        // during the field access on the next line.
        Intrinsics.checkNotNullParameter(dataStore2, "this$0");

        return dataStore2.linkServiceInfrastructure.tritonBffApi.getLinkStatus();
    }
}
