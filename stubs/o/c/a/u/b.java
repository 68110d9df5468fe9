// Stand-in for org.threeten.bp.format.DateTimeFormatter under its shrunk name: b = ofPattern, a = format, d = parse.
package o.c.a.u;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalQuery;

import o.c.a.w.e_2;

public final class b {
    public final DateTimeFormatter formatter;

    private b(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static b b(String pattern) {
        return new b(DateTimeFormatter.ofPattern(pattern));
    }

    public String a(e_2 temporal) {
        return formatter.format(temporal.temporal());
    }

    public <T> T d(CharSequence text, TemporalQuery<T> query) {
        return formatter.parse(text, query);
    }
}
