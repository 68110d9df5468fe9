/*
 * Binds an ad layout whose root ConstraintLayout holds a FrameLayout container, an included
 * AdRightIconBinding and three views found by id. It binds no values of its own. c() just clears
 * its flags and passes on to the included binding, while f(), h() and the change handler keep the
 * included binding's state and this one's together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class YdnAdBinding4 extends IncludeHeaderBinding {
    public static final ViewDataBinding.f_2 includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout container;

    static {
        ViewDataBinding.f_2 includes2 = new ViewDataBinding.f_2(6);
        includes = includes2;
        // The include sits in container slot 1 and is listed with slot 2, where the constructor
        // reads the AdRightIconBinding. Ids map to slots 3, 4 and 5, which gives 6 slots.
        includes2.a(1, new String[]{"view_ydn_ad_i_mark"}, new int[]{2}, new int[]{2131493337});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297041, 3);
        viewIds.put(2131298281, 4);
        viewIds.put(2131298279, 5);
    }

    public YdnAdBinding4(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, includes, viewIds));
    }

    private YdnAdBinding4(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed before slot 4, so the two TextView arguments do not follow slot order.
        super(bindingComponent, root, 1, (AdRightIconBinding) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.included;
        if (viewDataBinding != null) {
            viewDataBinding.D = this;
        }
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.container = frameLayout;
        frameLayout.setTag(null);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // d() on the included binding runs on every pass, whatever bits were pending here.
        this.included.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding keeps the whole ad pending even when this
        // binding's own flags are 0.
        if (this.included.f()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.included.h();
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; other indices return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncluded((AdRightIconBinding) object, fieldId);
    }

    private boolean onChangeIncluded(AdRightIconBinding included, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes f() return true until the next c(), which clears it and reads no value
            // from it.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
