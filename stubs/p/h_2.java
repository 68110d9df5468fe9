// Stand-in for retrofit2.Converter under its shrunk name: a = convert; a (class) = Converter.Factory (a = requestBodyConverter, b = responseBodyConverter).
package p;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface h_2<F, T> extends Converter<F, T> {

    T a(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return a(value);
    }

    abstract class a extends Converter.Factory {

        public h_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u retrofit) {
            return null;
        }

        public h_2<ResponseBody, ?> b(Type type, Annotation[] annotations, u retrofit) {
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return a(type, parameterAnnotations, methodAnnotations, new u(retrofit));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return b(type, annotations, new u(retrofit));
        }
    }
}
