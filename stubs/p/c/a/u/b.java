// Stand-in for org.threeten.bp.format.DateTimeFormatter under a second shrunk name: b = ofPattern, a = format.
package p.c.a.u;

import org.threeten.bp.format.DateTimeFormatter;

import p.c.a.e_2;

public final class b {
    public final DateTimeFormatter formatter;

    private b(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static b b(String pattern) {
        return new b(DateTimeFormatter.ofPattern(pattern));
    }

    public String a(e_2 date) {
        return formatter.format(date.value);
    }
}
