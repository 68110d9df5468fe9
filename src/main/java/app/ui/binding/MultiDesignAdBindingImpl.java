/*
 * Binds a layout whose root view is itself a multi-design native ad view, so there is no wrapper
 * and no id map. mapBindings fills a 1-slot array with just the root, which the base class
 * receives as its ad view. Dirty tracking works as in the other bindings here: invalidateAll sets
 * the flag and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MultiDesignAdBindingImpl extends NativeAdMultiBaseBinding  {

    public MultiDesignAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length is 1 and the id map is null, because only the root is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MultiDesignAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView) bindings[0]
            );
        // adView is the same view as root. Its plain tag is cleared here, while the keyed tag set
        // on the next line holds the binding.
        this.adView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty field starts with every bit set; this narrows it to 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
