// Stand-in for com.google.gson.internal.bind.util.ISO8601Utils under its shrunk name: d = parse, b = format.
package h.d.d.u.y.d;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class a {

    public static Date d(String date, ParsePosition pos) throws ParseException {
        return ISO8601Utils.parse(date, pos);
    }

    public static String b(Date date, boolean millis) {
        return ISO8601Utils.format(date, millis);
    }
}
