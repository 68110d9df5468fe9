// Stand-in for Retrofit's RxJava 3 call-adapter factory (retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory) under
// its shrunk name: b() = createSynchronous() (the use cases subscribe on their background thread, and an interceptor's
// NeedLoginException reaches the observer instead of OkHttp's dispatcher thread). Service methods that return the shrunk Observable (k.b.a.b.i_2 and its other
// names) get the real factory's Observable, given the shrunk type; other return types go to the real factory as they are.
package j.a.a.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class f_2 extends CallAdapter.Factory {
    final RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.createSynchronous();

    protected f_2() {
    }

    public static f_2 b() {
        return new f_2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType == Observable.class || !k.b.a.b.i_2.class.isAssignableFrom(rawType)) {
            return factory.get(returnType, annotations, retrofit);
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized as "
                    + rawType.getSimpleName() + "<Foo> or " + rawType.getSimpleName() + "<? extends Foo>");
        }
        Type observableType = new ObservableType(getParameterUpperBound(0, (ParameterizedType) returnType));
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) factory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(Call<Object> call) {
                return k.b.a.b.i_2.of((Observable<Object>) adapter.adapt(call));
            }
        };
    }

    /** Observable<T> for the real factory. */
    static final class ObservableType implements ParameterizedType {
        final Type argument;

        ObservableType(Type argument) {
            this.argument = argument;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {argument};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
