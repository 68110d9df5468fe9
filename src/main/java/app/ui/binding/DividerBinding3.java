/*
 * Binds a layout made of a row LinearLayout and one further view. It has no variables and observes
 * nothing, so its flag methods only record, report and clear the one pending full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DividerBinding3 extends FrameRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps a single view id to slot 1 of the bindings array, which the constructor casts to
        // View; slot 0 is the row.
        sparseIntArray.put(2131299425, 1);
    }

    public DividerBinding3(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, viewIds));
    }

    private DividerBinding3(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[1]);
        // The -1 is overwritten at once by h(), which sets the flags to 1. c() then clears them
        // without touching any view, because no bound values exist.
        this.dirtyFlags = -1;
        this.row.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored and reported as unhandled.
        return false;
    }
}
