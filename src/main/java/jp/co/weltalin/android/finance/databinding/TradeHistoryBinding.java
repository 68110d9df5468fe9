/*
 * Binds the trade history screen by finding eight views under a ConstraintLayout root and keeping
 * them in final fields. inflate inflates the layout, adds it to the parent only when asked, and
 * delegates to bind; bind checks each id in a fixed order and the constructor just stores the
 * results, so every view field is non-null once a binding exists. lifecycleOwner is the one
 * mutable field: setLifecycleOwner writes it and nothing in this class reads it.
 */
package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the fund trade history screen: a refreshable list, a loading cover and an error
 * block with its two buttons.
 */
public final class TradeHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound to swipeRefreshLayoutTradeHistory; the field name does not follow the id.
     */
    public final SwipeRefreshLayout layoutPortfolioSwipeRefresh;
    public final RecyclerView listTradeHistory;
    /**
     * Bound to frameLayoutTradeHistoryLoading and kept as a plain View, so callers get only View
     * methods such as visibility without a cast.
     */
    public final View jsAssetManagementLoadingContainer;
    public final View errorMessageContainer;
    /**
     * Bound to textViewTradeHistoryNoItem, though typed View, so setting its text needs a cast.
     */
    public final View jsAssetManagementNoPortfolioList;
    /**
     * Bound to textViewTradeHistoryErrorMessage, one of three lookups given a narrower type than
     * View.
     */
    public final TextView footerTextMessage;
    /**
     * footerRetryButton is bound to buttonTradeHistoryRetry and footerOptionButton to
     * buttonTradeHistoryGuide.
     */
    public final View footerRetryButton;
    public final View footerOptionButton;
    /** The layout binds no live data, so the owner is only kept. */
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;

    /**
     * Only stores the owner; calling it before or after bind changes nothing about the views.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    private TradeHistoryBinding(ConstraintLayout rootView, SwipeRefreshLayout layoutPortfolioSwipeRefresh, RecyclerView listTradeHistory, View jsAssetManagementLoadingContainer, View errorMessageContainer, View jsAssetManagementNoPortfolioList, TextView footerTextMessage, View footerRetryButton, View footerOptionButton) {
        this.rootView = rootView;
        this.layoutPortfolioSwipeRefresh = layoutPortfolioSwipeRefresh;
        this.listTradeHistory = listTradeHistory;
        this.jsAssetManagementLoadingContainer = jsAssetManagementLoadingContainer;
        this.errorMessageContainer = errorMessageContainer;
        this.jsAssetManagementNoPortfolioList = jsAssetManagementNoPortfolioList;
        this.footerTextMessage = footerTextMessage;
        this.footerRetryButton = footerRetryButton;
        this.footerOptionButton = footerOptionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TradeHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the screen's own root rather than the parent;
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.trade_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static TradeHistoryBinding bind(View rootView) {
        int id = 0;
        // id always holds the lookup in progress so the throw names that resource; with the error
        // block absent, for example, the first three lookups pass and the fourth throws naming
        // linearLayoutTradeHistoryError.
        id = R.id.swipeRefreshLayoutTradeHistory;
        SwipeRefreshLayout layoutPortfolioSwipeRefresh = rootView.findViewById(id);
        if (layoutPortfolioSwipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewTradeHistory;
        RecyclerView listTradeHistory = rootView.findViewById(id);
        if (listTradeHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.frameLayoutTradeHistoryLoading;
        View jsAssetManagementLoadingContainer = rootView.findViewById(id);
        if (jsAssetManagementLoadingContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linearLayoutTradeHistoryError;
        View errorMessageContainer = rootView.findViewById(id);
        if (errorMessageContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryNoItem;
        View jsAssetManagementNoPortfolioList = rootView.findViewById(id);
        if (jsAssetManagementNoPortfolioList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryErrorMessage;
        TextView footerTextMessage = rootView.findViewById(id);
        if (footerTextMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonTradeHistoryRetry;
        View footerRetryButton = rootView.findViewById(id);
        if (footerRetryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonTradeHistoryGuide;
        View footerOptionButton = rootView.findViewById(id);
        if (footerOptionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all eight lookups succeed, so a root that is not a
        // ConstraintLayout throws ClassCastException rather than the missing-view error.
        return new TradeHistoryBinding((ConstraintLayout) rootView, layoutPortfolioSwipeRefresh, listTradeHistory, jsAssetManagementLoadingContainer, errorMessageContainer, jsAssetManagementNoPortfolioList, footerTextMessage, footerRetryButton, footerOptionButton);
    }
}
