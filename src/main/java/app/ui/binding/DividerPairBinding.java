/*
 * Binds a LinearLayout that includes the same divider layout twice and passes two text views to
 * the base class. The constructor fills a five-slot array, wires both divider bindings to report
 * to this one and schedules a first bind. invalidateAll, hasPendingBindings and executeBindings
 * then fan out to the two dividers in order, divider1 first and then divider2. Its own dirtyFlags
 * carries no view data; it only marks that a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DividerPairBinding extends DividerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ItemDividerBinding divider1;
    public final LinearLayout container;
    public final ItemDividerBinding divider2;

    public DividerPairBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the container, 1 and 2 are the dividers, 3 and 4 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DividerPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a field to report and returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.divider1 = (ItemDividerBinding) bindings[1];
        if (this.divider1 != null) {
            // Linking the child makes its requestRebind go through this binding.
            this.divider1.mContainingBinding = this;
        }

        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.divider2 = (ItemDividerBinding) bindings[2];
        if (this.divider2 != null) {
            this.divider2.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.divider1.invalidateAll();
        this.divider2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change in either divider keeps the pair pending even when this binding's own
        // flags are 0.
        if (this.divider1.hasPendingBindings()) {
            return true;
        } else if (this.divider2.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing its own flags first lets a change raised while the dividers bind set new bits
        // for a later pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        this.divider1.d();
        this.divider2.d();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit in the container (slot 0) and land in slots 1 and 2. The layout name
        // is listed twice, so each slot is filled and cast on its own.
        sIncludes.setIncludes(0, new String[]{"item_divider", "item_divider"}, new int[]{1, 2}, new int[]{2131493015, 2131493015});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298241, 3);
        sViewsWithIds.put(2131297984, 4);
    }

    // Inflates this class's own layout (its base binds several layouts).
    public static DividerPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_edit_header, root, attachToRoot, null);
    }
}
