/*
 * Abstract binding for a list screen that keeps a RecyclerView, its RelativeLayout container, a
 * swipe-to-refresh layout and an empty-state text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout container;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  /**
   * The pager wrapper argument is accepted but not stored, so code that needs it must reach it
   * another way. The other four arguments map to fields of the same name.
   */
  public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout container, SwipeRefreshLayout refreshLayout,
      TextView emptyText, ViewPager2RestrictTouchWrapperLayout pagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
