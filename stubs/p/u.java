// Stand-in for retrofit2.Retrofit under its shrunk name, holding the real Retrofit: b = create; b (class) = its Builder (a = baseUrl, b = client, d = converter factories, e = call adapter factories, b() = build).
package p;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class u {
    public final Retrofit retrofit;

    public u(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static class b {
        private String baseUrl;
        /** The HTTP client; Retrofit's default one when null. */
        public Call.Factory b;
        public final List<Converter.Factory> d = new ArrayList<>();
        public final List<CallAdapter.Factory> e = new ArrayList<>();

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public u b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (b != null) {
                builder.callFactory(b);
            }
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : e) {
                builder.addCallAdapterFactory(factory);
            }
            return new u(builder.build());
        }
    }
}
