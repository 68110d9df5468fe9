/*
 * Binds a LinearLayout holding one plain View, with no observed data. The one id in sViewsWithIds
 * puts that View at slot 1 and the root takes slot 0. The dirty bit is set by h(), reported by f()
 * and cleared by c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

import g.m.e_2;

public class ViewRowBinding extends DividerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299425, 1);
    }

    public long dirtyFlags = -1L;

    public ViewRowBinding(e_2 component, View view) {
        // 2 is the slot count: the root plus the single mapped id.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ViewRowBinding(e_2 component, View view, Object[] objs) {
        super(component, view, 0
                , (LinearLayout) objs[0], (View) objs[1]);
        // container is the root from slot 0; its tag is cleared, and the binding is then stored on
        // the root view under R.id.dataBinding.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
