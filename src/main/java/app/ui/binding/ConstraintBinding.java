/*
 * Binds a layout that is a bare ConstraintLayout with no ids, includes or observed fields, so it
 * only tracks whether a rebind is pending. The constructor maps the single root view, registers
 * itself on it and calls invalidateAll. executeBindings only clears the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ConstraintBinding extends ConstraintBindingBase {

    public long dirtyFlags;
    public final ConstraintLayout root;

    public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and null include and id tables, so bindings[0] is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
