// Stand-in for com.google.gson.internal.sql.SqlTypesSupport under its shrunk name: a = SUPPORTS_SQL_TYPES, c / b = the java.sql.Date / Timestamp date types (a(dateStyle, timeStyle) = createAdapterFactory).
package h.d.d.u.a0;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

import h.d.d.s;

public final class a {
    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    public static final DateType c = a ? new DateType(SqlTypesSupport.DATE_DATE_TYPE) : null;
    public static final DateType b = a ? new DateType(SqlTypesSupport.TIMESTAMP_DATE_TYPE) : null;

    public static final class DateType {
        private final DefaultDateTypeAdapter.DateType<?> type;

        DateType(DefaultDateTypeAdapter.DateType<?> type) {
            this.type = type;
        }

        public s a(int dateStyle, int timeStyle) {
            final TypeAdapterFactory factory = type.createAdapterFactory(dateStyle, timeStyle);
            return new s() {
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                    return factory.create(gson, typeToken);
                }
            };
        }
    }
}
