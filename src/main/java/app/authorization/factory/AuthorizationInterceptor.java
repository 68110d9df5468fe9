package app.authorization.factory;

import java.io.IOException;

import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.login.LoginInfrastructure;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor AuthorizationInfrastructureImpl creates: rebuilds each request, with the
 * logged-in user's access token as its bearer credential, and sends it on through the
 * infrastructure's proceedRequest bridge.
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
            builder.header("Authorization", "Bearer " + login.getUserId());
        }
        return infrastructure.proceedRequest(chain, builder);
    }
}
