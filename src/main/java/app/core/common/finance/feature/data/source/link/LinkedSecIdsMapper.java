/*
 * Takes a link-status response and returns its list of linked SecId key strings, after throwing if
 * the response code marks an error. The result is plain strings; SecIdListConverter takes a list
 * of this shape and turns it into SecId values.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.GetLinkStatusResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedSecIdsMapper implements Function<Object, java.util.List<String>> {
    public static final LinkedSecIdsMapper INSTANCE = new LinkedSecIdsMapper();

    @Override
    public final java.util.List<String> apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        // The cast expects GetLinkStatusResponse, and any other type throws a ClassCastException.
        GetLinkStatusResponse it = (GetLinkStatusResponse) obj;
        String code = it.getCode();

        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // A null code fails here with a NullPointerException, before any error mapping.
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        // Mask 2 leaves the white list argument at its default
        checkResponse.throwForErrorCode(code, null);
        // This runs only if the check did not throw, and the list is returned as the response
        // holds it, so an empty list stays empty.
        return it.getResponse().getLinkedSecIdList();
    }
}
