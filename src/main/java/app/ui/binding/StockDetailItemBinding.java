/*
 * Concrete binding for an item layout that looks up seven views by id plus the root LinearLayout
 * and hands them to its parent. It has no variables and observes no fields, so its dirty flag only
 * records whether a pass is pending. executeBindings clears that flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public class StockDetailItemBinding extends SummaryBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each id gets a slot from 1 to 7, and slot 0 is the root, which makes the eight slots
        // passed to mapBindings.
        VIEW_ID_MAP.put(R.id.header_image, 1);
        VIEW_ID_MAP.put(R.id.summary_header, 2);
        VIEW_ID_MAP.put(R.id.summary_date, 3);
        VIEW_ID_MAP.put(R.id.summary_volume, 4);
        VIEW_ID_MAP.put(R.id.open_body, 5);
        VIEW_ID_MAP.put(R.id.date_body, 6);
        VIEW_ID_MAP.put(R.id.low_body, 7);
    }
    
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public StockDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private StockDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 1, 7, 5, 2, 6, 4, 3, as its parameter list expects.
        // No local fields are reserved because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 0x1, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No child or observable is registered, so every notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
