/*
 * Binds a LinearLayout holding one id-tagged TextView, which goes to the base class. No
 * expressions are bound, so the class only tracks a pending-rebind flag. The constructor maps two
 * slots, clears the container's tag, registers itself on the root and schedules a first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LinearTextBinding2 extends ItemDateSpacerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final LinearLayout container;

    public LinearTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the container, 1 the text view found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LinearTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // -1 sets every bit until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the text view's id to slot 1, the slot the constructor casts to TextView.
        sViewsWithIds.put(2131298427, 1);
    }
}
