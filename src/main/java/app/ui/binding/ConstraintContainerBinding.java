/*
 * Concrete binding for a layout whose root is one ConstraintLayout and which has no bound
 * variables. It registers itself on the root and starts dirty, and one dirty value is set by h()
 * and cleared by c().
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class ConstraintContainerBinding extends ConstraintBindingBase {
    public long mDirtyFlags;
    public final ConstraintLayout constraintContainer;

    public ConstraintContainerBinding(e_2 bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // With a slot count of 1 and no includes or id map, mapBindings returns only the root, at
        // index 0.
        this.constraintContainer = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        this.constraintContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The field starts at -1L, and h() overwrites it with 1.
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
        // Always returns false: with a local field count of 0, no field change can mark this
        // binding dirty.
        return false;
    }
}
