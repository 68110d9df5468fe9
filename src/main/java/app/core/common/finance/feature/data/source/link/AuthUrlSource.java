/*
 * For each Unit trigger, this calls getUserAuth on tritonBffApi for one SecId fixed at
 * construction, so every trigger sends the request again. The API's stream is returned to the
 * caller unchanged.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.assets.LinkServiceDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.LinkServiceInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AuthUrlSource implements Function<Object, k.b.a.b.i_2<?>> {
    public final LinkServiceDataStore dataStore;
    public final SecId secId;

    public AuthUrlSource(LinkServiceDataStore linkServiceDataStore, SecId secId2) {
        this.dataStore = linkServiceDataStore;
        this.secId = secId2;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object obj) {
        LinkServiceDataStore dataStore2 = this.dataStore;
        SecId secId2 = this.secId;
        // Only the arrival of the trigger matters here, and its value is never read.
        Unit it = (Unit) obj;
        // These checks throw when the constructor got a null data store or SecId, so bad wiring
        // fails on the first trigger.
        Intrinsics.checkNotNullParameter(dataStore2, "this$0");
        Intrinsics.checkNotNullParameter(secId2, "$secId");
        LinkServiceInfrastructureImpl linkServiceInfrastructureImpl = dataStore2.linkServiceInfrastructure;
        Objects.requireNonNull(linkServiceInfrastructureImpl);
        Intrinsics.checkNotNullParameter(secId2, "secId");

        // The API receives the SecId's string key, not the SecId object.
        return linkServiceInfrastructureImpl.tritonBffApi.getUserAuth(secId2.getKey());
    }
}
