// Stand-in for com.google.gson.reflect.TypeToken under its shrunk name: b = the type (from a subclass's type argument or given).
package h.d.d.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type b;

    protected a() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        this.b = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public a(Type type) {
        this.b = type;
    }
}
