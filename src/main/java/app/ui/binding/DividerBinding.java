/*
 * Concrete binding for a layout that is a single divider view with nothing bound. It tags the root
 * as its own, starts dirty, and then only h() sets and c() clears its one dirty value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class DividerBinding extends ItemDividerBinding {
    public long mDirtyFlags;
    public final View divider;

    public DividerBinding(e_2 bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // mapBindings with a count of 1 puts the root divider view at index 0.
        this.divider = (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local fields are observed (the count passed up is 0).
        return false;
    }
}
