/*
 * Final holder type whose constructor takes three LinearLayouts and a FeelGraphHolder.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class LinearLayoutHolder2 {
    public LinearLayoutHolder2(LinearLayout innerContainer, FeelGraphHolder holder, LinearLayout feelContainer, LinearLayout priceContainer) {
    }
}
