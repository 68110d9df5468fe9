/*
 * Abstract binding exposing one TextView, title, as a final field set once in the constructor; it
 * has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView title;

    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

}
