/*
 * Binds a LinearLayout holding a Spinner and an included title layout, and sets the title text
 * from a string resource. The constructor links the included FundSummaryBinding2 back to this
 * binding and calls h(), which sets mDirtyFlags to 2. l() ORs in 1 when the title reports field 0
 * changed. c() clears the flags, sets the title text only if the value 2 was present, and then
 * calls the title's d().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PelleNorBinding4 extends SpinnerIncludeBinding {
    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the LinearLayout, slot 1 is the included parts_of_screening_fund_title layout,
        // and slot 2 is the Spinner mapped below. That gives the 3 used here and passed to k.
        ViewDataBinding.f_2 includes = new ViewDataBinding.f_2(3);
        sIncludes = includes;
        includes.a(0, new String[]{"parts_of_screening_fund_title"}, new int[]{1}, new int[]{2131493223});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297228, 2);
    }

    public PelleNorBinding4(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelleNorBinding4(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; l() reacts only to localFieldId 0.
        super(bindingComponent, root, 1, (Spinner) bindings[2], (FundSummaryBinding2) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.titleBinding;
        if (viewDataBinding != null) {
            viewDataBinding.D = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FundSummaryBinding2 changedBinding = (FundSummaryBinding2) object;
        // For example, h() leaves the flags at 2, and a title change with fieldId 0 makes them 2 |
        // 1 = 3. c() then sees 3 & 2 != 0 and sets the text. A later change on its own gives 1,
        // and 1 & 2 == 0, so c() leaves the text alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void r(g.s.n_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        // Passes the same owner argument to the included title binding, after super.r has handled
        // this binding.
        this.titleBinding.r(lifecycleOwner);
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Sets 2 rather than ORing it in, so any pending 1 from l() is dropped here.
        this.titleBinding.h();
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set by h(); the title text is bound only then.
        if ((dirtyFlags & 2) != 0) {
            this.titleBinding.setText(x.getResources().getString(2131755921));
        }
        this.titleBinding.d();
    }
}
