// Stand-in for androidx.core.app.NotificationCompat.Builder under its shrunk name: g = content intent, s = notification fields (icon, when), a = build.
package g.j.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class q_2 extends NotificationCompat.Builder {
    public PendingIntent g;
    public final Notification s = new Notification();

    public q_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public q_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public q_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public q_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public q_2 f(int defaults) {
        setDefaults(defaults);
        return this;
    }

    public q_2 g(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public q_2 i(CharSequence tickerText) {
        setTicker(tickerText);
        return this;
    }

    public Notification a() {
        setContentIntent(g);
        if (s.icon != 0) {
            setSmallIcon(s.icon);
        }
        if (s.when != 0) {
            setWhen(s.when);
        }
        return build();
    }
}
