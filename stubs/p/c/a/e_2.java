// Stand-in for org.threeten.bp.LocalDate under a second shrunk name, holding the real date: Y = parse.
package p.c.a;

import org.threeten.bp.LocalDate;

import java.io.Serializable;

import p.c.a.u.b;

public final class e_2 implements Comparable<e_2>, Serializable {
    public final LocalDate value;

    public e_2(LocalDate value) {
        this.value = value;
    }

    public static e_2 Y(CharSequence text, b formatter) {
        return new e_2(LocalDate.parse(text, formatter.formatter));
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
