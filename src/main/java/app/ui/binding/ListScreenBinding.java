/*
 * Binds a list screen layout whose six views are read from slots 0 to 5 of the array from
 * ViewDataBinding.k: a LinearLayout root, a Toolbar, a Spinner, a SwipeRefreshLayout, a
 * RecyclerView and a TextView. All but the root go to ListToolbarBinding. Nothing is observed,
 * because l always returns false. So dirtyFlags only changes through h, which sets it to 1, and c,
 * which clears it, and f reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ListScreenBinding extends ListToolbarBinding {
    public static final SparseIntArray sViewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        SparseIntArray indecsObj = new SparseIntArray();
        sViewIds = indecsObj;
        indecsObj.put(2131299292, 1);
        sViewIds.put(2131298119, 2);
        sViewIds.put(2131298174, 3);
        sViewIds.put(2131297834, 4);
        sViewIds.put(2131298748, 5);
    }
    public ListScreenBinding(g.m.e_2 bindingComponent, View root) {
        // Passes null for the includes, unlike layouts that declare an sIncludes table, and 6 for
        // the slot count.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6
                , null
                , sViewIds
        ));
    }

    private ListScreenBinding(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (RecyclerView) objects[4]
                , (Spinner) objects[2]
                , (SwipeRefreshLayout) objects[3]
                , (TextView) objects[5]
                , (Toolbar) objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
        // Clearing the plain tag leaves the keyed R.id.dataBinding tag alone; that keyed tag is
        // set on root next.
        this.rootLayout.setTag(null);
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
            // Assigns rather than ORs, so whatever value was there before is replaced by 1.
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
