/*
 * Abstract binding for a LinearLayout holding a title, a subtitle and a value TextView. The
 * constructor stores all four views as final fields after the base class is set up, and the class
 * adds no behaviour of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
    /**
     * Constant fixed at 0 by the static block when the class loads.
     */
    public static final int NONE;
    static {
        NONE = 0;
    }
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
