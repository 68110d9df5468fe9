/*
 * Binds an inflated button-panel layout. The static INCLUDES and VIEWS_WITH_IDS tables tell
 * mapBindings where each view and the one included item_divider binding belong in a 31-slot array.
 * The private constructor then casts those slots to their view types and hands them to
 * StockButtonsBinding. No values are observed or bound here: the dirty-flag methods only track
 * invalidation and pass invalidation and pending checks on to the divider binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StockDetailButtonsBinding  extends StockButtonsBinding  {

    /**
     * The root view in slot 0 includes a single item_divider layout, and its binding is placed in
     * slot 1; the last array holds the layout ids, used as given.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view ID to its slot (2 to 30), so mapBindings can store the matching view there
     * for the constructor to cast.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only the value 1 is ever set by this class; -1 marks everything dirty until invalidateAll
     * runs, and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final ItemDividerBinding dividerItem;

    static {
        // 31 must equal the array size passed to mapBindings and must cover the highest slot used,
        // 30.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(0,
                new String[]{"item_divider"},
                new int[]{1},
                new int[]{2131493015});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131297258, 2);
        VIEWS_WITH_IDS.put(2131297297, 3);
        VIEWS_WITH_IDS.put(2131298658, 4);
        VIEWS_WITH_IDS.put(2131298623, 5);
        VIEWS_WITH_IDS.put(2131297782, 6);
        VIEWS_WITH_IDS.put(2131298749, 7);
        VIEWS_WITH_IDS.put(2131298248, 8);
        VIEWS_WITH_IDS.put(2131298750, 9);
        VIEWS_WITH_IDS.put(2131298728, 10);
        VIEWS_WITH_IDS.put(2131298735, 11);
        VIEWS_WITH_IDS.put(2131298736, 12);
        VIEWS_WITH_IDS.put(2131297004, 13);
        VIEWS_WITH_IDS.put(2131297310, 14);
        VIEWS_WITH_IDS.put(2131297235, 15);
        VIEWS_WITH_IDS.put(2131298745, 16);
        VIEWS_WITH_IDS.put(2131298744, 17);
        VIEWS_WITH_IDS.put(2131298746, 18);
        VIEWS_WITH_IDS.put(2131297299, 19);
        VIEWS_WITH_IDS.put(2131298277, 20);
        VIEWS_WITH_IDS.put(2131298276, 21);
        VIEWS_WITH_IDS.put(2131298253, 22);
        VIEWS_WITH_IDS.put(2131297651, 23);
        VIEWS_WITH_IDS.put(2131298625, 24);
        VIEWS_WITH_IDS.put(2131298624, 25);
        VIEWS_WITH_IDS.put(2131297022, 26);
        VIEWS_WITH_IDS.put(2131297253, 27);
        VIEWS_WITH_IDS.put(2131298467, 28);
        VIEWS_WITH_IDS.put(2131296608, 29);
        VIEWS_WITH_IDS.put(2131296609, 30);
    }

    public StockDetailButtonsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, INCLUDES, VIEWS_WITH_IDS));
    }

    private StockDetailButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slots 29 and 30 go first as
        // Buttons, and root slot 0 goes third as a LinearLayout. A view whose type does not match
        // throws ClassCastException here.
        super(bindingComponent, view, 0, (Button) bindings[29], (Button) bindings[30], (LinearLayout) bindings[0], (ConstraintLayout) bindings[13], (TextView) bindings[26], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[27], (LinearLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[19], (LinearLayout) bindings[14], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[28], (TextView) bindings[5], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        // The root's own tag is reset to null; the binding is stored under R.id.dataBinding
        // instead, a few lines below.
        this.buttons.setTag(null);
        this.dividerItem = (ItemDividerBinding) bindings[1];
        // The divider binding is linked to this one as its container only when the include
        // produced a binding.
        if (this.dividerItem != null) {
            this.dividerItem.mContainingBinding = this;
        }
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding recover it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.dividerItem.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed, so earlier bits are replaced. The divider is
            // invalidated before the rebind request, so one pass covers both bindings.
            this.mDirtyFlags = 1;
        }
        this.dividerItem.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false and never marks this
        // binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock without being read, because this binding has no
            // expressions of its own to evaluate.
            this.mDirtyFlags = 0;
        }
        this.dividerItem.d();
    }
}
