/*
 * Binds a row made of a LinearLayout, an image and two text views. It has no variables or observed
 * fields, so the flag methods only mark, report and clear the pending full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconRowBinding3 extends ImageRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These three ids fill slots 1 to 3 of a 4-slot array. The constructor passes slot 3 as
        // the ImageView, slots 1 and 2 as the two TextViews, and slot 0 as the row.
        sparseIntArray.put(2131298879, 1);
        viewIds.put(2131298882, 2);
        viewIds.put(2131298878, 3);
    }

    public IconRowBinding3(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, viewIds));
    }

    private IconRowBinding3(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // h() replaces the -1 with 1, and f() then reports true until c() sets the flags back to
        // 0; c() updates no view.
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
        // There are no observed fields, so every notification returns false.
        return false;
    }
}
