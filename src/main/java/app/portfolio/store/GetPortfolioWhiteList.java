/*
 * Validates a GetPortfolioResponse and unwraps its payload. apply first tries to build a WhiteList
 * from the response's environment whitelist, using its browse, auth and authWithYJLogin lists. Any
 * Throwable raised while doing so becomes a failure value instead of escaping. The response code,
 * together with the white list or null, then goes to CheckResponse.throwForErrorCode, which may
 * throw one of the declared exceptions. Only if that call returns is response.getResponse() passed
 * on. A single shared INSTANCE is created in the static initializer.
 */
package app.portfolio.store;

import java.util.List;

import app.presenter.CollectionUtils;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.GetPortfolioResponse;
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
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

public final class GetPortfolioWhiteList implements Function {
    public static final GetPortfolioWhiteList INSTANCE;

    @Override
    public final Object apply(Object input) throws ExternalApiErrorException, InternalServerErrorException, InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        GetPortfolioResponse response = (GetPortfolioResponse) input;
        Object result;
        // A null environment, whitelist or list throws inside this block and is caught below, so a
        // malformed whitelist never stops the code check from running.
        try {
            Result.Companion companion = Result.Companion;
            List<String> browse = response.getEnvironment().getWhitelist().getBrowse();
            Intrinsics.checkNotNullExpressionValue(browse, "response.environment.whitelist.browse");
            Browse browseEntity = new Browse(browse);
            List<String> auth = response.getEnvironment().getWhitelist().getAuth();
            Intrinsics.checkNotNullExpressionValue(auth, "response.environment.whitelist.auth");
            Auth authEntity = new Auth(auth);
            List<String> authWithYJLogin = response.getEnvironment().getWhitelist().getAuthWithYJLogin();
            Intrinsics.checkNotNullExpressionValue(authWithYJLogin, "response.environment.whitelist.authWithYJLogin");
            AuthWithYJLogin authWithYJLoginEntity = new AuthWithYJLogin(authWithYJLogin);
            result = new WhiteList(browseEntity, authEntity, authWithYJLoginEntity);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = CollectionUtils.createFailure(th);
        }
        // null when building the white list failed
        WhiteList instanceOfResultException = !(result instanceof Result.Failure) ? (WhiteList) result : null;
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        String code = response.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "response.code");
        // Runs whether or not the white list was built. Which exception, if any, a code produces
        // is decided in CheckResponse, and this method adds no check of its own.
        checkResponse.throwForErrorCode(code, instanceOfResultException);
        // Reached only when throwForErrorCode returns normally. The value returned is the
        // response's inner payload, not the response object itself.
        return response.getResponse();
    }

    static {
        GetPortfolioWhiteList getPortfolioWhiteList = new GetPortfolioWhiteList();
        INSTANCE = getPortfolioWhiteList;
    }
}
