/*
 * Concrete binding for a layout holding a spinner and an included title binding, all resolved from
 * the view tree at construction. Two dirty bits drive it: 0x1 when the title child reports a
 * change and 0x2 for a full refresh. invalidateAll and onFieldChange set bits under the object's
 * lock, and requestRebind schedules a pass. executeBindings then takes and clears the bits, sets
 * the title text on a full refresh and calls d() on the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.R;

public class PelleNorSpinnerBinding extends ScreeningSpinnerBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts
            = new IncludedLayouts(3);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0, the root, contains one include, which lands in slot 1. The spinner is found by
        // id and placed in slot 2, giving the three slots passed to mapBindings.
        includedLayouts.setIncludes(0,
            new String[] {"parts_of_screening_fund_title"},
            new int[] {1},
            new int[] {app.ui.R.layout.parts_of_screening_fund_title});
        viewIdMap.put(R.id.spinner, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PelleNorSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    /**
     * Slot 1 becomes fundTitle and slot 2 the spinner. One local field is reserved, matching the
     * single case in onFieldChange.
     */
    private PelleNorSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[2]
            , (app.ui.binding.FundSummaryBinding2) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tagging the root view with this binding lets later lookups on that view find this
        // object.
        this.rootLayout.setTag(null);
        if (this.fundTitle != null) {
            this.fundTitle.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializers, so it replaces the all-ones start value with
        // just 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        fundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fundTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFundTitle((app.ui.binding.FundSummaryBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child marks bit 0x1 and returns true. Any other id returns false
     * and leaves the flags as they are.
     */
    private boolean onChangeFundTitle(app.ui.binding.FundSummaryBinding2 FundTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Within this class, bit 0x2 comes only from invalidateAll. So when the child alone
        // reported a change (flags 0x1), the text is skipped and only d() is called on the child.
        // The string for a fixed resource id goes to the title's setText.
        if ((dirtyFlags & 0x2L) != 0) {
            fundTitle.setText(mRoot.getResources().getString(2131755923));
        }
        fundTitle.d();
    }
}
