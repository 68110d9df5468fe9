/*
 * Concrete binding for a settlement-frequency panel of five rows, each a constraint layout with a
 * check box and a text view, under an included title layout bound as FundSummaryBinding2. The
 * public constructor maps 17 slots: the root at 0, the title include at 1 and the row views at 2
 * to 16, which the private constructor passes to PelleNorBinding5 in that class's argument order.
 * When bindings run, the only work is setting the title text from a string resource and then
 * running the title binding. Rebinds, pending checks and the lifecycle owner also reach that
 * child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class PanelScreeningQueriesFundSettlementFrequencyBinding extends PelleNorBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout root;

    static {
        // Size 17 covers the root, the included title and fifteen row views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"parts_of_screening_fund_title"}, new int[]{1}, new int[]{2131493223});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296738, 2);
        sparseIntArray.put(2131296680, 3);
        sparseIntArray.put(2131299235, 4);
        sparseIntArray.put(2131296728, 5);
        sparseIntArray.put(2131296658, 6);
        sparseIntArray.put(2131298685, 7);
        sparseIntArray.put(2131296739, 8);
        sparseIntArray.put(2131296681, 9);
        sparseIntArray.put(2131299236, 10);
        sparseIntArray.put(2131296719, 11);
        sparseIntArray.put(2131296640, 12);
        sparseIntArray.put(2131298497, 13);
        sparseIntArray.put(2131296735, 14);
        sparseIntArray.put(2131296677, 15);
        sparseIntArray.put(2131298931, 16);
    }

    public PanelScreeningQueriesFundSettlementFrequencyBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private PanelScreeningQueriesFundSettlementFrequencyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers do not follow argument order; for example, the first check box comes from
        // slot 12 and the fourth from slot 3, so this list must stay in step with sViewsWithIds.
        super(dataBindingComponent, view, 1, (CheckBox) bindings[12], (CheckBox) bindings[6], (CheckBox) bindings[15], (CheckBox) bindings[3], (CheckBox) bindings[9], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[10], (FundSummaryBinding2) bindings[1]);
        this.mDirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        ViewDataBinding binding = this.titleBinding;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the title text is written on the first pass and
        // after a full invalidation, but not after a title field change, which sets bit 1 only.
        if ((j & 2) != 0) {
            this.titleBinding.setText(this.mRoot.getResources().getString(2131755931));
        }
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // The constructor declares one observed local field, so only id 0, the title binding, is
        // handled.
        if (i != 0) {
            return false;
        }
        FundSummaryBinding2 fundTitleBinding = (FundSummaryBinding2) obj;
        // Property id 0 sets bit 1 and reports a change so that a rebind follows; other property
        // ids report no change.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the included title binding can observe
        // lifecycle-aware data too.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
