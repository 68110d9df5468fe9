/*
 * Binds a ConstraintLayout holding four ImageViews to IconRowBinding2, with no bound expressions.
 * The constructor fills five slots, passes them to the superclass and calls h(). h() sets
 * mDirtyFlags to 1, f() reports any nonzero value, and c() only resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageGridBinding extends IconRowBinding2 {
    /**
     * Four IDs map to slots 1 to 4. Together with slot 0 for the ConstraintLayout, that makes the
     * 5 given to k.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297118, 1);
        sViewsWithIds.put(2131297071, 2);
        sViewsWithIds.put(2131297038, 3);
        sViewsWithIds.put(2131296793, 4);
    }

    public ImageGridBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageGridBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 4, 0, 3, 2, 1, not in numeric order; any change
        // to the map above must be matched here.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        // this.root is the inherited field set from slot 0. The bare root on the next line is the
        // constructor's View parameter, which shadows that field.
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
        // No views need updating, so clearing the flags is the only effect; f() then returns false
        // until h() runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
