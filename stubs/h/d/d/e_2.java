// Stand-in for com.google.gson.GsonBuilder under its shrunk name: its settings as fields (e factories, f hierarchy factories, g/h_4 date and time style ...), a = registerTypeAdapter.
package h.d.d;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    public Excluder a_4 = Excluder.DEFAULT;
    public LongSerializationPolicy b = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy c_3 = FieldNamingPolicy.IDENTITY;
    public final Map<Type, InstanceCreator<?>> d = new HashMap<>();
    /** Type adapter factories, in the order they were added. */
    public final List e = new ArrayList();
    /** Type hierarchy factories, in the order they were added. */
    public final List f = new ArrayList();
    public int g = DateFormat.DEFAULT;
    public int h_4 = DateFormat.DEFAULT;
    /** Escapes HTML characters. */
    public boolean i = true;
    public ToNumberStrategy j = ToNumberPolicy.DOUBLE;
    public ToNumberStrategy k = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    /** Registers a TypeAdapter for exactly the given type. */
    public e_2 a(Type type, Object typeAdapter) {
        e.add(TypeAdapters.newFactory(TypeToken.get(type), (TypeAdapter) typeAdapter));
        return this;
    }
}
