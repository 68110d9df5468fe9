/*
 * Binds a two-view overlay: a FrameLayout from slot 0, kept here as container, and a
 * ContentLoadingProgressBar from slot 1, the only id in sViewIds, handed to ContentLoadingBinding.
 * With no observed fields, l always returns false, and dirtyFlags is only set to 1 by h and
 * cleared to 0 by c. f reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProgressOverlayBinding extends ContentLoadingBinding {
    public static final SparseIntArray sViewIds;
    public final FrameLayout container;
    public long dirtyFlags = -1;

    static {
        SparseIntArray indecsObj = new SparseIntArray();
        sViewIds = indecsObj;
        indecsObj.put(2131296767, 1);
    }
    public ProgressOverlayBinding(g.m.e_2 bindingComponent, View root) {
        // 2 is the slot count, matching indices 0 and 1 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2
                , null
                , sViewIds
        ));
    }

    private ProgressOverlayBinding(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (ContentLoadingProgressBar) objects[1]
        );
        this.container = (FrameLayout) objects[0];
        this.container.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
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
    public boolean l(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
