/*
 * Retrofit Converter.Factory that wraps a GsonConverterFactory built from the same Gson. Request
 * bodies always go through Gson, while response conversion switches on the declared return type.
 */
package app.di;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converter factory that hands String responses to {@link StringOrJsonResponseConverter}
 * and uses the Gson converters for everything else.
 */
public class StringOrJsonConverterFactory extends Converter.Factory {

    public final Gson gson;
    public final GsonConverterFactory converterFactory;

    public StringOrJsonConverterFactory(final Gson gson) {
        // A null Gson throws NullPointerException with the message "gson == null" here, before
        // either field is set.
        this.converterFactory = GsonConverterFactory.create(Objects.requireNonNull(gson, "gson == null"));
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final Retrofit retrofit) {
        final GsonConverterFactory gsonFactory = this.converterFactory;
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        // Only the exact String class matches, so a call declared as String takes this branch,
        // while List<String> or Object go to Gson.
        if (type.equals(String.class)) {
            // A new converter is built on each lookup, and the type it receives is always
            // String.class.
            return new StringOrJsonResponseConverter<Object>(this.gson, type);
        }
        final GsonConverterFactory gsonFactory = this.converterFactory;
        return gsonFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
