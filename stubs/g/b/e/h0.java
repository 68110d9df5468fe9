// Stand-in for androidx.appcompat.widget.PopupMenu under its shrunk name: b = menu, d = item click listener, c.f() = show.
package g.b.e;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class h0 extends PopupMenu {
    public final Menu b;
    public a d;
    public final Shower c = new Shower();

    public h0(Context context, View anchor) {
        super(context, anchor);
        this.b = getMenu();
    }

    public interface a extends PopupMenu.OnMenuItemClickListener {
    }

    /** Shows the popup with the listener set in d. */
    public final class Shower {
        public boolean f() {
            setOnMenuItemClickListener(d);
            show();
            return true;
        }
    }
}
