/*
 * Binds a ConstraintLayout that holds a summary container with title, description and date text
 * views, and passes them to the parent binding. No data is bound. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which is all that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;

public class SummaryTextBinding extends ConstraintTextBinding2 {
    /**
     * Gives the summary layout, title, description and date ids slots 1 to 4. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public SummaryTextBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses five slots; the null means there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SummaryTextBinding.viewIdMap));
    }

    private SummaryTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the parent's parameter order: root 0, date 4, title 2, description 3,
        // layout 1. Changing this order sends a view to the wrong field.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        // -1 sets every bit until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        // root is the ConstraintLayout passed to the parent from slot 0.
        this.root.setTag((Object)null);
        // Stores this binding on the root view under the data binding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed (count 0), so no change is ever reported.
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.summaryLayout, 1);
        SummaryTextBinding.viewIdMap.put(R.id.summaryTitle, 2);
        SummaryTextBinding.viewIdMap.put(R.id.summaryDescription, 3);
        SummaryTextBinding.viewIdMap.put(R.id.summaryDate, 4);
    }
}
