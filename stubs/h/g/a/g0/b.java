// Stand-in for com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory under its shrunk name: b = of, c = withSubtype.
package h.g.a.g0;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class b<T> implements JsonAdapter.Factory {
    private final PolymorphicJsonAdapterFactory<T> factory;

    private b(PolymorphicJsonAdapterFactory<T> factory) {
        this.factory = factory;
    }

    public static <T> b<T> b(Class<T> baseType, String labelKey) {
        return new b<>(PolymorphicJsonAdapterFactory.of(baseType, labelKey));
    }

    public b<T> c(Class<? extends T> subtype, String label) {
        return new b<>(factory.withSubtype(subtype, label));
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return factory.create(type, annotations, moshi);
    }
}
