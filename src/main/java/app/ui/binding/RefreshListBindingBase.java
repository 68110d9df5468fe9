/*
 * Abstract data binding for a ListView under a refresh layout and a touch wrapper, with a progress
 * bar. Subclasses pass in the mapped views and implement setPresenter. getPresenter only reads
 * mPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

/**
 * Binding of the margin trading screen (fragment_stock_detail_margin): its list under a pull-to-refresh
 * layout, the progress bar, and the presenter the layout is given.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final ContentLoadingProgressBar progress;
    public final ListView listViewStockDetailMargin;
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout refresh;
    public final ViewPager2RestrictTouchWrapperLayout wrapperLayout;
    /**
     * Typed as Object and public, so any presenter type can be stored; it stays null until
     * something assigns it.
     */
    public Object mPresenter;

    public RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar progress,
            ListView listViewStockDetailMargin, RelativeLayout rootLayout, SwipeRefreshLayout refresh,
            ViewPager2RestrictTouchWrapperLayout wrapperLayout) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.listViewStockDetailMargin = listViewStockDetailMargin;
        this.rootLayout = rootLayout;
        this.refresh = refresh;
        this.wrapperLayout = wrapperLayout;
    }

    /**
     * Returns whatever a subclass or caller last wrote to mPresenter, and null before that.
     */
    public Object getPresenter() {
        return mPresenter;
    }

    /**
     * This base never calls it, so how the presenter reaches mPresenter and the views depends on
     * the subclass.
     */
    public abstract void setPresenter(Object presenter);
}
