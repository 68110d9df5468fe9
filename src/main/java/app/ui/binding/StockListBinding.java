/*
 * Concrete binding for a SwipeRefreshLayout root that holds a RecyclerView and a TextView located
 * by view id. It has no observed fields, so its single dirty value is set by h() and cleared by
 * c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g.m.e_2;

public class StockListBinding extends StockDetailFundSalesCompanyBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297842, 1);
        sViewsWithIds.put(2131298945, 2);
    }

    public StockListBinding(e_2 bindingComponent, View view) {
        // Maps three slots once: slot 0 is the root SwipeRefreshLayout, and slots 1 and 2 are the
        // RecyclerView and TextView found through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private StockListBinding(e_2 bindingComponent, View view, Object[] bindings) {
        // The superclass receives the RecyclerView first and the root second. The root's tag is
        // then cleared through the inherited swipeRefreshLayout field.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], (TextView) bindings[2]);
        this.swipeRefreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Always returns false: the local field count is 0, so no change notice marks this binding
        // dirty.
        return false;
    }
}
