/*
 * Holds the list, root, refresh layout and empty-state text of a pull-to-refresh list for the
 * data-binding subclasses that map its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a pull-to-refresh list with an empty-state text.
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView emptyText;

    /**
     * The base ViewDataBinding constructor runs first, so these four fields are still null while
     * it runs; _localFieldCount tells it how many observable fields the subclass tracks.
     */
    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyText = emptyText;
    }
}
