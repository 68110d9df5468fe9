/*
 * Binds a ConstraintLayout ad view with an ImageView, a LinearLayout, two TextViews, a Button, a
 * FrameLayout and an included binding at slot 2. mapBindings finds the views using both sIncludes
 * and sViewsWithIds. The included binding is observed as local field 0, so a change it reports
 * with field id 0 sets bit 0x1. h() and f() also reset and query the included binding, and c()
 * clears the flags and then calls d() on it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class YdnAdBinding extends StockActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: slot 0 is the root, the layout included inside slot 1 goes to
        // slot 2, and slots 3 to 7 come from the view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_ydn_ad_i_mark"},
                new int[] {2}, new int[] {2131493337});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297041, 3);
        sViewsWithIds.put(2131298281, 4);
        sViewsWithIds.put(2131297340, 5);
        sViewsWithIds.put(2131298279, 6);
        sViewsWithIds.put(2131296553, 7);
    }

    public long dirtyFlags = -1L;

    public final FrameLayout adContainer;

    public YdnAdBinding(e_2 component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private YdnAdBinding(e_2 component, View view, Object[] objs) {
        // The 1 is the local field count, matching the single id 0 handled in onFieldChange.
        super(component, view, 1
                , (AdRightIconBinding) objs[2], (Button) objs[7], (android.widget.ImageView) objs[3], (LinearLayout) objs[5], (TextView) objs[6], (TextView) objs[4], (androidx.constraintlayout.widget.ConstraintLayout) objs[0]);
        // The included binding held in hideUserDialog gets this binding in its D field, but only
        // when it is present.
        ViewDataBinding binding = this.hideUserDialog;
        if (binding != null) {
            binding.D = this;
        }
        this.adContainer = (FrameLayout) objs[1];
        this.adContainer.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Replaces all flags with 0x2, a bit separate from the 0x1 that onChangeAdIcon ORs in,
            // and then resets the included binding with its own h().
            dirtyFlags = 0x2L;
        }
        hideUserDialog.h();
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (hideUserDialog.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.hideUserDialog.d();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAdIcon((AdRightIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdIcon(AdRightIconBinding AdIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
