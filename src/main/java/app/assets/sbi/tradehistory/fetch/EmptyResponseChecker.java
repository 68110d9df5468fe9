/*
 * Checks the status code of a response that carries no payload and reduces it to a bare Unit.
 * TargetReturnPoster passes this shared instance along with the result of posting a target return.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyResponseChecker implements Function {
    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final EmptyResponseChecker INSTANCE = new EmptyResponseChecker();

    @Override // Function
    public final Object apply(Object emptyBffResponse) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        EmptyBffResponse emptyBffResponse2 = (EmptyBffResponse) emptyBffResponse;
        org.threeten.bp.format.DateTimeFormatter tradeDateFormat = SbiTradeHistoryDataStore.dayFormat;
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // The code is read before anything else so that a failing status stops the chain here:
        // whatever throwForErrorCode throws leaves apply uncaught, and no Unit is returned for
        // that response.
        String code = emptyBffResponse2.getCode();
        // If the response has no code, checkNotNullExpressionValue throws a NullPointerException
        // before the code check runs.
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        checkResponse.throwForErrorCode(code, null);
        // Unit signals success only; a posted request gives the caller no data back.
        return Unit.INSTANCE;
    }
}
