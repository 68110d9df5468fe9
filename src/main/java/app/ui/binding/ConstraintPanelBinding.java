/*
 * Binds a ConstraintLayout root and eight child views to the fields of ChartInfoBinding, and
 * observes no data. The static table maps view ids to slots in the bindings array. The private
 * constructor casts those slots into the superclass. The dirty-flag methods only track whether a
 * pending pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public class ConstraintPanelBinding extends ChartInfoBinding {

    /**
     * Filled once in the static block. mapBindings looks up each found view's id here to choose
     * its array slot; for example, the view whose id maps to 3 becomes the first ImageView handed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299187, 1);
        sViewsWithIds.put(2131297113, 2);
        sViewsWithIds.put(2131297080, 3);
        sViewsWithIds.put(2131298421, 4);
        sViewsWithIds.put(2131299189, 5);
        sViewsWithIds.put(2131298602, 6);
        sViewsWithIds.put(2131298721, 7);
        sViewsWithIds.put(2131298775, 8);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public ConstraintPanelBinding(g.m.e_2 bindingComponent, View root) {
        // Nine slots: slot 0 holds the root and slots 1–8 hold the ids above. The null means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ConstraintPanelBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not passed to the superclass, so this class keeps it in its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the view leads back to
        // its binding.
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
        // The superclass was given 0 observed local fields, so no change notification can concern
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
