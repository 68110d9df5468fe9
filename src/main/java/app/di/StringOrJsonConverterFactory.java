package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that hands String responses to {@link StringOrJsonResponseConverter}
 * and uses the Gson converters for everything else.
 */
public class StringOrJsonConverterFactory extends Converter.Factory {

    public final Gson gson;
    public final p.z.a.a converterFactory;

    public StringOrJsonConverterFactory(final Gson gson) {
        // A null Gson fails here at construction rather than at the first conversion.
        this.converterFactory = new p.z.a.a(Objects.requireNonNull(gson, "gson == null"));
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final Retrofit retrofit) {
        final p.z.a.a gsonFactory = this.converterFactory;
        final TypeAdapter adapter = gsonFactory.a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new p.z.a.b<>(gsonFactory.a, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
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
