/*
 * Binds a RelativeLayout to RefreshRecyclerBinding, with no bound expressions. The layout contains
 * a SwipeRefreshLayout, a RecyclerView, a TextView, a ContentLoadingProgressBar and a
 * ViewPager2RestrictTouchWrapperLayout. The constructor fills six slots, passes them to the
 * superclass and calls h(). h() sets mDirtyFlags to 1, f() is true while it is nonzero, and c()
 * resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public class SwipeRefreshBinding extends RefreshRecyclerBinding {
    /**
     * Five IDs map to slots 1 to 5, and slot 0 is the RelativeLayout, so k is given 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131299481, 1);
        sViewsWithIds.put(2131298182, 2);
        sViewsWithIds.put(2131297845, 3);
        sViewsWithIds.put(2131299006, 4);
        sViewsWithIds.put(2131296761, 5);
    }

    public SwipeRefreshBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SwipeRefreshBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in the order 5, 3, 0, 2, 4, 1, not in numeric order.
        // Editing the map above means editing these indices as well.
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[5], (RecyclerView) bindings[3], (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[2], (TextView) bindings[4], (ViewPager2RestrictTouchWrapperLayout) bindings[1]);
        this.mDirtyFlags = -1;
        // this.root is the inherited field filled from slot 0; the bare root on the next line is
        // the constructor parameter.
        this.root.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
