// Stand-in for org.threeten.bp.format.DateTimeFormatter under a third shrunk name: b = ofPattern, a = format.
package q.c.a.u;

import org.threeten.bp.format.DateTimeFormatter;

import q.c.a.e;

public final class b {
    public final DateTimeFormatter formatter;

    private b(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static b b(String pattern) {
        return new b(DateTimeFormatter.ofPattern(pattern));
    }

    public String a(e date) {
        return formatter.format(date.value);
    }
}
