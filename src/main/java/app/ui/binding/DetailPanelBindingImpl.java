/*
 * Binds a panel layout whose root is a LinearLayout holding two image views, two buttons, five
 * ConstraintLayouts and five TextViews. The public constructor has mapBindings fill a 15-slot
 * array, with slot 0 for the root and slots 1 to 14 for the views keyed in sViewsWithIds. The
 * private constructor casts each slot into the base class's parameter order. Rebinding state lives
 * only in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DetailPanelBindingImpl extends DetailGridBaseBinding  {

    /**
     * Maps each view id to a slot from 1 to 14; for example, the view under the third key goes to
     * slot 3 and is passed on as a ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298161, 1);
        sViewsWithIds.put(2131298162, 2);
        sViewsWithIds.put(2131296486, 3);
        sViewsWithIds.put(2131296473, 4);
        sViewsWithIds.put(2131297720, 5);
        sViewsWithIds.put(2131296474, 6);
        sViewsWithIds.put(2131297719, 7);
        sViewsWithIds.put(2131297983, 8);
        sViewsWithIds.put(2131297978, 9);
        sViewsWithIds.put(2131297984, 10);
        sViewsWithIds.put(2131297253, 11);
        sViewsWithIds.put(2131298467, 12);
        sViewsWithIds.put(2131296608, 13);
        sViewsWithIds.put(2131296609, 14);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: the root slot plus the 14 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's declared order rather than slot order: slot 4 is
        // passed first and slot 1 only twelfth. A cast that does not match the real view type
        // fails at construction with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings to find it, so it is cleared here.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty field starts with every bit set; this call narrows it to 0x1 and schedules a
        // rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In these methods, mDirtyFlags is only touched while holding this object's lock.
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
            // Clearing the flag is all a rebind does here, because no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
