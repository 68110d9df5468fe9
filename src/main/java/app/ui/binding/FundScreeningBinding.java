/*
 * Concrete binding for a LinearLayout that contains an included title layout and a Spinner, both
 * passed up to SpinnerBinding. Static tables place the included title at slot 1 and the spinner's
 * view id at slot 2 of the three-slot bindings array that the private constructor unpacks. A
 * dirty-flag long drives updates: h() sets bit 0x2 and forwards h() to the title, and
 * onChangeFundTitle sets bit 0x1. c() clears the flags and writes the title text when 0x2 was set.
 * f() and r() also delegate to the included title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;
import g.s.n_2;

public class FundScreeningBinding extends SpinnerBinding {

    @Nullable
    public static final ViewDataBinding.f_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    static {
        // Index 1 in the middle array is the slot the private constructor casts to
        // FundSummaryBinding2.
        sIncludes = new ViewDataBinding.f_2(3);
        sIncludes.a(
                0,
                new String[] {"parts_of_screening_fund_title"},
                new int[] {1},
                new int[] {2131493223});
        sViewsWithIds = new SparseIntArray();
        // The view id maps to slot 2, which is cast to Spinner in the private constructor.
        sViewsWithIds.put(2131297228, 2);
    }

    public FundScreeningBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed in here.
    private FundScreeningBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included title is observed as local field 0, dispatched
        // in l().
        super(bindingComponent, root, 1,
                (Spinner) bindings[2],
                (FundSummaryBinding2) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        if (fundTitle != null) {
            fundTitle.D = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from h(). After h() the flags are 2, and 2 & 2 != 0, so the text is
        // written. A change reported through onChangeFundTitle alone gives flags 1, and 1 & 2 ==
        // 0, so the text is left as is.
        if ((dirtyFlags & 0x2L) != 0) {

                fundTitle.setText(x.getResources().getString(2131755927));
        }
        fundTitle.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fundTitle.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        // The flags are assigned, not ORed, so any pending 0x1 bit is dropped before the title's
        // h() and o() run.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        fundTitle.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, @Nullable Object object, int privateField) {
        // Only local field 0 is handled; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeFundTitle((FundSummaryBinding2) object, privateField);
        }
        return false;
    }
    private boolean onChangeFundTitle(FundSummaryBinding2 contentLayout, int privateField) {
        if (privateField == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ライフサイクル
     *
     * @param lifecycleOwner the lifecycle owner to set
     */
    @Override
    public void r(@Nullable n_2 lifecycleOwner) {
        // The same lifecycle owner, possibly null, is passed on to the included title after the
        // base class receives it.
        super.r(lifecycleOwner);
        fundTitle.r(lifecycleOwner);
    }
}
