/*
 * Binds a coordinator layout that holds an app bar with a toolbar, a tab strip and a ViewPager2,
 * and hands those views to the parent binding. No data is bound. The dirty-flag methods only track
 * whether an invalidation is waiting, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.weltalin.android.finance.R;

public class CoordinatorTabsBinding extends TabToolbarBinding {
    /**
     * Gives each child view id its slot in the bindings array. Slot 0, the root, is found by its
     * binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public CoordinatorTabsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses five slots: the root plus the four ids in viewIdMap. The null means there are no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, CoordinatorTabsBinding.viewIdMap));
    }

    private CoordinatorTabsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Views go to the parent in the order of its parameters, not in slot order: app bar 1, tab
        // 3, toolbar 2, pager 4. Changing a cast or index hands a view to the wrong field or
        // throws ClassCastException.
        super(bindingComponent, view, 0, (AppBarLayout)bindings[1], (TabLayout)bindings[3], (Toolbar)bindings[2], (ViewPager2)bindings[4]);
        // -1 sets every bit until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be found from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the only state is whether a rebind is waiting.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no observable fields (the count is 0), so no change is ever
        // reported.
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.appbar, 1);
        CoordinatorTabsBinding.viewIdMap.put(R.id.toolbar, 2);
        CoordinatorTabsBinding.viewIdMap.put(R.id.tab, 3);
        CoordinatorTabsBinding.viewIdMap.put(R.id.pager, 4);
    }
}
