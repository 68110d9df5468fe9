/*
 * Binds an ad layout whose views mapBindings places into nine slots, with a second binding
 * included at slot 2 that this binding owns and watches. Construction maps the views, clears their
 * layout tags, registers the binding on its root and marks it dirty. No data is bound here, so
 * executeBindings only clears the flags and passes on to the included binding. invalidateAll and
 * hasPendingBindings each cover both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StockAdBinding extends LargeBinding  {

    /**
     * Tells mapBindings that the view in slot 1 hosts an included layout, and that the included
     * binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;


    public StockAdBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private StockAdBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 is the count of observed local fields: only id 0, the included binding, reports
        // through onFieldChange.
        super(component, view, 1, (AdRightIconBinding) objArr[2], (FrameLayout) objArr[1], (Button) objArr[8], (FrameLayout) objArr[7], (ImageView) objArr[4], (LinearLayout) objArr[5], (TextView) objArr[6], (TextView) objArr[3], (ConstraintLayout) objArr[0]);
        // Makes this binding the container of the included one, so rebind requests from it are
        // forwarded here.
        setContainedBinding(this.hideUserDialog);
        this.frameLayout.setTag(null);
        this.constraintLayout.setTag(null);
        // Lets the binding be found again from its root view through the data binding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_ydn_ad_i_mark"}, new int[]{2}, new int[]{2131493337});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298281, 3);
        sViewsWithIds.put(2131297041, 4);
        sViewsWithIds.put(2131297340, 5);
        sViewsWithIds.put(2131298279, 6);
        sViewsWithIds.put(2131296554, 7);
        sViewsWithIds.put(2131296553, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and is kept apart from bit 0, which onFieldChange
            // sets.
            this.mDirtyFlags = 2;
        }
        this.hideUserDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.hideUserDialog.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 with fieldId 0, a change to all properties, sets bit 0 and returns
        // true to ask for a rebind; any other pair is ignored.
        if (localFieldId != 0) {
            return false;
        }
        AdRightIconBinding adRightIconBinding = (AdRightIconBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without writing to any view, then calls d() on the included
            // binding.
            this.mDirtyFlags = 0;
        }
        this.hideUserDialog.d();
    }
}
