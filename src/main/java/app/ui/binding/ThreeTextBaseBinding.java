/*
 * Abstract binding for a LinearLayout of text views that keeps the layout and the second text view
 * as final fields, assigned once from views a concrete binding supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final TextView secondText;

    public ThreeTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.secondText = secondText;
    }

}
