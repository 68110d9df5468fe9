package app.network.interceptor;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.cybevio.YJLoginManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.Header;

/**
 * Interceptor that attaches "Authorization" and other extra headers to the http request
 */
public class AuthHeaderInterceptor implements Interceptor
{
    public Context context;
    public ArrayList<Header> extraHeaders;

    // when true, an Authorization header is attached to the request if YJLoginManager's check passes,
    // else it is not.
    public boolean requiresLogin = false;

    /**
     * Stores the arguments as given; extraHeaders may be null, and then only the Authorization
     * step can change the request.
     */
    public AuthHeaderInterceptor(Context context,
                                 boolean requiresLogin,
                                 ArrayList<Header> extraHeaders)
    {
        this.context = context;
        this.requiresLogin = requiresLogin;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The builder starts from the original request, so its URL and headers carry over unless
        // replaced below.
        Request.Builder builder = originalRequest.newBuilder();

        // attach a Bearer token as "Authorization" header when login is required and the check passes.
        if(requiresLogin && YJLoginManager.isLoggedIn(context))
        {
            // The value is the literal "Bearer " plus getLoginUserInfo's result; a user info of
            // "abc" gives "Bearer abc".
            String authToken = AppHelpers.newBuilderWithString("Bearer ")
                    .append(YFinTopActivity.Utils.getLoginUserInfo(context))
                    .toString();
                    
            builder.header("Authorization", authToken);
        }

        // set any extra headers that were passed
        if(extraHeaders != null)
        {
            // Extra headers are applied in list order, after Authorization, so an entry with that
            // name reaches the builder last.
            for(int i = 0, count = extraHeaders.size(); i < count; i++)
            {
                Header header = extraHeaders.get(i);

                // don't attach any header if name or value is null
                if(header == null
                        || header.name == null
                        || header.value == null) continue;

                String headerName = header.name.utf8();
                String headerValue = header.value.utf8();

                builder.header(headerName, headerValue);
            }
        }

        builder.method(originalRequest.method(), originalRequest.body());
        Request authenticatedRequest = builder.build();
        // Only the rebuilt request goes on down the chain; originalRequest keeps none of the added
        // headers.
        return chain.proceed(authenticatedRequest);
    }
}
