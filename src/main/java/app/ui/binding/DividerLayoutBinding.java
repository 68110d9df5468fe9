/*
 * Abstract binding that keeps the LinearLayout container of its layout in a final field. A
 * subclass resolves the views and passes them to the constructor by position.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    

    public DividerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container,
        android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    
    }

}
