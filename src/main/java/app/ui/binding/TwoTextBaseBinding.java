package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a LinearLayout with two TextViews, exposed as final fields for subclasses and
 * callers.
 */
public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
