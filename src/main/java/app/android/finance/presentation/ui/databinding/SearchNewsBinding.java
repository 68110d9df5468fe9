/*
 * Data-binding class for the fragment_search_news layout. It holds the result list and the root
 * layout. inflate creates it through ViewDataBinding.inflateInternal, passing no binding
 * component.
 */
package app.android.finance.presentation.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.R;

/**
 * Binding of the news search result screen (fragment_search_news): its result list and root layout.
 */
public abstract class SearchNewsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public SearchNewsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    /**
     * inflateInternal has a generic return type, so the result is cast to this class without an
     * explicit cast here.
     */
    public static SearchNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_news, root, attachToRoot, null);
    }
}
