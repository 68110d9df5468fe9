/*
 * Maps a RelativeLayout root and five descendants into ListContainerBinding and keeps the root in
 * rootLayout. The descendants are a ViewPager2RestrictTouchWrapperLayout, a SwipeRefreshLayout, a
 * RecyclerView, a RelativeLayout and a TextView. No data is bound, so the dirty-flag methods only
 * track the pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.library.R;

public class PagerRefreshBinding extends ListContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1–5. The superclass receives them in order 3, 4, 2, 5, 1.
        sViewsWithIds.put(2131299481, 1);
        sViewsWithIds.put(2131298168, 2);
        sViewsWithIds.put(2131297841, 3);
        sViewsWithIds.put(2131297898, 4);
        sViewsWithIds.put(2131298680, 5);
    }
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PagerRefreshBinding(g.m.e_2 bindingComponent, View root) {
        // Six slots: the root in 0 and the five ids above in 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PagerRefreshBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout) bindings[1]
            );
        // The root is not handed to the superclass, so this class keeps it itself and clears its
        // tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings stays true until that
        // pass runs.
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
        // No LiveData or observables are registered, so every change notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
