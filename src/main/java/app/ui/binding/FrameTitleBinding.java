/*
 * Concrete binding for a layout whose root FrameLayout holds one TextView, passed up to
 * LabelTextBinding. The public constructor gets a two-slot bindings array from ViewDataBinding.k.
 * The private constructor takes slot 0 as the frame and slot 1 as the text view, tags the root
 * with this binding and calls h(). h() sets the dirty flags to 1, c() resets them to 0 and f()
 * reports whether they are nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class FrameTitleBinding extends LabelTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout frame;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view id maps to slot 1, the index the private constructor casts to TextView.
        sViewsWithIds.put(2131298246, 1);
    }

    public FrameTitleBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed in here.
    private FrameTitleBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, @Nullable Object object, int privateField) {
        return false;
    }
}
