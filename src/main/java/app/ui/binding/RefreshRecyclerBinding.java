/*
 * Abstract binding base for a refreshable list screen. Its constructor receives a progress bar,
 * RecyclerView, root, swipe layout, empty-state text and wrapper layout, and it exposes the
 * RelativeLayout root as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progress, RecyclerView list, RelativeLayout root, SwipeRefreshLayout swipe, TextView empty, ViewPager2RestrictTouchWrapperLayout viewPager2WrapperLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
