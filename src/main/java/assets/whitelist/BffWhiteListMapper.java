/*
 * Maps an EmptyBffResponse to a domain WhiteList by wrapping the environment's browse, auth and
 * authWithYJLogin URL lists. The reads happen inside a try that records any Throwable as a Result
 * failure. That failure is then turned into a WhiteListRefreshException, so callers get one
 * exception type whatever went wrong.
 */
package assets.whitelist;

import java.util.List;

import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.Whitelist;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Auth;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.AuthWithYJLogin;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Browse;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteListRefreshException;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Result;
import kotlin.ResultKt;

public final class BffWhiteListMapper implements Function {
    public static final BffWhiteListMapper INSTANCE = new BffWhiteListMapper();

    @Override
    public final Object apply(Object obj) throws WhiteListRefreshException {
        Object result;
        // The cast sits outside the try, so an input of another type throws ClassCastException
        // rather than WhiteListRefreshException.
        EmptyBffResponse emptyBffResponse = (EmptyBffResponse) obj;
        // Any failure while reading the whitelist is reported as a refresh failure.
        try {
            Result.Companion companion = Result.Companion;
            Whitelist whitelist = emptyBffResponse.getEnvironment().getWhitelist();
            List<String> browse = whitelist.getBrowse();
            Browse browse2 = new Browse(browse);
            List<String> auth = whitelist.getAuth();
            Auth auth2 = new Auth(auth);
            List<String> authWithYJLogin = whitelist.getAuthWithYJLogin();
            result = new WhiteList(browse2, auth2, new AuthWithYJLogin(authWithYJLogin));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // Example: if getEnvironment returns null, the call to getWhitelist throws
        // NullPointerException, which is captured as a Failure and surfaces here as
        // WhiteListRefreshException.
        if (result instanceof Result.Failure) {
            throw new WhiteListRefreshException();
        }
        return (WhiteList) result;
    }
}
