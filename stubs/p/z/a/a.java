// Stand-in for retrofit2.converter.gson.GsonConverterFactory under its shrunk name: a = the Gson.
package p.z.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import p.h_2;
import p.u;

public final class a extends h_2.a {
    public final Gson a;

    public a(Gson gson) {
        this.a = gson;
    }

    @Override
    public h_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u retrofit) {
        return new b<>(a, a.getAdapter(TypeToken.get(type)));
    }

    @Override
    public h_2<ResponseBody, ?> b(Type type, Annotation[] annotations, u retrofit) {
        return new c<>(a, a.getAdapter(TypeToken.get(type)));
    }
}
