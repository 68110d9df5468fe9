/*
 * Abstract binding for a layout holding a RecyclerView and an empty-state RelativeLayout. It can
 * inflate the fragment_search_bbs layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public static final int sNone = 0;

    /**
     * The parameter order is RecyclerView then RelativeLayout, and each is stored in its matching
     * field.
     */
    public RecyclerLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, RecyclerView recyclerView2, RelativeLayout emptyLayout2) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView2;
        this.emptyLayout = emptyLayout2;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with no explicit binding component, passing
     * root and attachToRoot through unchanged.
     */
    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_search_bbs, root, attachToRoot, null);
    }
}
