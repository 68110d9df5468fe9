/*
 * Abstract ViewDataBinding base with no members of its own; its constructor passes component, root
 * view and local field count through unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AbstractLayoutBinding extends ViewDataBinding {

    public AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
