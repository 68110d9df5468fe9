/*
 * Binds a stock detail layout whose root LinearLayout holds two item dividers and an inner
 * LinearLayout holding three more, plus eighteen id-mapped views passed to the OptionButtonBinding
 * superclass. It has no bound expressions and no observed fields. invalidateAll sets bit 1 and
 * invalidates the five dividers, and executeBindings clears the mask and calls d() on each
 * divider. hasPendingBindings reports this binding's own mask or any divider's pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

@SuppressWarnings("unchecked")
public class StockDetailBinding5 extends OptionButtonBinding {

    /**
     * 25 slots in all: slot 0 is the root, slot 1 the inner LinearLayout, slots 2 to 6 the
     * dividers and slots 7 to 24 the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray viewIdMap;
    public final ItemDividerBinding divider1;
    public final LinearLayout rootLayout;
    public final ItemDividerBinding divider2;
    public final ItemDividerBinding divider3;
    public final ItemDividerBinding divider4;
    public final ItemDividerBinding divider5;
    public long dirtyFlags = -1;

    static {
        // Slot 0 includes the divider layout twice, landing in slots 2 and 6.
        includes.setIncludes(0, new String[]{"item_divider", "item_divider"}, new int[]{2, 6}, new int[]{2131493015, 2131493015});
        // Slot 1, the inner LinearLayout, includes three dividers into slots 3, 4 and 5; all five
        // dividers use the same layout resource.
        includes.setIncludes(1, new String[]{"item_divider", "item_divider", "item_divider"}, new int[]{3, 4, 5}, new int[]{2131493015, 2131493015, 2131493015});
        // These views are located by resource id rather than by binding tag; each of the eighteen
        // ids is paired with one slot from 7 to 24.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297784, 7);
        viewIdMap.put(2131297783, 8);
        viewIdMap.put(2131297785, 9);
        viewIdMap.put(2131297619, 10);
        viewIdMap.put(2131297618, 11);
        viewIdMap.put(2131297620, 12);
        viewIdMap.put(2131297202, 13);
        viewIdMap.put(2131297201, 14);
        viewIdMap.put(2131297203, 15);
        viewIdMap.put(2131297979, 16);
        viewIdMap.put(2131297981, 17);
        viewIdMap.put(2131297980, 18);
        viewIdMap.put(2131298560, 19);
        viewIdMap.put(2131297982, 20);
        viewIdMap.put(2131297253, 21);
        viewIdMap.put(2131298467, 22);
        viewIdMap.put(2131296608, 23);
        viewIdMap.put(2131296609, 24);
    }

    public StockDetailBinding5(g.m.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includes, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private StockDetailBinding5(g.m.e_2 bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0, so no observed field ever reaches onFieldChange. Slots 1 and 7 to
        // 24 go to the superclass; slots 0 and 2 to 6 are kept here.
        super(bindingComponent, view, 0, (Button) bindings[23], (Button) bindings[24], (AppCompatTextView) bindings[14],
                (TextView) bindings[13], (TextView) bindings[15], (ConstraintLayout) bindings[21], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[9], (ConstraintLayout) bindings[16], (AppCompatTextView) bindings[18],
                (TextView) bindings[17], (TextView) bindings[20], (LinearLayout) bindings[1], (TextView) bindings[22],
                (TextView) bindings[19]);

        // Each divider is linked to this parent so that its rebind requests are forwarded here.
        this.divider1 = (ItemDividerBinding)bindings[2];
        if (this.divider1 != null) {
            this.divider1.mContainingBinding = this;
        }

        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag once mapping has located it.
        this.rootLayout.setTag(null);
        this.divider2 = (ItemDividerBinding)bindings[6];
        if (this.divider2 != null) {
            this.divider2.mContainingBinding = this;
        }

        this.divider3 = (ItemDividerBinding)bindings[3];
        if (this.divider3 != null) {
            this.divider3.mContainingBinding = this;
        }

        this.divider4 = (ItemDividerBinding)bindings[4];
        if (this.divider4 != null) {
            this.divider4.mContainingBinding = this;
        }

        this.divider5 = (ItemDividerBinding)bindings[5];
        if (this.divider5 != null) {
            this.divider5.mContainingBinding = this;
        }

        // The superclass's linearLayout view also has its tag cleared before the root is tagged
        // with this binding.
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last because invalidateAll dereferences all five divider fields, which are null
        // until they are assigned above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read, since no step here depends on which bit was
            // set.
            dirtyFlags = 0;
        }
        // Dividers are visited in slot order 2, 3, 4, 5, 6, the same order used by invalidateAll
        // and hasPendingBindings.
        divider1.d();
        divider3.d();
        divider4.d();
        divider5.d();
        divider2.d();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first, then the dividers in slot order; the first pending one
        // answers true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (divider1.hasPendingBindings()) {
            return true;
        }
        if (divider3.hasPendingBindings()) {
            return true;
        }
        if (divider4.hasPendingBindings()) {
            return true;
        }
        if (divider5.hasPendingBindings()) {
            return true;
        }
        if (divider2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it keeps hasPendingBindings true until the
            // next executeBindings.
            dirtyFlags = 1;
        }
        divider1.invalidateAll();
        divider3.invalidateAll();
        divider4.invalidateAll();
        divider5.invalidateAll();
        divider2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change is reported as
        // unhandled.
        return false;
    }

}
