// Stand-in for org.threeten.bp.LocalDate under a third shrunk name, holding the real date: X = now, d0 = parse, T = minusDays, V = minusMonths, Q = isBefore, J = format.
package q.c.a;

import org.threeten.bp.LocalDate;

import java.io.Serializable;

import q.c.a.u.b;

public final class e implements Comparable<e>, Serializable {
    public final LocalDate value;

    public e(LocalDate value) {
        this.value = value;
    }

    public static e X() {
        return new e(LocalDate.now());
    }

    public static e d0(CharSequence text, b formatter) {
        return new e(LocalDate.parse(text, formatter.formatter));
    }

    public e T(long days) {
        return new e(value.minusDays(days));
    }

    public e V(long months) {
        return new e(value.minusMonths(months));
    }

    public boolean Q(e other) {
        return value.isBefore(other.value);
    }

    public String J(b formatter) {
        return formatter.a(this);
    }

    @Override
    public int compareTo(e other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e && value.equals(((e) o).value);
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
