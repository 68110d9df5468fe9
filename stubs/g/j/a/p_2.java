// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under its shrunk name: d = bigText, b_4 = big content title.
package g.j.a;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class p_2 extends NotificationCompat.BigTextStyle {
    public CharSequence b_4;

    public p_2(q_2 builder) {
        super(builder);
    }

    public p_2 d(CharSequence text) {
        bigText(text);
        return this;
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        if (b_4 != null) {
            setBigContentTitle(b_4);
        }
        super.apply(builder);
    }
}
