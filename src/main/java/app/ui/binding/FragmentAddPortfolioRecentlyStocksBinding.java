/*
 * Provides typed access to the four required views of the recently browsed stocks layout under its
 * ConstraintLayout root. inflate builds the layout and hands it to bind. bind resolves each view
 * by id, stops at the first one that is absent and returns a holder whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for fragment_add_portfolio_recently_stocks: toolbar, refreshable list and empty
 * text.
 */
public final class FragmentAddPortfolioRecentlyStocksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView RecyclerViewRecentlyBrowsedStocks;
    public final TextView emptyTextView;

    private FragmentAddPortfolioRecentlyStocksBinding(ConstraintLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView RecyclerViewRecentlyBrowsedStocks, TextView emptyTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.RecyclerViewRecentlyBrowsedStocks = RecyclerViewRecentlyBrowsedStocks;
        this.emptyTextView = emptyTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Overriding with the narrower ConstraintLayout return type spares callers a cast while
        // still satisfying ViewBinding.getRoot.
        return rootView;
    }

    public static FragmentAddPortfolioRecentlyStocksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so parent only supplies layout
        // parameters; adding the view separately keeps one code path for both attach choices. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_add_portfolio_recently_stocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, so every id lookup below searches only this
        // layout's tree.
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static FragmentAddPortfolioRecentlyStocksBinding bind(View rootView) {
        // id is reused for each lookup so that the exception message can name the resource that
        // failed.
        int id = 0;
        // findViewById also checks rootView itself, but these ids are expected on descendants; a
        // missing one throws, e.g. "Missing required view with ID:
        // <package>:id/toolbarAddPortfolioRecentlyStocks".
        id = R.id.toolbarAddPortfolioRecentlyStocks;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayoutAddPortfolioRecentlyStocks;
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.RecyclerViewRecentlyBrowsedStocks;
        RecyclerView RecyclerViewRecentlyBrowsedStocks = rootView.findViewById(id);
        if (RecyclerViewRecentlyBrowsedStocks == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewAddPortfolioRecentlyStocksEmpty;
        TextView emptyTextView = rootView.findViewById(id);
        if (emptyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast only after every child has been found. A root that is not a
        // ConstraintLayout throws ClassCastException here instead of NullPointerException.
        return new FragmentAddPortfolioRecentlyStocksBinding((ConstraintLayout) rootView, toolbar, swipeRefreshLayout, RecyclerViewRecentlyBrowsedStocks, emptyTextView);
    }
}
