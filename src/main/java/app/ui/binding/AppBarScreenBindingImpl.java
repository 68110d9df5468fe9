/*
 * Binds a screen layout whose root is a ConstraintLayout holding an app bar, a toolbar, a progress
 * bar, three LinearLayouts and seven TextViews. The public constructor has mapBindings fill a
 * 14-slot array, with slot 0 for the root and slots 1 to 13 for the views keyed in sViewsWithIds.
 * The private constructor then casts each slot into the order the base class expects. Rebinding is
 * tracked only through mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppBarScreenBindingImpl extends ActivityBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array, and mapBindings uses it to place every
     * id-bearing view; for example, the view with the first key lands in slot 1 and is later cast
     * to AppBarLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296389, 1);
        sViewsWithIds.put(2131299301, 2);
        sViewsWithIds.put(2131297787, 3);
        sViewsWithIds.put(2131298470, 4);
        sViewsWithIds.put(2131297373, 5);
        sViewsWithIds.put(2131298472, 6);
        sViewsWithIds.put(2131298774, 7);
        sViewsWithIds.put(2131297374, 8);
        sViewsWithIds.put(2131298475, 9);
        sViewsWithIds.put(2131299256, 10);
        sViewsWithIds.put(2131297372, 11);
        sViewsWithIds.put(2131298471, 12);
        sViewsWithIds.put(2131298583, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppBarScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the array length: one slot for the root plus the 13 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AppBarScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of the base class, not in slot order. Slot 11
        // goes in ahead of slots 5 and 8, so a newly added view must be placed by the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its layout tag during mapBindings; clearing that tag leaves
        // no binding marker on the view.
        this.mboundView0.setTag(null);
        // Tagging the root with this binding under the library's dataBinding key lets it be looked
        // up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty field starts with every bit set; this call narrows it to the single bit 0x1
        // and schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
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
            // Only the flag is reset here; no view is written, so a rebind changes nothing
            // visible.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
