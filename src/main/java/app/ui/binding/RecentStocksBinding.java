/*
 * Wraps the inflated recently browsed stocks layout and exposes its root and eight child views as
 * final fields. inflate builds the view tree and hands it to bind. bind looks up each child id in
 * a fixed order, stops at the first one it cannot find, and then calls the constructor. After
 * construction the binding holds no mutable state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the recently browsed stocks screen. RecentlyBrowsedFragment looks the views up
 * itself and passes them to the constructor; bind does the same lookup.
 */
public final class RecentStocksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final AppBarLayout appBar;
    public final Button saveButton;
    public final LinearLayout emptyView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView noContentsText;
    public final Toolbar toolbar;
    public final YjNativeAdYdnMultiDesignOverlayView adOverlayView;

    /**
     * Only stores the references and checks none of them, so a caller that builds the binding
     * directly instead of through bind can leave any field null.
     */
    public RecentStocksBinding(ConstraintLayout rootView, RecyclerView recyclerView, AppBarLayout appBar, Button saveButton, LinearLayout emptyView, SwipeRefreshLayout swipeRefreshLayout, TextView noContentsText, Toolbar toolbar, YjNativeAdYdnMultiDesignOverlayView adOverlayView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.emptyView = emptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.noContentsText = noContentsText;
        this.toolbar = toolbar;
        this.adOverlayView = adOverlayView;
    }

    /**
     * The ConstraintLayout root is what a ViewBinding user places on screen, for example as a
     * fragment's view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecentStocksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.yjfin_fragment_recently_browsed_stocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches under the inflated root, so it finds the views whether or not that root
        // was added to parent.
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static RecentStocksBinding bind(View rootView) {
        // The single id variable is overwritten before each lookup, so it always holds the id
        // being checked when a message is built.
        int id = 0;
        id = R.id.RecyclerViewRecentlyBrowsedStocks;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            // The resource name is looked up only on this failure path, so a successful bind never
            // reads resource names.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.appBarLayoutRecentlyBrowsedStocks;
        AppBarLayout appBar = rootView.findViewById(id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonRecentlyBrowsedStocksSave;
        Button saveButton = rootView.findViewById(id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linearLayoutYjfinFragmentRecentlyBrowsedStocks;
        LinearLayout emptyView = rootView.findViewById(id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewYjfinFragmentRecentlyBrowsedStocks;
        TextView noContentsText = rootView.findViewById(id);
        if (noContentsText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolBarRecentlyBrowsedStocks;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The overlay ad view is required like the other views, so a layout without it fails here.
        id = R.id.yjNativeAdMultiDesignViewRecentlyBrowsedOverlayAd;
        YjNativeAdYdnMultiDesignOverlayView adOverlayView = rootView.findViewById(id);
        if (adOverlayView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException, and only after all eight lookups have passed.
        return new RecentStocksBinding((ConstraintLayout) rootView, recyclerView, appBar, saveButton, emptyView, swipeRefreshLayout, noContentsText, toolbar, adOverlayView);
    }
}
