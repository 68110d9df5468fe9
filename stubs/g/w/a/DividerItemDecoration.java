// Stand-in for androidx.recyclerview.widget.DividerItemDecoration under a renamed package.
package g.w.a;

import android.content.Context;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
