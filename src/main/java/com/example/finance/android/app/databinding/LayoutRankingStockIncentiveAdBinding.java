/*
 * Binds the stock incentive ranking ad row to typed fields. inflate builds the tree detached,
 * attaches it when asked, and passes the root to bind, which checks the ad slot and wraps it with
 * the root. bind also serves trees inflated elsewhere.
 */
package com.example.finance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ranking.stockincentive.RankingStockIncentiveAdView;

/**
 * View binding for the ad row of the stock incentive ranking: its ad slot.
 */
public final class LayoutRankingStockIncentiveAdBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RankingStockIncentiveAdView adView;

    private LayoutRankingStockIncentiveAdBinding(FrameLayout rootView, RankingStockIncentiveAdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated detached and added by hand afterwards, so parent must be non-null when
     * attachToParent is true.
     */
    public static LayoutRankingStockIncentiveAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ranking_stock_incentive_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the ad slot up by id under rootView; a missing one throws NullPointerException with its
     * resource name.
     */
    public static LayoutRankingStockIncentiveAdBinding bind(View rootView) {
        // The id is kept in a local so the same value names the view in the error message.
        int id = R.id.adViewRankingStockIncentive;
        RankingStockIncentiveAdView adView = rootView.findViewById(id);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException when the layout's root is not a FrameLayout.
        return new LayoutRankingStockIncentiveAdBinding((FrameLayout) rootView, adView);
    }
}
