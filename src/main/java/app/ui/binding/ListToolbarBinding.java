/*
 * Gives typed access to a list screen's RecyclerView, sort Spinner, empty-state text and Toolbar,
 * and inflates that layout through the data binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListToolbarBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	public final RecyclerView list;
	public final Spinner sortSpinner;
	public final TextView emptyText;
	public final Toolbar toolbar;

	/**
	 * The SwipeRefreshLayout argument is accepted but not kept in a field.
	 */
	public ListToolbarBinding(Object obj, View view, int i, RecyclerView recyclerView, Spinner spinner, SwipeRefreshLayout swipeRefreshLayout, TextView textView, Toolbar toolbar) {
		super(obj, view, i);
		this.list = recyclerView;
		this.sortSpinner = spinner;
		this.emptyText = textView;
		this.toolbar = toolbar;
	}

	/**
	 * Inflates with a null binding component, and the generic result of inflateInternal is
	 * inferred as this type. The layout must therefore be one whose generated binding is a
	 * ListToolbarBinding.
	 */
	public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_ranking_fund, root, attachToRoot, null);
	}
}
