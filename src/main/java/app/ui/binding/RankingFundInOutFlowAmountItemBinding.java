package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binding for ranking_fund_in_out_flow_amount_item. Nothing is bound by expression; the views are
 * handed to FourTextBinding.
 */
public class RankingFundInOutFlowAmountItemBinding extends FourTextBinding {
    public long mDirtyFlags;

    public RankingFundInOutFlowAmountItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RankingFundInOutFlowAmountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing observable is bound, so only this method sets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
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
    }
}
