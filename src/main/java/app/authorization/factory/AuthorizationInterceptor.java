package app.authorization.factory;

import java.io.IOException;

import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.login.LoginInfrastructure;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor AuthorizationInfrastructureImpl creates: rebuilds each request, with the
 * logged-in user's access token (renewed when expired or refused) as its bearer credential, and
 * sends it on through the infrastructure's proceedRequest bridge.
 */
public final class AuthorizationInterceptor implements Interceptor {

    public final AuthorizationInfrastructureImpl infrastructure;

    public AuthorizationInterceptor(AuthorizationInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        LoginInfrastructure login = infrastructure.getLoginInfrastructure();
        // getUserId gives the access token (YFinTopActivity.getLoginUserInfo), as AuthHeaderInterceptor sends it.
        if (login.isLoggedIn()) {
            // An expired token is renewed first; logout() throws NeedLoginException when it can't
            // be, and that reaches the request's error handler, which offers the login.
            if (login.isTokenExpired()) login.logout();
            builder.header("Authorization", "Bearer " + login.getUserId());
        }
        Response response = infrastructure.proceedRequest(chain, builder);
        // A token the server refuses is renewed the same way, and the request sent once more.
        if (response.code() == 401 && login.isLoggedIn()) {
            response.close();
            login.logout();
            response = infrastructure.proceedRequest(chain, builder.header("Authorization", "Bearer " + login.getUserId()));
        }
        return response;
    }
}
