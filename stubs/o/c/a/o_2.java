// Stand-in for org.threeten.bp.YearMonth under its shrunk name, holding the real value.
package o.c.a;

import org.threeten.bp.YearMonth;

import java.io.Serializable;

public final class o_2 implements o.c.a.w.e_2, Serializable {
    public final YearMonth value;

    public o_2(YearMonth value) {
        this.value = value;
    }

    @Override
    public YearMonth temporal() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 && value.equals(((o_2) o).value);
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
