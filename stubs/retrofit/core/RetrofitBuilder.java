// Stand-in for retrofit2.Retrofit.Builder under a renamed package (the same thing as p.u.b): baseUrl, converterFactories, callAdapterFactories.
package retrofit.core;

import java.util.List;

import p.u;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public class RetrofitBuilder extends u.b {
    public final List<Converter.Factory> converterFactories = d;
    public final List<CallAdapter.Factory> callAdapterFactories = e;

    public RetrofitBuilder baseUrl(String baseUrl) {
        a(baseUrl);
        return this;
    }
}
