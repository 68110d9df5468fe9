// Stand-in for androidx.work.Data under its shrunk name: holds the real Data; d = toByteArray check, b = getInt.
package g.i0;

import androidx.work.Data;

import java.util.Map;

public final class f_2 {
    public final Data data;

    public f_2(Map<String, Object> values) {
        this.data = new Data.Builder().putAll(values).build();
    }

    /** Serializes the data, which fails when it is larger than WorkManager allows. */
    public static byte[] d(f_2 data) {
        return Data.toByteArrayInternal(data.data);
    }

    public int b(String key, int defaultValue) {
        return data.getInt(key, defaultValue);
    }
}
