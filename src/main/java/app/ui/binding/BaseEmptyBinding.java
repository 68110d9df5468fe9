package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no views or variables of its own.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {
    

    public BaseEmptyBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    
    }

    public final static int DEFAULT_INDEX = 0;

}
