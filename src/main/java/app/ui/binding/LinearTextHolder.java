/*
 * Accepts a LinearLayout and twenty TextViews in its constructor and stores none of them, so
 * instances carry no state.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextHolder {

    /**
     * The arguments are positional and all share one type, so swapping two views still compiles
     * without error. Callers must match this order exactly.
     */
    public LinearTextHolder(LinearLayout root,
                            TextView label,
                            TextView value,
                            TextView unit,
                            TextView note0,
                            TextView note1,
                            TextView note2,
                            TextView note3,
                            TextView note4,
                            TextView note5,
                            TextView label2,
                            TextView label3,
                            TextView label4,
                            TextView label5,
                            TextView value1,
                            TextView value2,
                            TextView value3,
                            TextView value4,
                            TextView value5,
                            TextView value6,
                            TextView value7) {
    }
}
