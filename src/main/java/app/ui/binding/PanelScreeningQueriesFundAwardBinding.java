package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding for panel_screening_queries_fund_award. Only the title is set; the views are
 * handed to CheckBoxBindingBase.
 */
public class PanelScreeningQueriesFundAwardBinding extends CheckBoxBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    private final FundSummaryBinding2 mInclude7;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Every include sits directly inside slot 0 and fills the slot given beside its name.
        sIncludes.setIncludes(0, new String[]{"parts_of_screening_fund_title"},
                new int[]{7},
                new int[]{jp.co.weltalin.android.finance.R.layout.parts_of_screening_fund_title});
    }

    public PanelScreeningQueriesFundAwardBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private PanelScreeningQueriesFundAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1], (CheckBox) bindings[2], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (FundSummaryBinding2) bindings[7]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        this.mInclude7 = (FundSummaryBinding2) bindings[7];
        if (this.mInclude7 != null) {
            this.mInclude7.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing observable is bound, so only this method sets it.
            this.mDirtyFlags = 1;
        }
        this.mInclude7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mInclude7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The panel title; the two boxes carry their words in the layout.
        this.mInclude7.setText(mRoot.getResources().getString(jp.co.weltalin.android.finance.R.string.screening_result_award_text));
        this.mInclude7.d();
    }
}
