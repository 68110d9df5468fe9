/*
 * An abstract binding for a stock detail fragment layout with a progress bar, a RecyclerView list,
 * a swipe-refresh container, a text view and a touch wrapper. Of these, only the RelativeLayout
 * root is kept as a field. Its static inflate builds that layout through the binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progress
        , RecyclerView list
        , RelativeLayout root
        , SwipeRefreshLayout swipe
        , TextView text
        , ViewPager2RestrictTouchWrapperLayout wrapperLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // After construction, views other than root are reachable only through the view tree.
        this.root = root;
    }
    public final RelativeLayout root;

    public static RecyclerRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_stock_detail_affinity, root, attachToRoot, null);
    }
}
