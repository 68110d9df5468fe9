/*
 * Holds the views of one ad card layout, taken by index from the Object[] that ViewDataBinding.k
 * returns, and passes most of them to CardHeaderBinding while keeping the FrameLayout from slot 1
 * itself. A dirtyFlags bitmask, guarded by synchronized (this), records pending changes. h sets it
 * and cascades to the included headerPart binding, and l sets bit 1 for local field 0. f reports
 * whether this binding or headerPart has anything pending, and c clears the mask and calls d on
 * headerPart.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class AdCardBinding extends CardHeaderBinding {
    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewIds;
    public final FrameLayout container;
    /**
     * Starts as -1, with every bit set; the constructor's h call then replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.f_2 indecsObj = new ViewDataBinding.f_2(7);
        sIncludes = indecsObj;
        // Slot 2 named here is the same index the constructor casts to AdRightIconBinding. The 7
        // given to f_2 and to k matches slots 0 to 6, all of which the constructor reads.
        indecsObj.a(1, new String[] {"view_ydn_ad_i_mark"}, new int[] {2}, new int[] {2131493337});
        SparseIntArray indecsObj2 = new SparseIntArray();
        sViewIds = indecsObj2;
        // These id entries fill slots 3 to 6; slots 0, 1 and 2 have no entry in this map.
        indecsObj2.put(2131298281, 3);
        sViewIds.put(2131298280, 4);
        sViewIds.put(2131298279, 5);
        sViewIds.put(2131296553, 6);
    }
    public AdCardBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7
                , sIncludes
                , sViewIds
        ));
    }

    private AdCardBinding(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1
                , (AdRightIconBinding) objects[2]
                , (ImageButton) objects[6]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[3]
                , (ConstraintLayout) objects[0]
        );
        if (this.headerPart != null) {
            this.headerPart.D = this;
        }
        this.container = (FrameLayout) objects[1];
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.headerPart.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerPart.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // Writes bit 2, a different bit from the 1 that l sets, so either source leaves f
            // returning true until c clears the mask.
            this.dirtyFlags = 2;
        }
        this.headerPart.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
