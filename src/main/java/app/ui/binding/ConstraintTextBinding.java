/*
 * Binds a ConstraintLayout with four TextViews and no observed data: the public constructor finds
 * the views through sViewsWithIds, the private one hands them to the parent, and h(), f() and c()
 * only set, test and clear a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.library.R;

import g.m.e_2;

public class ConstraintTextBinding extends StockPriceBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, and
     * the private constructor reads slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298530, 1);
        sViewsWithIds.put(2131298528, 2);
        sViewsWithIds.put(2131298529, 3);
        sViewsWithIds.put(2131298527, 4);
    }

    public long dirtyFlags = -1L;

    public ConstraintTextBinding(e_2 component, View view) {
        // The 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ConstraintTextBinding(e_2 component, View view, Object[] objs) {
        super(component, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[0], (TextView) objs[4], (TextView) objs[2], (TextView) objs[3], (TextView) objs[1]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
