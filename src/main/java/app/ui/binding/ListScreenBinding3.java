/*
 * Abstract holder for the views of the screening result screen, with a static factory that
 * inflates its layout. A caller gets an instance from inflate, and the subclass the data binding
 * library maps to that layout fills the fields from the inflated views.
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

/**
 * Base for the fund screening result screen: toolbar, sort spinner and a refreshable list.
 */
public abstract class ListScreenBinding3 extends ViewDataBinding {
    public final View divider;
    public final View divider2;
    public final TextView networkError;
    public final RecyclerView list;
    public final Spinner sortSpinner;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView displayOptionsText;
    public final TextView changeConditionText;
    public final Toolbar toolbar;

    public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount, View divider, View divider2, TextView networkError, RecyclerView list, Spinner sortSpinner, SwipeRefreshLayout swipeRefreshLayout, TextView displayOptionsText, TextView changeConditionText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.networkError = networkError;
        this.list = list;
        this.sortSpinner = sortSpinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.displayOptionsText = displayOptionsText;
        this.changeConditionText = changeConditionText;
        this.toolbar = toolbar;
    }

    /**
     * Inflates fragment_screening_fund_result with no binding component, so the default one
     * applies. With attachToRoot true the view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static ListScreenBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_screening_fund_result, root, attachToRoot, null);
    }
}
