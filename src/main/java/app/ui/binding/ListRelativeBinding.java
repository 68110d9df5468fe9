/*
 * Binds a layout rooted at a RelativeLayout that contains a RecyclerView with the id list, and
 * passes both views to the superclass. Having no variables or observed fields, it keeps a single
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.R;

public class ListRelativeBinding extends RecyclerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view fills slot 1 of the two-slot array that mapBindings builds; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.list, 1);
    }

    public long mDirtyFlags = -1L;

    public ListRelativeBinding(final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListRelativeBinding(final androidx.databinding.DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // Arguments follow the superclass order, RecyclerView first and then the RelativeLayout,
        // so the indices read 1 then 0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
        );
        // The emptyLayout field inherited from the superclass has its tag cleared before
        // setRootTag links this binding to the root.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
