/*
 * Binds an indicator layout of 34 slots: one item_divider include in slot 1 and 32 mapped views in
 * slots 2 to 33, all handed to StockIndicatorsBinding. The divider binding is the only observed
 * field; a change to it sets bit 1, a full invalidate sets bit 2, and executeBindings clears both
 * without inspecting them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StockDetailInfoBinding  extends StockIndicatorsBinding  {

    /**
     * Root slot 0 includes an item_divider layout whose binding is placed in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * View IDs map to slots 2 to 33, which fill the many layout and text view parameters of the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        // 34 equals the array size passed to mapBindings and covers the highest slot, 33.
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        INCLUDES.setIncludes(0,
                new String[]{"item_divider"},
                new int[]{1},
                new int[]{2131493015});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131297297, 2);
        VIEWS_WITH_IDS.put(2131297690, 3);
        VIEWS_WITH_IDS.put(2131298658, 4);
        VIEWS_WITH_IDS.put(2131298623, 5);
        VIEWS_WITH_IDS.put(2131298727, 6);
        VIEWS_WITH_IDS.put(2131298729, 7);
        VIEWS_WITH_IDS.put(2131298728, 8);
        VIEWS_WITH_IDS.put(2131298722, 9);
        VIEWS_WITH_IDS.put(2131296708, 10);
        VIEWS_WITH_IDS.put(2131297286, 11);
        VIEWS_WITH_IDS.put(2131298797, 12);
        VIEWS_WITH_IDS.put(2131298582, 13);
        VIEWS_WITH_IDS.put(2131298798, 14);
        VIEWS_WITH_IDS.put(2131297235, 15);
        VIEWS_WITH_IDS.put(2131298277, 16);
        VIEWS_WITH_IDS.put(2131298276, 17);
        VIEWS_WITH_IDS.put(2131298278, 18);
        VIEWS_WITH_IDS.put(2131297248, 19);
        VIEWS_WITH_IDS.put(2131298426, 20);
        VIEWS_WITH_IDS.put(2131298425, 21);
        VIEWS_WITH_IDS.put(2131297299, 22);
        VIEWS_WITH_IDS.put(2131299240, 23);
        VIEWS_WITH_IDS.put(2131298317, 24);
        VIEWS_WITH_IDS.put(2131299241, 25);
        VIEWS_WITH_IDS.put(2131297270, 26);
        VIEWS_WITH_IDS.put(2131298735, 27);
        VIEWS_WITH_IDS.put(2131298734, 28);
        VIEWS_WITH_IDS.put(2131298740, 29);
        VIEWS_WITH_IDS.put(2131297271, 30);
        VIEWS_WITH_IDS.put(2131298738, 31);
        VIEWS_WITH_IDS.put(2131298737, 32);
        VIEWS_WITH_IDS.put(2131298739, 33);
    }

    public StockDetailInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 34, INCLUDES, VIEWS_WITH_IDS));
    }

    private StockDetailInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, the divider, which here goes to the
        // superclass rather than to a field of this class.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[10], (ItemDividerBinding) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[3], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[32], (TextView) bindings[31], (TextView) bindings[33], (TextView) bindings[29], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[25]);
        this.mDirtyFlags = -1;
        // The divider stored by the superclass is linked to this binding as its container only
        // when it exists.
        if (this.dividerBinding != null) {
            this.dividerBinding.mContainingBinding = this;
        }
        // The root's tag is reset to null; the binding itself is stored under R.id.dataBinding
        // next.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.dividerBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces any earlier bits; together with the divider's own invalidation it
            // schedules one full pass.
            this.mDirtyFlags = 2;
        }
        this.dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the divider, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemDivider((ItemDividerBinding) object, fieldId);
    }

    /**
     * fieldId 0 sets bit 1 and returns true, so the caller schedules a rebind. Other ids are
     * ignored.
     */
    private boolean onChangeItemDivider(ItemDividerBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are cleared without being read, because no expression here depends on them.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.dividerBinding.d();
    }
}
