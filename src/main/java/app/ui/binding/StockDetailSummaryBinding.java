/*
 * Binds a layout of 32 view slots under a ConstraintLayout root and hands every slot, including
 * one included divider binding, to the FundSummaryBinding constructor. It binds no variables of
 * its own, so its dirty bits record only a full invalidate (0x2) or a change in the divider (0x1).
 * executeBindings clears those bits and calls d() on the divider.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StockDetailSummaryBinding extends FundSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(32);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes one divider whose binding lands in slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"item_divider"},
                new int[]{1},
                new int[]{2131493015});
        // Maps view ids to slots 2 to 31, so every slot after 1 comes from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297297, 2);
        sViewsWithIds.put(2131297690, 3);
        sViewsWithIds.put(2131298658, 4);
        sViewsWithIds.put(2131298623, 5);
        sViewsWithIds.put(2131298727, 6);
        sViewsWithIds.put(2131298729, 7);
        sViewsWithIds.put(2131298728, 8);
        sViewsWithIds.put(2131298722, 9);
        sViewsWithIds.put(2131297286, 10);
        sViewsWithIds.put(2131298797, 11);
        sViewsWithIds.put(2131298582, 12);
        sViewsWithIds.put(2131298798, 13);
        sViewsWithIds.put(2131297247, 14);
        sViewsWithIds.put(2131298324, 15);
        sViewsWithIds.put(2131298323, 16);
        sViewsWithIds.put(2131298325, 17);
        sViewsWithIds.put(2131297298, 18);
        sViewsWithIds.put(2131299234, 19);
        sViewsWithIds.put(2131299233, 20);
        sViewsWithIds.put(2131297270, 21);
        sViewsWithIds.put(2131298735, 22);
        sViewsWithIds.put(2131298734, 23);
        sViewsWithIds.put(2131298740, 24);
        sViewsWithIds.put(2131297271, 25);
        sViewsWithIds.put(2131298738, 26);
        sViewsWithIds.put(2131298737, 27);
        sViewsWithIds.put(2131298739, 28);
        sViewsWithIds.put(2131297249, 29);
        sViewsWithIds.put(2131298440, 30);
        sViewsWithIds.put(2131298439, 31);
    }

    public StockDetailSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 32-entry array, indexed by slot, for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private StockDetailSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single onFieldChange case. Slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 1
                , (app.ui.binding.ItemDividerBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
        );
        // Links the divider from the parent so that its rebind requests are scheduled through this
        // binding.
        setContainedBinding(this.divider);
        this.summaryLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with bit 0x2, invalidates the divider and schedules
        // a rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.divider.d();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingHeaderOption((app.ui.binding.ItemDividerBinding)object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the divider, only when fieldId is 0.
     */
    private boolean onChangeBindingHeaderOption(app.ui.binding.ItemDividerBinding object, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
