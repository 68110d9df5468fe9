/*
 * Turns a user-auth response into its request URI, but first throws if the response code marks an
 * error. The one shared INSTANCE keeps no state, so the same object can serve as the mapping step
 * in any number of RxJava streams.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.UserAuthResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import kotlin.jvm.internal.Intrinsics;

public final class AuthUrlMapper implements Function<Object, String> {
    public static final AuthUrlMapper INSTANCE = new AuthUrlMapper();

    @Override
    public final String apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        // The cast expects UserAuthResponse, and any other emitted type fails here with a
        // ClassCastException.
        UserAuthResponse it = (UserAuthResponse) obj;
        String code = it.getCode();

        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // A null code fails here with a NullPointerException before the error check can run.
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        // Mask 2 leaves the white list argument at its default
        checkResponse.throwForErrorCode(code, null);
        // This line runs only when throwForErrorCode returned without throwing, and the URI is
        // passed on as the response holds it.
        return it.getResponse().getRequestUri();
    }
}
