/*
 * Binds a LinearLayout holding three TextViews with no observed data. The public constructor finds
 * the views through sViewsWithIds, and the private one passes them to the parent in slot order 0,
 * 3, 1, 2. h(), f() and c() only set, test and clear one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import g.m.e_2;

public class ThreeTextBinding extends StockInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298853, 1);
        sViewsWithIds.put(2131298855, 2);
        sViewsWithIds.put(2131298852, 3);
    }

    public long mDirtyFlags = -1L;

    public ThreeTextBinding(e_2 bindingComponent, View root) {
        // 4 is the slot count: the root at slot 0 plus the three ids mapped to slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ThreeTextBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the parent is 0, so there is no
        // observed field that can change.
        return false;
    }


    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
