/*
 * Binds a price row layout of one ConstraintLayout in slot 0 and five TextViews in slots 1 to 5.
 * They are read from the array ViewDataBinding.k returns and passed to StockQuoteBinding in the
 * order 0, 5, 2, 3, 1, 4. Nothing is observed, so the dirtyFlags mask only moves between 1 after h
 * and 0 after c, and f is true in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PriceRowBinding extends StockQuoteBinding {
    public static final SparseIntArray sViewIds;
    /**
     * Every bit is set until the h call in the constructor writes 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray indecsObj = new SparseIntArray();
        sViewIds = indecsObj;
        indecsObj.put(2131298534, 1);
        sViewIds.put(2131298532, 2);
        sViewIds.put(2131298533, 3);
        sViewIds.put(2131298535, 4);
        sViewIds.put(2131298531, 5);
    }
    public PriceRowBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6
                , null
                , sViewIds
        ));
    }

    private PriceRowBinding(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) objects[0]
                , (TextView) objects[5]
                , (TextView) objects[2]
                , (TextView) objects[3]
                , (TextView) objects[1]
                , (TextView) objects[4]
        );
        // this.root is the superclass field. The bare root on the next line is the constructor
        // parameter, which receives this binding under R.id.dataBinding.
        this.root.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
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
