/*
 * Concrete binding for a screen with an app bar, toolbar, progress bar, two linear layouts and
 * five text views, all handed to ToolbarProgressBinding. The public constructor maps the inflated
 * view tree into 11 slots using sViewsWithIds, and the private constructor casts each slot to its
 * view type. No variables are bound, so mDirtyFlags only records whether the initial pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public class FragmentConnectionCheckBinding extends ToolbarProgressBinding {
    /**
     * Maps view ids to slot indices; slot 0 is the root and is not listed, so the ten ids fill
     * slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296389, 1);
        sparseIntArray.put(2131299301, 2);
        sparseIntArray.put(2131297787, 3);
        sparseIntArray.put(2131298470, 4);
        sparseIntArray.put(2131297373, 5);
        sparseIntArray.put(2131298472, 6);
        sparseIntArray.put(2131298774, 7);
        sparseIntArray.put(2131297374, 8);
        sparseIntArray.put(2131298475, 9);
        sparseIntArray.put(2131299256, 10);
    }

    public FragmentConnectionCheckBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private FragmentConnectionCheckBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (ContentLoadingProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[10], (Toolbar) bindings[2]);
        // Starts with every bit set; invalidateAll below then replaces it with 1, the only flag
        // this binding uses.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before the binding stores itself on the view under the dataBinding
        // id.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
