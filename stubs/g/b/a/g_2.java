// Stand-in for androidx.appcompat.app.AlertDialog under its shrunk name; a = its Builder, whose field a holds the dialog parameters (b).
package g.b.a;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {

    public g_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Dialog parameters: d title, f message, g/h positive button, i/j negative button, m cancelable, n key listener. */
    public static class b {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean m = true;
        public DialogInterface.OnKeyListener n;
    }

    public static class a {
        private final Context context;
        public final b a = new b();

        public a(Context context) {
            this.context = context;
        }

        public a g(int titleId) {
            a.d = context.getText(titleId);
            return this;
        }

        public a b(int messageId) {
            a.f = context.getText(messageId);
            return this;
        }

        public a f(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public a e(int textId, DialogInterface.OnClickListener listener) {
            return f(context.getText(textId), listener);
        }

        public a d(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public a c(int textId, DialogInterface.OnClickListener listener) {
            return d(context.getText(textId), listener);
        }

        /** Creates the dialog. */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setCancelable(a.m)
                    .setOnKeyListener(a.n);
            if (a.g != null) {
                builder.setPositiveButton(a.g, a.h);
            }
            if (a.i != null) {
                builder.setNegativeButton(a.i, a.j);
            }
            return builder.create();
        }
    }
}
