// Stand-in for com.squareup.moshi.adapters.Rfc3339DateJsonAdapter under its shrunk name: d = nullSafe.
package h.g.a.g0;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.util.Date;

public final class c {
    private final JsonAdapter<Date> adapter = new Rfc3339DateJsonAdapter();

    public JsonAdapter<Date> d() {
        return adapter.nullSafe();
    }
}
