/*
 * Checks the code of an EmptyBffResponse and reduces a successful response to Unit, so the stream
 * goes on only when the call succeeded. Unlike UnlinkResponseMapper, it passes no white list to
 * the check and keeps nothing from the body.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCheckMapper implements Function<Object, kotlin.Unit> {
    public static final ResponseCheckMapper INSTANCE = new ResponseCheckMapper();

    @Override
    public final kotlin.Unit apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        // The cast expects EmptyBffResponse, and any other type throws a ClassCastException.
        EmptyBffResponse it = (EmptyBffResponse) obj;
        String code = it.getCode();

        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // A null code fails here with a NullPointerException, before the error check.
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        // Mask 2 leaves the white list argument at its default
        checkResponse.throwForErrorCode(code, null);
        // Unit is returned only when no exception was thrown above, so it means success and
        // carries no data.
        return Unit.INSTANCE;
    }
}
