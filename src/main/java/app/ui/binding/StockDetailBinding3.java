/*
 * A concrete binding for a detail layout of ten ConstraintLayout sections, one of them the root,
 * plus twenty-four TextViews and one included divider layout. The static tables tell mapBindings
 * where each view goes in a 35-slot array, and the private constructor hands those slots to the
 * parent in the parent's parameter order. Only the divider is observed: its changes set bit 0 and
 * invalidateAll sets bit 1. executeBindings clears the flags and then runs the divider's pending
 * work, because this binding sets no values of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StockDetailBinding3 extends FundDetailBinding {

    /**
     * Slot 0 is the root, slot 1 the divider binding, and slots 2 to 34 the views listed in
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included divider changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        // The divider include fills slot 1 with its own binding rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"item_divider"},
            new int[] {1},
            new int[] {jp.co.weltalin.android.finance.R.layout.item_divider});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. A slot that no entry fills stays null, so the
        // matching constructor argument would be null.
        sViewsWithIds.put(2131297257, 2);
        sViewsWithIds.put(2131298508, 3);
        sViewsWithIds.put(2131298509, 4);
        sViewsWithIds.put(2131297256, 5);
        sViewsWithIds.put(2131298510, 6);
        sViewsWithIds.put(2131298512, 7);
        sViewsWithIds.put(2131298511, 8);
        sViewsWithIds.put(2131297280, 9);
        sViewsWithIds.put(2131298782, 10);
        sViewsWithIds.put(2131298781, 11);
        sViewsWithIds.put(2131298783, 12);
        sViewsWithIds.put(2131297279, 13);
        sViewsWithIds.put(2131298778, 14);
        sViewsWithIds.put(2131298777, 15);
        sViewsWithIds.put(2131298779, 16);
        sViewsWithIds.put(2131297284, 17);
        sViewsWithIds.put(2131298793, 18);
        sViewsWithIds.put(2131298792, 19);
        sViewsWithIds.put(2131297283, 20);
        sViewsWithIds.put(2131298791, 21);
        sViewsWithIds.put(2131298790, 22);
        sViewsWithIds.put(2131297285, 23);
        sViewsWithIds.put(2131298794, 24);
        sViewsWithIds.put(2131298780, 25);
        sViewsWithIds.put(2131298795, 26);
        sViewsWithIds.put(2131297281, 27);
        sViewsWithIds.put(2131298785, 28);
        sViewsWithIds.put(2131298784, 29);
        sViewsWithIds.put(2131298789, 30);
        sViewsWithIds.put(2131297282, 31);
        sViewsWithIds.put(2131298787, 32);
        sViewsWithIds.put(2131298786, 33);
        sViewsWithIds.put(2131298788, 34);
    }

    public StockDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 35 is the slot count and must cover the highest index used, which is 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private StockDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the divider. The arguments follow the
        // parent's parameter order, not slot order; for example, slot 5 comes before slot 2.
        super(bindingComponent, root, 1
        , (ItemDividerBinding) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[25]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (TextView) bindings[33]
        , (TextView) bindings[32]
        , (TextView) bindings[34]
        , (TextView) bindings[30]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[26]
        );
        // Links the divider to this binding so its change notifications come back through
        // onFieldChange.
        setContainedBinding(this.includedPart);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, dropping bit 0 if it was set.
                mDirtyFlags = 0x2L;
        }
        // The divider is invalidated too, so both rebind in the next pass.
        includedPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The divider is asked after the lock is released, so this binding's monitor is not held
        // while the child is queried.
        if (includedPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; it is the divider registered through
                // setContainedBinding.
                return onChangeDividerBinding(((ItemDividerBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeDividerBinding(ItemDividerBinding DividerBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                    // Marks the divider as changed. executeBindings clears this bit without
                    // reading it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no value bound here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The divider runs its own pending work on every pass.
        executeBindingsOn(includedPart);
    }
}
