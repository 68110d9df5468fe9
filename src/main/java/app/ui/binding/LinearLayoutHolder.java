/*
 * Accepts a LinearLayout root in its constructor and stores no fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class LinearLayoutHolder {

    public LinearLayoutHolder(LinearLayout root) {
    }
}
