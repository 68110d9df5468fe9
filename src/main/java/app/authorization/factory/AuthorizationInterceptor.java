package app.authorization.factory;

import java.io.IOException;

import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructureImpl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor AuthorizationInfrastructureImpl creates: rebuilds each request and sends it on
 * through the infrastructure's proceedRequest bridge.
 */
public final class AuthorizationInterceptor implements Interceptor {

    public final AuthorizationInfrastructureImpl infrastructure;

    public AuthorizationInterceptor(AuthorizationInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return infrastructure.proceedRequest(chain, chain.request().newBuilder());
    }
}
