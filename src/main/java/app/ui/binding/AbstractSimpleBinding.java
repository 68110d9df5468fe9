/*
 * Abstract binding base whose only member is a constructor that hands component, root and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AbstractSimpleBinding extends ViewDataBinding {

    public AbstractSimpleBinding(Object component,
                                 View root,
                                 int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
