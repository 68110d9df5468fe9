/*
 * Binds a header row made of a LinearLayout root and three TextViews found by resource id in slots
 * 1 to 3. It declares no variables and observes no data. Construction sets one dirty bit, and
 * executeBindings only clears it, writing nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class StockHeaderRowBinding extends StockHeaderRowBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;


    public StockHeaderRowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private StockHeaderRowBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The base gets slot 3 first and then slots 1 and 2, so the TextView mapped to slot 3
        // fills its first TextView parameter.
        super(component, view, 0, (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298833, 1);
        sViewsWithIds.put(2131298836, 2);
        sViewsWithIds.put(2131298832, 3);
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
            // This stays true from construction until the first executeBindings clears bit 0.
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
