package app.di;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.weltalin.android.finance.JSON;
import kotlin.collections.ArraysKt___ArraysJvmKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import p.z.c.k_2;

/**
 * 独自Retrofitをインスタンス化するとき、設定をオーバーライド可能にするためにラップしているラッパークラス
 */
public class RetrofitClient {

    /**
     * Set up once in the constructor; every service is created from this shared instance.
     */
    public p.u.b retrofit;
    public OkHttpClient.Builder clientBuilder;
    public JSON json;
    /**
     * A LinkedHashMap, so applyClient adds interceptors in the order they were put here.
     */
    public Map<String, Interceptor> interceptors = new LinkedHashMap<>();

    public RetrofitClient() {
        this.json = new JSON();

        retrofit = new p.u.b();
        retrofit.a("http://localhost:8080/");
        // Entries go into e and d in this order, and the JSON factory is added last.
        retrofit.e.add(j.a.a.a.f_2.b());
        retrofit.d.add(new k_2());
        retrofit.d.add(new JsonConverterFactory(json.gson));

        clientBuilder = new OkHttpClient.Builder();
    }

    /**
     * Copies every setting of client into a new builder, then appends the stored interceptors.
     * Interceptors put into the map later are not applied until this runs again.
     */
    public void applyClient(OkHttpClient client) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a = client.q;
        builder.b = client.r;
        ArraysKt___ArraysJvmKt.b(builder.c, client.s);
        ArraysKt___ArraysJvmKt.b(builder.d, client.t);
        builder.e = client.u;
        builder.f = client.v;
        builder.g = client.w;
        builder.h = client.x;
        builder.i = client.y;
        builder.j = client.z;
        builder.k = client.A;
        builder.l = client.B;
        builder.m = client.C;
        builder.n_3 = client.D;
        builder.o = client.E;
        builder.p = client.F;
        builder.q = client.G;
        builder.r = client.H;
        builder.s = client.I;
        builder.t = client.J;
        builder.u = client.K;
        builder.v = client.L;
        builder.w = client.M;
        builder.x = client.N;
        builder.y = client.O;
        builder.z = client.P;
        builder.A = client.Q;
        builder.B = client.R;
        builder.C = client.S;
        builder.D = client.T;

        // Assigned before the loop, but it is the same builder object, so the interceptors added
        // below still reach it.
        this.clientBuilder = builder;

        for (Interceptor interceptor : interceptors.values()) {
            builder.a(interceptor);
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
        // A new OkHttpClient is built from clientBuilder on each call. Builder changes made after
        // a call affect only services created later.
        retrofit.b = new OkHttpClient(clientBuilder);
        return retrofit.b().b(service);
    }

}
