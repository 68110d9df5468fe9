/*
 * Builds a link-user request body from an authorization code and state, and sends it through
 * tritonBffApi for one SecId each time a Unit trigger arrives. All four inputs are fixed at
 * construction and null-checked on every apply, so every trigger resends the same code and state.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import jp.co.weltalin.android.finance.assets.sbi.model.UserLinkRequestBody;
import jp.co.weltalin.android.finance.data.datasource.assets.LinkServiceDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.LinkServiceInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthCode;
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkControlSource implements Function<Object, k.b.a.b.i_2<?>> {
    public final AuthCode authCode;
    public final AuthState authState;
    public final LinkServiceDataStore dataStore;
    public final SecId secId;

    public LinkControlSource(LinkServiceDataStore linkServiceDataStore, SecId secId2, AuthCode authCode2, AuthState authState2) {
        this.dataStore = linkServiceDataStore;
        this.secId = secId2;
        this.authCode = authCode2;
        this.authState = authState2;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object obj) {
        LinkServiceDataStore dataStore2 = this.dataStore;
        SecId secId2 = this.secId;
        AuthCode authCode2 = this.authCode;
        AuthState authState2 = this.authState;
        // Only the arrival of the trigger matters here, and its value is never read.
        Unit it = (Unit) obj;
        // Each check throws if a constructor argument was null, before any request body is built.
        Intrinsics.checkNotNullParameter(dataStore2, "this$0");
        Intrinsics.checkNotNullParameter(secId2, "$secId");
        Intrinsics.checkNotNullParameter(authCode2, "$authCode");
        Intrinsics.checkNotNullParameter(authState2, "$authState");
        LinkServiceInfrastructureImpl linkServiceInfrastructureImpl = dataStore2.linkServiceInfrastructure;
        Objects.requireNonNull(linkServiceInfrastructureImpl);
        Intrinsics.checkNotNullParameter(secId2, "secId");
        Intrinsics.checkNotNullParameter(authCode2, "authCode");
        Intrinsics.checkNotNullParameter(authState2, "authState");

        // A new body is made on each call, so two emissions never share one mutable request
        // object.
        UserLinkRequestBody body = new UserLinkRequestBody();
        // The raw code and state strings are copied out of their wrapper objects, and the body
        // carries only these two values.
        body.setCode(authCode2.getCode());
        body.setState(authState2.getState());
        // The SecId key goes as a separate argument next to the body, not inside it.
        return linkServiceInfrastructureImpl.tritonBffApi.linkUser(body, secId2.getKey());
    }
}
