/*
 * Binds a RelativeLayout that holds a touch-restricting wrapper, a SwipeRefreshLayout, a ListView
 * and a ContentLoadingProgressBar, all passed to the base class. It binds no expressions, so
 * dirtyFlags only records whether a pass is pending. The constructor maps five slots, clears the
 * tag of the base's rootLayout, registers itself on the root and schedules a first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public class RefreshListBinding4 extends RefreshListBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the wrapper, 2 the swipe layout, 3 the list and 4 the
        // progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects progress, list, root, swipe layout and wrapper, so the slots go in as
        // 4, 3, 0, 2, 1 and not in index order.
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[4], (ListView) bindings[3],
                (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[2],
                (ViewPager2RestrictTouchWrapperLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Neither dirtyFlags nor requestRebind is touched, so changing the presenter schedules no
     * rebind.
     */
    @Override
    public void setPresenter(Object presenter) {
        // The layout binds no expression to the presenter; it is kept for the screen to read back.
        this.mPresenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view here takes a bound value.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Entries map the ids of the four child views to slots 1 to 4, matching the casts in the
        // constructor.
        sViewsWithIds.put(2131299481, 1);
        sViewsWithIds.put(2131298181, 2);
        sViewsWithIds.put(2131297610, 3);
        sViewsWithIds.put(2131296760, 4);
    }
}
