// Stand-in for androidx.appcompat.view.SupportMenuInflater under its shrunk name.
package g.b.d;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

@SuppressWarnings("RestrictedApi")
public class f_2 extends SupportMenuInflater {

    public f_2(Context context) {
        super(context);
    }
}
