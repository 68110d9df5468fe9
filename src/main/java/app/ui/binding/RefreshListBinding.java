/*
 * Keeps typed references to a ListView, its RelativeLayout container and a SwipeRefreshLayout, and
 * leaves binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

	public final ListView listView;
	public final RelativeLayout container;
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * The progress bar, TextView and touch-wrapper arguments are accepted but not stored, so only
	 * the three views above are reachable through this binding.
	 */
	public RefreshListBinding(Object obj, View view, int i, ContentLoadingProgressBar contentLoadingProgressBar, ListView listView, RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, TextView textView, ViewPager2RestrictTouchWrapperLayout viewPager2RestrictTouchWrapperLayout) {
		super(obj, view, i);
		this.listView = listView;
		this.container = relativeLayout;
		this.refreshLayout = swipeRefreshLayout;
	}
}
