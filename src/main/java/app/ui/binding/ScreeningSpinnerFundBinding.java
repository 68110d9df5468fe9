/*
 * A concrete binding for a LinearLayout that holds a Spinner and an included title layout. The
 * constructor maps the views into a three-slot array, registers the title's own binding as a
 * child, tags the root and requests a first pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the child as well. executeBindings sets the title text from a
 * string resource only on a full rebind, then runs the child's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ScreeningSpinnerFundBinding extends ScreeningSpinnerBinding2 {

    /**
     * Three slots: 0 is the root LinearLayout, 1 the included title and 2 the spinner.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: titleBinding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;

    static {
        // The included title layout fills slot 1 of the array with its own binding rather than a
        // plain view.
        sIncludes.setIncludes(0,
            new String[] {"parts_of_screening_fund_title"},
            new int[] {1},
            new int[] {jp.co.weltalin.android.finance.R.layout.parts_of_screening_fund_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.weltalin.android.finance.R.id.spinner, 2);
    }

    public ScreeningSpinnerFundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScreeningSpinnerFundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing titleBinding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
        , (Spinner) bindings[2]
        , (FundSummaryBinding2) bindings[1]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Links the child to this binding so the library can route the child's change
        // notifications back here.
        setContainedBinding(this.titleBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and replaces any other flags.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds alongside the parent.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked after the lock is released, so this binding's monitor is not held
        // while it is queried.
        if (titleBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so it can observe lifecycle-aware data.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding(((FundSummaryBinding2) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(FundSummaryBinding2 TitleBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing the flags under the lock lets changes that arrive during this
        // pass set new flags for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the title text is set. A child change
        // alone sets 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBinding.setText(getRoot().getResources().getString(2131755925));
        }
        // Runs the child's pending work after its text has been set.
        executeBindingsOn(titleBinding);
    }
}
