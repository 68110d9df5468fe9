/*
 * Abstract binding for a fund sales company list screen that keeps only its swipe-to-refresh
 * container as a field, giving callers a handle on the refresh indicator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class StockDetailFundSalesCompanyBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public StockDetailFundSalesCompanyBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
