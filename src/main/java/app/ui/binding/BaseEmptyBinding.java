/*
 * Abstract binding for a layout with no view fields of its own. Its static inflate asks the
 * data-binding runtime for whatever binding that layout maps to.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    

    public BaseEmptyBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    
    }

    public final static int DEFAULT_INDEX = 0;

    /**
     * The runtime's result is cast to this type implicitly, so the layout must map to a subclass
     * of this class or a ClassCastException is thrown.
     */
    public static BaseEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_footer, root, attachToRoot, null);
    }
}
