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
    public final View changeConditionText;
    public final View displayOptionsText;
    public final TextView networkError;
    public final RecyclerView list;
    public final Spinner sortSpinner;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView countText;
    public final TextView emptyText;
    public final Toolbar toolbar;

    public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount, View changeConditionText, View displayOptionsText, TextView networkError, RecyclerView list, Spinner sortSpinner, SwipeRefreshLayout swipeRefreshLayout, TextView countText, TextView emptyText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeConditionText = changeConditionText;
        this.displayOptionsText = displayOptionsText;
        this.networkError = networkError;
        this.list = list;
        this.sortSpinner = sortSpinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.countText = countText;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    public static ListScreenBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_screening_fund_result, root, attachToRoot, null);
    }
}
