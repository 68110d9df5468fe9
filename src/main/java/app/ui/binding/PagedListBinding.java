/*
 * Binds a refreshable paged list layout whose six views come from slots 0 to 5 of the array
 * returned by ViewDataBinding.k. In slot order they are a RelativeLayout, a wrapper layout, a
 * SwipeRefreshLayout, a ListView, a TextView and a ContentLoadingProgressBar, all handed to
 * RefreshListBinding. The dirtyFlags mask goes to 1 on h and back to 0 on c, and f reports whether
 * it is nonzero. l ignores every notification.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public class PagedListBinding extends RefreshListBinding {
    public static final SparseIntArray sViewIds;
    /**
     * -1 sets every bit until the constructor's h call writes 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray indecsObj = new SparseIntArray();
        sViewIds = indecsObj;
        // Ids here fill slots 1 to 5; slot 0 has no entry in this map.
        indecsObj.put(2131299481, 1);
        sViewIds.put(2131298185, 2);
        sViewIds.put(2131297611, 3);
        sViewIds.put(2131299053, 4);
        sViewIds.put(2131296763, 5);
    }
    public PagedListBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6
                , null
                , sViewIds
        ));
    }

    private PagedListBinding(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (ContentLoadingProgressBar) objects[5]
                , (ListView) objects[3]
                , (RelativeLayout) objects[0]
                , (SwipeRefreshLayout) objects[2]
                , (TextView) objects[4]
                , (ViewPager2RestrictTouchWrapperLayout) objects[1]
        );
        // container is a field of RefreshListBinding. Its plain tag is cleared before this binding
        // is stored on root under R.id.dataBinding, and h runs only after every field is assigned.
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
