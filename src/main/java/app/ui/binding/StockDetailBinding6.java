/*
 * Binds a fifteen-view stock detail layout that has no data variables and observes no data. The
 * constructor maps views by resource id into slots, passes fourteen of them to the base class,
 * keeps the root FrameLayout in rootFrame and marks the binding dirty. executeBindings only clears
 * that mark and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class StockDetailBinding6 extends StockDetailBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;


    public StockDetailBinding6(DataBindingComponent component, View view) {
        // Null includes means no nested bindings; 15 is the slot count, with slot 0 the root and
        // slots 1 to 14 taken from sViewsWithIds.
        this(component, view, mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private StockDetailBinding6(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed in the base class's parameter order, not in slot order: the view whose
        // id maps to 1 in sViewsWithIds lands in slot 1 and is cast to SwipeRefreshLayout. The 0
        // means no local fields are observed.
        super(component, view, 0, (Button) objArr[13], (ContentLoadingProgressBar) objArr[3], (ImageView) objArr[9], (ConstraintLayout) objArr[4], (ScrollView) objArr[6], (LinearLayout) objArr[10], (LinearLayout) objArr[7], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[1], (TextView) objArr[14], (TextView) objArr[5], (TextView) objArr[12], (TextView) objArr[8], (TextView) objArr[11]);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootFrame = frameLayout;
        // The root has no entry in sViewsWithIds, so mapBindings finds it by its layout tag; that
        // tag is cleared once mapping is done.
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298168, 1);
        sViewsWithIds.put(2131297820, 2);
        sViewsWithIds.put(2131296744, 3);
        sViewsWithIds.put(2131297253, 4);
        sViewsWithIds.put(2131298467, 5);
        sViewsWithIds.put(2131297294, 6);
        sViewsWithIds.put(2131297566, 7);
        sViewsWithIds.put(2131298711, 8);
        sViewsWithIds.put(2131297131, 9);
        sViewsWithIds.put(2131297430, 10);
        sViewsWithIds.put(2131298932, 11);
        sViewsWithIds.put(2131298710, 12);
        sViewsWithIds.put(2131296593, 13);
        sViewsWithIds.put(2131298260, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and hasPendingBindings reports true until executeBindings
            // clears it.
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
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
