/*
 * Binds a RelativeLayout around a RecyclerView, both handed to the SearchNewsBinding base, with no
 * expressions or observed fields. The constructor maps two slots, clears the tag of the base's
 * rootLayout, registers itself on the root and calls invalidateAll. After that, executeBindings
 * only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.android.finance.presentation.ui.databinding.SearchNewsBinding;

public class RecyclerBinding extends SearchNewsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the RelativeLayout root; slot 1 is the RecyclerView found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reverse slot order: the list (slot 1) comes before the root (slot 0).
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The single entry maps the list's id to slot 1.
        sViewsWithIds.put(2131297838, 1);
    }
}
