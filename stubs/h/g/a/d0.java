// Stand-in for com.squareup.moshi.Moshi under its shrunk name, holding the real Moshi: a(type) = adapter (e = toJson, b = fromJson); a = its Builder (a / b / c = add).
package h.g.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class d0 {
    public final Moshi moshi;

    public d0(a builder) {
        this.moshi = builder.build();
    }

    public <T> Adapter<T> a(Class<T> type) {
        return new Adapter<>(moshi.adapter(type));
    }

    public static final class Adapter<T> {
        private final JsonAdapter<T> adapter;

        Adapter(JsonAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public String e(T value) {
            return adapter.toJson(value);
        }

        public T b(String json) throws IOException {
            return adapter.fromJson(json);
        }
    }

    public static class a {
        /** Factories and adapter objects, in lookup order; new ones go in at lastOffset. */
        public final List<Object> factories = new ArrayList<>();
        public int lastOffset;

        public a a(JsonAdapter.Factory factory) {
            factories.add(lastOffset++, factory);
            return this;
        }

        /** Adds an object whose @ToJson / @FromJson methods make adapters. */
        public a b(Object adapter) {
            factories.add(lastOffset++, adapter);
            return this;
        }

        /** Adds an adapter for exactly the given type. */
        public <T> a c(Type type, JsonAdapter<T> adapter) {
            return a((requested, annotations, moshi) ->
                    annotations.isEmpty() && Types.equals(type, requested) ? adapter : null);
        }

        Moshi build() {
            return toBuilder().build();
        }

        /** The real Moshi builder holding the same factories and adapters, for code typed against it. */
        public Moshi.Builder toBuilder() {
            Moshi.Builder builder = new Moshi.Builder();
            for (Object entry : factories) {
                if (entry instanceof JsonAdapter.Factory) {
                    builder.addLast((JsonAdapter.Factory) entry);
                } else {
                    builder.addLast(entry);
                }
            }
            return builder;
        }
    }
}
