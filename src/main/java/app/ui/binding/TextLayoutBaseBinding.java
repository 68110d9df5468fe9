/*
 * Abstract binding exposing a LinearLayout container and a TextView label as final fields, each
 * assigned once in the constructor; it adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBaseBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView label;

    public TextLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView firstText
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.label = label;
    }

}
