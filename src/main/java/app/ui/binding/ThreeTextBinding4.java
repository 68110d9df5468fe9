/*
 * Binds a static three-text header row: the root and three text views come from the binding array,
 * and executeBindings only clears the dirty flag because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ThreeTextBinding4 extends LinearRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray includes = new SparseIntArray();
        sViewsWithIds = includes;
        // Three views found by id fill slots 1 to 3; slot 0 is the root.
        includes.put(2131298869, 1);
        sViewsWithIds.put(2131298871, 2);
        sViewsWithIds.put(2131298868, 3);
    }

    public ThreeTextBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ThreeTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 0, then 3, 1 and 2, so the third id-mapped view is passed first.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        // -1 marks everything dirty until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, so hasPendingBindings returns false until
            // invalidateAll sets bit 1 again.
            this.mDirtyFlags = 0;
        }
    }

    // Inflates this class's own layout (its base binds several layouts).
    public static ThreeTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_pay_rate_total_header, root, attachToRoot, null);
    }
}
