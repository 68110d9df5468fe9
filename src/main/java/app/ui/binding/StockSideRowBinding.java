/*
 * Binds a side row made of a LinearLayout root and three TextViews mapped by resource id into
 * slots 1 to 3. It has no variables and observes nothing. A single dirty bit is set on
 * construction and cleared by executeBindings, which leaves the views untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class StockSideRowBinding extends ScreeningResultItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;


    public StockSideRowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private StockSideRowBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The TextViews reach the base in slot order 3, 1, 2, so the view mapped to slot 3 fills
        // its first TextView parameter.
        super(component, view, 0, (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298909, 1);
        sViewsWithIds.put(2131298912, 2);
        sViewsWithIds.put(2131298908, 3);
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
        // No local fields are observed, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
