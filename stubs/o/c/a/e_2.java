// Stand-in for org.threeten.bp.LocalDate under its shrunk name, holding the real date: W = parse, S / T = of, F = compareTo, N = isBefore.
package o.c.a;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import java.io.Serializable;

import o.c.a.u.b;

public final class e_2 implements o.c.a.w.e_2, Comparable<e_2>, Serializable {
    public final LocalDate value;

    public e_2(LocalDate value) {
        this.value = value;
    }

    public static e_2 W(CharSequence text, b formatter) {
        return new e_2(LocalDate.parse(text, formatter.formatter));
    }

    public static e_2 S(int year, int month, int dayOfMonth) {
        return new e_2(LocalDate.of(year, month, dayOfMonth));
    }

    public static e_2 T(int year, Month month, int dayOfMonth) {
        return new e_2(LocalDate.of(year, month, dayOfMonth));
    }

    public int F(e_2 other) {
        return compareTo(other);
    }

    public boolean N(e_2 other) {
        return value.isBefore(other.value);
    }

    @Override
    public LocalDate temporal() {
        return value;
    }

    @Override
    public int compareTo(e_2 other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && value.equals(((e_2) o).value);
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
