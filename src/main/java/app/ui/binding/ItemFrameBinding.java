/*
 * A concrete binding for a FrameLayout that holds one title TextView and has no variables to bind.
 * The constructor maps the view tree into a two-slot array, tags the root with this binding and
 * requests a first pass. The dirty-flag methods then only track and clear that one pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemFrameBinding extends SingleTextBinding  {

    /**
     * Maps the title view id to slot 1 of the bindings array; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(jp.co.weltalin.android.finance.R.id.title_view, 1);
    }

    public ItemFrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 2 slots, placing views by the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding as a tag on the root view so the library can find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it asks for a full rebind.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound to views here, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
