/*
 * Binds a stock header screen whose ConstraintLayout root holds an app bar, a toolbar, a button, a
 * progress bar, three LinearLayouts and six text views, all handed to the base class. No
 * expressions are bound, so dirtyFlags only marks a pending pass: invalidateAll sets it and
 * executeBindings clears it. The constructor maps fourteen slots, clears the root's tag, registers
 * itself on the root and schedules a first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public class StockHeaderBinding7 extends HeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout root;

    public StockHeaderBinding7(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, and 1 to 13 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private StockHeaderBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base's parameter order, not index order. For example, the first TextView
        // argument is slot 7, and the Toolbar, passed last, is slot 2.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[5],
                (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[3],
                (ContentLoadingProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[10],
                (Toolbar) bindings[2]);
        // -1 sets every bit; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Each id maps to the slot the constructor casts, so slot 1 becomes the AppBarLayout and
        // slot 2 the Toolbar.
        sViewsWithIds.put(2131296389, 1);
        sViewsWithIds.put(2131299301, 2);
        sViewsWithIds.put(2131297394, 3);
        sViewsWithIds.put(2131298604, 4);
        sViewsWithIds.put(2131296575, 5);
        sViewsWithIds.put(2131297787, 6);
        sViewsWithIds.put(2131298470, 7);
        sViewsWithIds.put(2131297374, 8);
        sViewsWithIds.put(2131298475, 9);
        sViewsWithIds.put(2131299256, 10);
        sViewsWithIds.put(2131297372, 11);
        sViewsWithIds.put(2131298471, 12);
        sViewsWithIds.put(2131298583, 13);
    }
}
