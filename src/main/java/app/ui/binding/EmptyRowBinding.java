/*
 * Abstract binding for a LinearLayout row with a title TextView and a subtitle TextView; the
 * constructor stores the three views a subclass passes in as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRowBinding extends ViewDataBinding {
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
    public EmptyRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView titleText
        , TextView subtitleText
    ) {
        // The base constructor must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
