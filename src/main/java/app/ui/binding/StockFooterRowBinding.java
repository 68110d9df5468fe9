/*
 * Binds a row layout made of a LinearLayout root and three TextViews that are mapped by resource
 * id into slots 1 to 3, with no variables and no observed data. The only state is one dirty bit.
 * It is set on construction and cleared by executeBindings, which writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class StockFooterRowBinding extends PelleNorRecentDividendHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;


    public StockFooterRowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private StockFooterRowBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The base receives the TextViews in slot order 3, 1, 2, so its first TextView parameter
        // is the view mapped to slot 3.
        super(component, view, 0, (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298875, 1);
        sViewsWithIds.put(2131298877, 2);
        sViewsWithIds.put(2131298874, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
