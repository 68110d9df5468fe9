/*
 * Concrete binding for the link footer layout, which includes an item divider layout as a nested
 * binding. The public constructor maps the view tree into three slots: the root at 0, the included
 * divider at 1 and the text view at 2. No variables are bound, so the dirty flag only records the
 * initial pass. executeBindings, hasPendingBindings and invalidateAll are each also applied to the
 * divider binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class NewsListLinkFooterBinding extends LinkFooterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ItemDividerBinding dividerBinding;
    public long mDirtyFlags;

    static {
        // Three slots in total; the include entry places the item_divider layout in slot 1, under
        // the root at index 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_divider"}, new int[]{1}, new int[]{2131493015});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The text view's id maps to slot 2.
        sparseIntArray.put(2131298674, 2);
    }

    public NewsListLinkFooterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NewsListLinkFooterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        ItemDividerBinding itemDividerBinding = (ItemDividerBinding) bindings[1];
        this.dividerBinding = itemDividerBinding;
        if (itemDividerBinding != null) {
            // Links the child to this binding, so the child's rebind requests are routed through
            // the parent.
            itemDividerBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the divider's pending bindings after clearing this binding's flag, because the
        // parent drives the child's schedule.
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider also counts as pending for this footer.
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
