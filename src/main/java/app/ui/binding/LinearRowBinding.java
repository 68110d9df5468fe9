/*
 * Abstract binding for a LinearLayout row that exposes the container and a label TextView as final
 * fields. The constructor stores them right after the base class is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRowBinding extends ViewDataBinding {
    /**
     * Constant fixed at 0 by the static block when the class loads.
     */
    public static final int NONE;
    static {
        NONE = 0;
    }
    public final android.widget.LinearLayout container;
    public final android.widget.TextView label;
    public LinearRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView firstText
        , TextView label
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }
}
