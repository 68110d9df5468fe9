package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converter factory that hands String responses to {@link StringOrJsonResponseConverter}
 * and uses the Gson converters for everything else.
 */
public class StringOrJsonConverterFactory extends p.h_2.a {

    public final Gson gson;
    public final p.z.a.a converterFactory;

    public StringOrJsonConverterFactory(final Gson gson) {
        // A null Gson fails here at construction rather than at the first conversion.
        this.converterFactory = new p.z.a.a(Objects.requireNonNull(gson, "gson == null"));
        this.gson = gson;
    }

    @Override
    public p.h_2<?, RequestBody> a(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final p.u retrofit) {
        final p.z.a.a gsonFactory = this.converterFactory;
        final TypeAdapter adapter = gsonFactory.a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new p.z.a.b<>(gsonFactory.a, adapter);
    }

    @Override
    public p.h_2<ResponseBody, ?> b(final Type type, final Annotation[] annotations, final p.u retrofit) {
        // Only a declared type of exactly String is routed to the fallback converter. Every other
        // response type is parsed strictly by Gson.
        if (type.equals(String.class)) {
            return new StringOrJsonResponseConverter<Object>(this.gson, type);
        }
        final p.z.a.a gsonFactory = this.converterFactory;
        final TypeAdapter adapter = gsonFactory.a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new p.z.a.c<>(gsonFactory.a, adapter);
    }
}
