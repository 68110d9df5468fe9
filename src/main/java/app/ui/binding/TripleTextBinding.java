/*
 * Binds a LinearLayout from slot 0 and three TextViews from slots 1 to 3 to StockInfoBinding2,
 * passing them in the order 0, 3, 1, 2. Nothing is observed, so dirtyFlags only becomes 1 through
 * h and 0 through c, and f is true exactly while it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TripleTextBinding extends StockInfoBinding2 {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray indecsObj = new SparseIntArray();
        sViewIds = indecsObj;
        indecsObj.put(2131298851, 1);
        sViewIds.put(2131298854, 2);
        // Only slots 1 to 3 are listed; the 4 given to k also covers slot 0.
        sViewIds.put(2131298850, 3);
    }
    public TripleTextBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4
                , null
                , sViewIds
        ));
    }

    private TripleTextBinding(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (LinearLayout) objects[0]
                , (TextView) objects[3]
                , (TextView) objects[1]
                , (TextView) objects[2]
        );
        this.container.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // h runs after root is tagged, so the mask starts at 1 and f returns true until the first
        // c.
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
