/*
 * Binds a layout with no variables: its root container and three text views located by view id go
 * to the superclass, and executeBindings only resets the flag. invalidateAll sets bit 1, so
 * hasPendingBindings stays true from construction until the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ThreeTextSmallBinding extends ItemTripleBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // These three ids fill indexes 1 to 3. The superclass receives them in the order 3, 1, 2,
        // after the root at index 0.
        SPARSE_VIEW_IDS.put(2131298873, 1);
        SPARSE_VIEW_IDS.put(2131298876, 2);
        SPARSE_VIEW_IDS.put(2131298872, 3);
    }

    public long dirtyFlags = -1;

    public ThreeTextSmallBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
    }

    private ThreeTextSmallBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // The container's binding tag is cleared; the text views carry none, since they were found
        // by id.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound values exist, so the pass just clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
