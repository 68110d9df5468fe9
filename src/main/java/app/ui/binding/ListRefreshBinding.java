/*
 * Maps a SwipeRefreshLayout root and six child views into RecyclerRefreshBinding2: two buttons, a
 * progress bar, a ConstraintLayout, a RecyclerView and a TextView. It binds no data. invalidateAll
 * and executeBindings only set and clear one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class ListRefreshBinding extends RecyclerRefreshBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are not in argument order. The superclass gets slots 5, 6, 1, 3, 2, 0, 4,
        // so for example the view mapped to 5 becomes the first Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296754, 1);
        sViewsWithIds.put(2131297825, 2);
        sViewsWithIds.put(2131297253, 3);
        sViewsWithIds.put(2131298467, 4);
        sViewsWithIds.put(2131296608, 5);
        sViewsWithIds.put(2131296609, 6);
    }

    /**
     * -1L makes hasPendingBindings true from construction. The constructor's invalidateAll
     * replaces it with 0x1, and executeBindings replaces it with 0.
     */
    public long mDirtyFlags = -1L;

    public ListRefreshBinding(g.m.e_2 bindingComponent, View root) {
        // Seven slots: the root plus the six ids above, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListRefreshBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // refreshLayout is the slot 0 root. Its tag is cleared before the binding is attached
        // under R.id.dataBinding.
        this.refreshLayout.setTag(null);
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
        // No LiveData or observable is registered, so no local field id exists to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
