/*
 * Binds the stock incentive ranking screen's layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to parent when asked, and then passes the root to the private
 * constructor. The constructor looks up each child by id once, so callers read the fields instead
 * of searching the tree again.
 */
package com.example.finance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the stock incentive ranking screen: its toolbar, the type, category and fixed
 * month spinners, the progress bar and the list in its swipe refresh layout.
 */
public final class FragmentRankingStockIncentiveBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final Spinner typeSpinner;
    public final Spinner categorySpinner;
    public final Spinner fixedMonthSpinner;
    public final ProgressBar progress;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView list;

    /**
     * Casts the root to LinearLayout, so a layout whose root is another type fails here with
     * ClassCastException; each child is found by its id under that root.
     */
    private FragmentRankingStockIncentiveBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        toolbar = rootView.findViewById(R.id.toolbarRankingStockIncentive);
        typeSpinner = rootView.findViewById(R.id.spinnerRankingStockIncentiveType);
        categorySpinner = rootView.findViewById(R.id.spinnerRankingStockIncentiveCategory);
        fixedMonthSpinner = rootView.findViewById(R.id.spinnerRankingStockIncentiveFixedMonth);
        progress = rootView.findViewById(R.id.progressRankingStockIncentive);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayoutRankingStockIncentive);
        list = rootView.findViewById(R.id.recyclerViewRankingStockIncentive);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent with attach false still lets parent supply the root's layout
     * params; when attachToParent is true, parent must not be null, because addView is called on
     * it.
     */
    public static FragmentRankingStockIncentiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ranking_stock_incentive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentRankingStockIncentiveBinding(root);
    }
}
