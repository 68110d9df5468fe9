/*
 * Binds a tabbed screen whose root is a ConstraintLayout holding a coordinator layout, an app bar,
 * a toolbar, a tab layout, a ViewPager2, a button, a floating action button and an overlay native
 * ad view. The public constructor has mapBindings fill a 9-slot array, with slot 0 for the root
 * and slots 1 to 8 for the views keyed in sViewsWithIds. The private constructor casts those slots
 * into the base class's order. mDirtyFlags alone records pending work: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.co.weltalin.android.ads.R;

public class OverlayAdBindingImpl extends TabbedAdBinding  {

    /**
     * The coordinator's key comes by name from the imported resource class, while the other seven
     * keys are literal ids. Each key maps to one slot; for example, the coordinator maps to slot
     * 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(2131296416, 2);
        sViewsWithIds.put(2131299327, 3);
        sViewsWithIds.put(2131298199, 4);
        sViewsWithIds.put(2131299407, 5);
        sViewsWithIds.put(2131296555, 6);
        sViewsWithIds.put(2131296916, 7);
        sViewsWithIds.put(2131296275, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OverlayAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length: the root plus the eight entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OverlayAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ad view in slot 8 is the first argument, ahead of slot 2, because the base class
        // declares it first. Keep this order when adding views.
        super(bindingComponent, root, 0
            , (jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty field starts with every bit set; this sets it to 0x1 and schedules a rebind,
        // so hasPendingBindings is true until executeBindings runs.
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
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
