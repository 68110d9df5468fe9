// Stand-in for org.threeten.bp.LocalDateTime under a renamed package (the same thing as o.c.a.f_2): now = the current date-time.
package date.time.core;

import org.threeten.bp.LocalDateTime;

import o.c.a.f_2;

public class DateTimeValue extends f_2 {

    public DateTimeValue(LocalDateTime value) {
        super(value);
    }

    public static DateTimeValue now() {
        return new DateTimeValue(LocalDateTime.now());
    }
}
