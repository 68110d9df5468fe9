/*
 * Maps a LinearLayout root and two TextViews, and binds no values. The root is kept in its own
 * rootLayout field because TwoTextBinding receives only the two text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

public class TwoTextRowBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1 and 2. The superclass gets slot 2 first, then slot 1.
        sViewsWithIds.put(2131298354, 1);
        sViewsWithIds.put(2131298353, 2);
    }
    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TwoTextRowBinding(g.m.e_2 bindingComponent, View root) {
        // Three slots: root, then the two listed ids; the null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoTextRowBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // bindings[0] holds the root view given to mapBindings, so rootLayout and root refer to
        // the same view here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No registrations exist, so no localFieldId can match.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, which ends the pending state
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
