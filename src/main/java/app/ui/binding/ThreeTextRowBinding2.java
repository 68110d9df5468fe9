/*
 * Attaches a LinearLayout root and three TextViews to ListItemBinding and observes nothing. Its
 * only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class ThreeTextRowBinding2 extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids map to slots 1–3. The superclass takes slot 3 first, then 1 and 2.
        sViewsWithIds.put(2131298857, 1);
        sViewsWithIds.put(2131298860, 2);
        sViewsWithIds.put(2131298856, 3);
    }

    /**
     * All bits set at first, 0x1 after the constructor's invalidateAll, 0 after each pass.
     */
    public long mDirtyFlags = -1L;

    public ThreeTextRowBinding2(g.m.e_2 bindingComponent, View root) {
        // Four slots: the root in 0 and the three listed ids in 1–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ThreeTextRowBinding2(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared before this binding is stored on it under R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Nothing was registered for observation, so every notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
