/*
 * Concrete binding for a LinearLayout that includes a header layout, three item dividers and a
 * TextView; the header binding and text view go up to HeaderTypeBinding. The private constructor
 * unpacks a six-slot bindings array: 0 container, 1 header, 2 to 4 dividers, 5 text view. The
 * dirty-flag long uses three bits: 0x1 when the header reports a change, 0x2 from
 * setHeaderViewType and 0x4 from h(). c() clears the flags and, when 0x2 or 0x4 was set, makes the
 * header visible only for HeaderViewType.Stock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class StockHeaderBinding3 extends HeaderTypeBinding {

    @Nullable
    public static final ViewDataBinding.f_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ItemDividerBinding divider1;
    @NonNull
    public final ItemDividerBinding divider2;
    @NonNull
    public final ItemDividerBinding divider3;
    @NonNull
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    static {
        // Middle array indices 1 to 4 line up with the StockHeaderBinding5 cast and the three
        // divider casts in the private constructor.
        sIncludes = new ViewDataBinding.f_2(6);
        sIncludes.a(
                0,
                new String[] {"parts_of_stock_detail_small_header", "item_divider", "item_divider", "item_divider"},
                new int[] {1, 2, 3, 4},
                new int[] {2131493233, 2131493015, 2131493015, 2131493015});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299005, 5);
    }

    public StockHeaderBinding3(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed in here.
    private StockHeaderBinding3(e_2 bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: the header is observed as local field 0, dispatched in l().
        super(bindingComponent, root, 1,
                (StockHeaderBinding5) bindings[1],
                (TextView) bindings[5]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider1 = (ItemDividerBinding) bindings[2];
        if (divider1 != null) {
            divider1.D = this;
        }
        this.divider2 = (ItemDividerBinding) bindings[3];
        if (divider2 != null) {
            divider2.D = this;
        }
        this.divider3 = (ItemDividerBinding) bindings[4];
        if (divider3 != null) {
            divider3.D = this;
        }
        if (header != null) {
            header.D = this;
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
        // The type is read once, after the lock is released; a null type counts as not Stock.
        HeaderViewType headerViewType = this.mHeaderViewType;
        boolean headerViewTypeStock = false;

        // Mask 0x6 covers the type bit and the h() bit. After h() the flags are 4, and 4 & 6 != 0,
        // so visibility is recomputed. After only a header change the flags are 1, and 1 & 6 == 0,
        // so visibility is left as is.
        if ((dirtyFlags & 0x6L) != 0) {

                if (headerViewType == HeaderViewType.Stock) {
                    headerViewTypeStock = true;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            header.setVisible(headerViewTypeStock);
        }
        header.d();
        divider1.d();
        divider2.d();
        divider3.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.f()) {
            return true;
        }
        if (divider1.f()) {
            return true;
        }
        if (divider2.f()) {
            return true;
        }
        if (divider3.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // The flags are assigned, not ORed, so pending 0x1 and 0x2 bits are dropped. 0x4 alone
            // still passes the 0x6 mask in c().
            this.mDirtyFlags = 4L;
        }
        header.h();
        divider1.h();
        divider2.h();
        divider3.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, @Nullable Object object, int privateField) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((StockHeaderBinding5) object, privateField);
        }
        return false;
    }
    private boolean onChangeHeader(StockHeaderBinding5 contentLayout, int privateField) {
        if (privateField == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderViewType(@Nullable HeaderViewType headerViewType) {
        // The field is written before the flag, so the next c() reads the new value. Setting Stock
        // and then running c() gives flags 2, and 2 & 6 != 0, so the header is made visible.
        this.mHeaderViewType = headerViewType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(7);
        o();
    }
}
