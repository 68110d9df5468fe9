/*
 * Binds a layout whose root FrameLayout holds one TextView located by view id. The TextView goes
 * to the superclass and the frame is kept here. There are no observed fields, so the dirty flag
 * changes only through h() and c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class EmptyMessageBinding extends EmptyMessageBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout frame;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is filled by looking up this view id. That is the TextView passed to the
        // superclass, while the root FrameLayout takes slot 0.
        sViewsWithIds.put(2131298246, 1);
    }

    public EmptyMessageBinding(e_2 bindingComponent, View view) {
        // Maps a tree of two slots once, then hands the same array to the private constructor, so
        // the root and the child both come from one mapping.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private EmptyMessageBinding(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        // The value starts at -1L, then h() at the end of this constructor sets it to 1.
        this.mDirtyFlags = -1L;
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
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
        // Always returns false: no local fields are registered.
        return false;
    }
}
