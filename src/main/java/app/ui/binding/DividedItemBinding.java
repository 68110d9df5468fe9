/*
 * Binds a LinearLayout that contains one included item_divider layout, held as an
 * ItemDividerBinding in mboundView1. Each of h(), f() and c() acts on this binding's own
 * mDirtyFlags and then on the included binding. h() marks this binding dirty and calls the child's
 * h(); f() is true if either binding reports pending work; c() clears its own flags and then calls
 * the child's d().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DividedItemBinding extends EmptyBinding {
    public static final ViewDataBinding.f_2 sIncludes;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ItemDividerBinding mboundView1;

    static {
        // Slot 0 is the LinearLayout and slot 1 is the include. The 1 passed here is the same slot
        // the constructor reads as ItemDividerBinding, and the 2 here matches the count of 2 given
        // to k.
        ViewDataBinding.f_2 includes = new ViewDataBinding.f_2(2);
        sIncludes = includes;
        includes.a(0, new String[]{"item_divider"}, new int[]{1}, new int[]{2131493015});
    }

    public DividedItemBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, sIncludes, null));
    }

    private DividedItemBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        ItemDividerBinding itemDividerBinding = (ItemDividerBinding) bindings[1];
        this.mboundView1 = itemDividerBinding;
        // The included binding is linked back to this one only when slot 1 is non-null.
        if (itemDividerBinding != null) {
            itemDividerBinding.D = this;
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The child's h() runs before o(), so both bindings are marked before this one's o() call.
        this.mboundView1.h();
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's monitor is not held while the
        // included binding is queried.
        if (this.mboundView1.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.mboundView1.d();
    }
}
