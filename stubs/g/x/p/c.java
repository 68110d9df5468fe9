// Stand-in for androidx.room.util.StringUtil under its shrunk name: a = appendPlaceholders.
package g.x.p;

import androidx.room.util.StringUtil;

public final class c {

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
