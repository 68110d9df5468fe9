/*
 * Attaches a LinearLayout root and two TextViews to ItemTitleBinding and binds no values. The
 * dirty flag only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class TextPairLayoutBinding extends ItemTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The two listed ids land in slots 1 and 2; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298825, 1);
        sViewsWithIds.put(2131298824, 2);
    }

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TextPairLayoutBinding(g.m.e_2 bindingComponent, View root) {
        // Three slots: 0 is the root, 1 and 2 are the ids above. Slot 2 is passed to the
        // superclass before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextPairLayoutBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag, then tags the root with this binding under R.id.dataBinding so
        // the view leads back to it.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, so the first pass runs even though it only
        // clears the flag.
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
        // No observed fields were registered, so no change is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
