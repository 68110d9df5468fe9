/*
 * Concrete binding for the checkable text row. setText stores the string, sets dirty bit 1 and
 * requests a rebind, and executeBindings later writes the stored string into the check box label.
 * Views are mapped into two slots without an id table: the root at 0 and the check box at 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class PartsOfCheckableParentTextItemBinding extends CheckableParentTextItemBinding {
    public long mDirtyFlags;

    public PartsOfCheckableParentTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private PartsOfCheckableParentTextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CheckBox) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits set until invalidateAll replaces them with bit 2.
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll. For example, after
        // invalidateAll the flags are 2, and 2 & 3 is nonzero, so the label is refreshed.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setText(String str) {
        this.text = str;
        // Sets the flag under the lock, because executeBindings reads and clears it under the same
        // lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property observers of this binding about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        requestRebind();
    }
}
