/*
 * Binds a LinearLayout row of three TextViews with no observed data. The views are found through
 * sViewsWithIds and handed to the parent in slot order 0, 3, 1, 2. The dirty bit is set by h(),
 * reported by f() and cleared by c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import g.m.e_2;

public class ThreeTextRowBinding extends StockSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298885, 1);
        sViewsWithIds.put(2131298888, 2);
        sViewsWithIds.put(2131298884, 3);
    }

    /**
     * -1 marks the binding dirty until the constructor's h() sets the single bit 0x1; c() writes
     * nothing to the views and only resets the field to 0.
     */
    public long dirtyFlags = -1L;

    public ThreeTextRowBinding(e_2 component, View view) {
        // The 4 covers the root slot plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ThreeTextRowBinding(e_2 component, View view, Object[] objs) {
        super(component, view, 0
                , (LinearLayout) objs[0], (TextView) objs[3], (TextView) objs[1], (TextView) objs[2]);
        this.container.setTag(null);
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
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
