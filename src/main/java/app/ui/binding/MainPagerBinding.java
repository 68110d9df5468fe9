/*
 * Binds a CoordinatorLayout screen that holds an AppBarLayout, a Toolbar, a TabLayout and a
 * ViewPager2, with no observed data. The public constructor finds the views through sViewsWithIds.
 * The private one passes slots 1 to 4 to the parent and keeps slot 0 as root. h(), f() and c()
 * only set, test and clear one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import g.m.e_2;

public class MainPagerBinding extends MainTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296408, 1);
        sViewsWithIds.put(2131299323, 2);
        sViewsWithIds.put(2131298195, 3);
        sViewsWithIds.put(2131299399, 4);
    }

    /**
     * Starts with every bit set. The constructor's call to h() replaces it with 0x1, and c()
     * clears it to 0 because there are no values to write.
     */
    public long mDirtyFlags = -1L;

    public final CoordinatorLayout root;

    public MainPagerBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainPagerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1], (TabLayout) bindings[3], (Toolbar) bindings[2], (ViewPager2) bindings[4]);
        // Slot 0 is the root view itself, so it has no entry in sViewsWithIds.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
