/*
 * Concrete binding for a LinearLayout with a TextView and two included divider layouts; the text
 * view goes up to TitleTextBinding. The private constructor unpacks a four-slot bindings array:
 * slot 0 is the container, slots 1 and 2 are the top and bottom dividers, and slot 3 is the text
 * view. h(), c() and f() act on one dirty-flag long and forward to both dividers. l() reports no
 * change for any field.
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

public class StockDetailDividerBinding extends TitleTextBinding {

    @Nullable
    public static final ViewDataBinding.f_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ItemDividerBinding divider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ItemDividerBinding dividerBottom;

    public long mDirtyFlags = -1L;

    static {
        // Both entries share the same layout name and number. The middle array sends them to slots
        // 1 and 2, which the private constructor casts to divider and dividerBottom.
        sIncludes = new ViewDataBinding.f_2(4);
        sIncludes.a(
                0,
                new String[] {"item_divider", "item_divider"},
                new int[] {1, 2},
                new int[] {2131493015, 2131493015});
        sViewsWithIds = new SparseIntArray();
        // The view id maps to slot 3, the TextView passed to the super constructor.
        sViewsWithIds.put(2131298241, 3);
    }

    public StockDetailDividerBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed in here.
    private StockDetailDividerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, matching l(), which handles no field id.
        super(bindingComponent, root, 0,
                (TextView) bindings[3]);
        this.divider = (ItemDividerBinding) bindings[1];
        if (divider != null) {
            divider.D = this;
        }
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dividerBottom = (ItemDividerBinding) bindings[2];
        if (dividerBottom != null) {
            dividerBottom.D = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        // Only the flags are reset, with no view change of its own; both dividers get d() on every
        // call.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        divider.d();
        dividerBottom.d();
    }

    @Override
    public boolean f() {
        // Returns true when this binding's flags are nonzero or either divider's f() is true. It
        // checks the top divider first and stops at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider.f()) {
            return true;
        }
        if (dividerBottom.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        divider.h();
        dividerBottom.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, @Nullable Object object, int privateField) {
        return false;
    }
}
