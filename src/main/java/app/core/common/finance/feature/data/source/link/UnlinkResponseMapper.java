/*
 * Turns the response of an unlink call into an UnlinkResponse that carries the environment white
 * list when one can be built. The white list is read first, then passed to
 * CheckResponse.throwForErrorCode, where the other mappers pass null, and after that it is wrapped
 * in the result. A failure while reading the white list is not treated as an error; the result
 * then carries null.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Auth;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.AuthWithYJLogin;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Browse;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import app.presenter.CollectionUtils;

public final class UnlinkResponseMapper implements Function<Object, jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository.UnlinkResponse> {
    public static final UnlinkResponseMapper INSTANCE = new UnlinkResponseMapper();

    @Override
    public final jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository.UnlinkResponse apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        // This is assigned in both branches below, and it stays null whenever building the white
        // list failed.
        WhiteList whiteList;
        EmptyBffResponse response = (EmptyBffResponse) obj;
        Object result;
        // Any Throwable from the getter chain or the constructors, such as from calling a method
        // on a null environment or whitelist, is caught here and does not fail the stream.
        try {
            Result.Companion companion = Result.Companion;

            // All three values come from the same whitelist object, and each one is wrapped in its
            // own type before the three are combined.
            Browse browse = new Browse(response.getEnvironment().getWhitelist().getBrowse());
            Auth auth = new Auth(response.getEnvironment().getWhitelist().getAuth());
            AuthWithYJLogin authWithYJLogin = new AuthWithYJLogin(response.getEnvironment().getWhitelist().getAuthWithYJLogin());
            WhiteList whiteList2 = new WhiteList(browse, auth, authWithYJLogin);
            result = whiteList2;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // The caught throwable goes to CollectionUtils.createFailure, and the instanceof test
            // below decides from that value whether the white list is usable.
            result = CollectionUtils.createFailure(th);
        }
        // A missing white list falls back to null
        if (!(result instanceof Result.Failure)) {
            whiteList = (WhiteList) result;
        } else {
            whiteList = null;
        }
        String code = response.getCode();

        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // A null code still fails here even when the white list was built, because the code is
        // checked only after the white list step.
        Intrinsics.checkNotNullExpressionValue(code, "response.code");
        // The white list, or null, is the second argument here, while the other mappers always
        // pass null.
        checkResponse.throwForErrorCode(code, whiteList);
        // This runs only when the code check did not throw, and the UnlinkResponse may hold a null
        // white list.
        return new LinkServiceRepository.UnlinkResponse(whiteList);
    }
}
