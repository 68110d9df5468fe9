/*
 * Abstract binding for a divider layout with no views or variables of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
    public ItemDividerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Binds an already inflated view through DataBindingUtil for this layout id, with no binding
     * component.
     */
    public static ItemDividerBinding bind(View view) {
        return (ItemDividerBinding) DataBindingUtil.bind(ViewDataBinding.checkAndCastToBindingComponent(null), view, 2131493015);
    }
}
