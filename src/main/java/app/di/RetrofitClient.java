/*
 * Keeps Retrofit and OkHttp builders open so callers can change them before creating services. The
 * constructor sets the call adapter and converters; applyClient replaces the client builder with
 * one derived from an existing client plus the registered interceptors; createService then builds
 * a client from whichever builder is current at that call.
 */
package app.di;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.weltalin.android.finance.JSON;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 独自Retrofitをインスタンス化するとき、設定をオーバーライド可能にするためにラップしているラッパークラス
 */
public class RetrofitClient {

    public retrofit2.Retrofit.Builder retrofit;
    public OkHttpClient.Builder clientBuilder;
    public JSON json;
    /**
     * Insertion-ordered, so applyClient adds interceptors in registration order; entries added
     * after applyClient are not on its builder.
     */
    public Map<String, Interceptor> interceptors = new LinkedHashMap<>();

    public RetrofitClient() {
        this.json = new JSON();

        retrofit = new retrofit2.Retrofit.Builder();
        retrofit.baseUrl("http://localhost:8080/");
        retrofit.callAdapterFactories().add(j.a.a.a.f_2.b());
        // Retrofit tries converter factories in list order, so the scalars converter gets the
        // first chance before the string-or-JSON one.
        retrofit.converterFactories().add(ScalarsConverterFactory.create());
        retrofit.converterFactories().add(new StringOrJsonConverterFactory(json.gson));

        clientBuilder = new OkHttpClient.Builder();
    }

    public void applyClient(OkHttpClient client) {
        OkHttpClient.Builder builder = client.newBuilder();

        this.clientBuilder = builder;

        for (Interceptor interceptor : interceptors.values()) {
            builder.addInterceptor(interceptor);
        }
    }


    /**
     * retrofitからサービスを生成する
     *
     * @param service 生成するサービスのインターフェース
     * @param <S>     サービスの型
     * @return サービスの実装
     */
    public <S> S createService(Class<S> service) {
        retrofit.client(new OkHttpClient(clientBuilder));
        return retrofit.build().create(service);
    }

}
