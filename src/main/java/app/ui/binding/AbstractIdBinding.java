/*
 * Abstract data-binding base class. Its constructor passes its arguments straight to
 * ViewDataBinding, and its static inflate method builds one fixed layout through inflateInternal.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AbstractIdBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public AbstractIdBinding(Object component,
                             View root,
                             int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * Inflates that layout into root and returns the binding it creates. attachToRoot decides
     * whether the view is added to root, and no binding component is passed.
     */
    public static AbstractIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_edit_footer, root, attachToRoot, null);
    }
}
