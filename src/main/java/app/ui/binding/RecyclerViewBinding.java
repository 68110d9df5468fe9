/*
 * Binds a RelativeLayout holding a RecyclerView to RecyclerLayoutBinding2, with no bound
 * expressions. Construction fills two slots and calls h(). h() sets mDirtyFlags to 1, f() is true
 * while it is nonzero, and c() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding extends RecyclerLayoutBinding2 {
    /**
     * One ID maps to slot 1, the RecyclerView. Slot 0 is the RelativeLayout, which gives the count
     * of 2 passed to k.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297839, 1);
    }

    public RecyclerViewBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerViewBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // this.root is the inherited field set from slot 0, not the constructor parameter of the
        // same name used on the next line.
        this.root.setTag((Object) null);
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
}
