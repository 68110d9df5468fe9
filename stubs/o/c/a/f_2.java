// Stand-in for org.threeten.bp.LocalDateTime under its shrunk name, holding the real date-time: p = the FROM query, n_3 = MIN.
package o.c.a;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.TemporalQuery;

import java.io.Serializable;

public class f_2 implements o.c.a.w.e_2, Serializable {
    public static final f_2 n_3 = new f_2(LocalDateTime.MIN);
    public static final TemporalQuery<f_2> p = temporal -> new f_2(LocalDateTime.from(temporal));

    public final LocalDateTime value;

    public f_2(LocalDateTime value) {
        this.value = value;
    }

    @Override
    public LocalDateTime temporal() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && value.equals(((f_2) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
