/*
 * Abstract binding holding a ListView and a SwipeRefreshLayout as final fields, set from views a
 * concrete binding maps. The pull-to-refresh spinner is driven through refreshLayout, for example
 * setRefreshing(false) once loading ends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    public final ListView listView;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ListView listView
        , SwipeRefreshLayout refreshLayout
        , TextView empty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

}
