/*
 * Binds a screening layout made of a root LinearLayout, a Spinner and an included summary binding
 * held as footer. A full pass sets bit 2, which makes c() put a fixed string resource into the
 * footer's text; a change reported for the footer (local field 0) sets bit 1 instead. f(), h() and
 * r() pass through to the footer, so the pair is checked, reset and given a lifecycle owner
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FundScreeningBinding4 extends SpinnerBinding2 {
    public static final ViewDataBinding.f_2 includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        ViewDataBinding.f_2 includes2 = new ViewDataBinding.f_2(3);
        includes = includes2;
        // The constructor reads the included summary binding from slot 1 and the Spinner, mapped
        // from the single view id below, from slot 2; the array has 3 slots.
        includes2.a(0, new String[]{"parts_of_screening_fund_title"}, new int[]{1}, new int[]{2131493223});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297228, 2);
    }

    public FundScreeningBinding4(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, includes, viewIds));
    }

    private FundScreeningBinding4(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Spinner) bindings[2], (FundSummaryBinding2) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.footer;
        if (viewDataBinding != null) {
            viewDataBinding.D = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-pass bit 2 writes the text, so it is set once per h() call and not again
        // when onChangeFooter() sets bit 1.
        if ((dirtyFlags & 2) != 0) {
            this.footer.setText(x.getResources().getString(2131755933));
        }
        // d() on the footer runs on every pass, whatever bits were set.
        this.footer.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when either its own flags are non-zero or the footer's f()
        // returns true.
        if (this.footer.f()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The footer is reset with its own h() before o() runs for this binding.
        this.footer.h();
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is handled; any other index returns false without
        // touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFooter((FundSummaryBinding2) object, fieldId);
    }

    private boolean onChangeFooter(FundSummaryBinding2 footer, int fieldId) {
        // Field id 0 sets bit 1 and returns true; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void r(g.s.n_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        this.footer.r(lifecycleOwner);
    }
}
