/*
 * Binds one row of the popular stock incentive ranking to typed fields. inflate builds the row
 * detached from parent, attaches it when asked, and passes the root to bind. bind looks up the ten
 * child views in a fixed order, stops at the first missing one, and only then builds the holder
 * through the private constructor. A list adapter can also call bind on a row view it inflated
 * itself, keeping the holder instead of searching the row again on each update.
 */
package com.example.finance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for a row of the popular stock incentive ranking: rank, stock, categories, thumbnail and figures.
 */
public final class LayoutRankingStockIncentivePopularBinding implements ViewBinding {
    /**
     * The row's root, returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView rankingText;
    public final TextView marketNameText;
    public final TextView stockNameText;
    public final TextView stockCodeText;
    public final TextView categoriesText;
    /**
     * The row's thumbnail, the only ImageView among the fields; every other child is a TextView.
     */
    public final ImageView imageViewRankingStockIncentiveThumbnail;
    public final TextView minInvestmentText;
    public final TextView buyNumText;
    public final TextView dividendYieldText;
    public final TextView rightAllotmentDaysText;

    /**
     * Only bind calls this, after every lookup has passed, so no field is ever null.
     */
    private LayoutRankingStockIncentivePopularBinding(ConstraintLayout rootView, TextView rankingText, TextView marketNameText, TextView stockNameText, TextView stockCodeText, TextView categoriesText, ImageView imageViewRankingStockIncentiveThumbnail, TextView minInvestmentText, TextView buyNumText, TextView dividendYieldText, TextView rightAllotmentDaysText) {
        this.rootView = rootView;
        this.rankingText = rankingText;
        this.marketNameText = marketNameText;
        this.stockNameText = stockNameText;
        this.stockCodeText = stockCodeText;
        this.categoriesText = categoriesText;
        this.imageViewRankingStockIncentiveThumbnail = imageViewRankingStockIncentiveThumbnail;
        this.minInvestmentText = minInvestmentText;
        this.buyNumText = buyNumText;
        this.dividendYieldText = dividendYieldText;
        this.rightAllotmentDaysText = rightAllotmentDaysText;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent gives the detached root its layout params; with attachToParent true it must not be
     * null, since addView is called on it.
     */
    public static LayoutRankingStockIncentivePopularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ranking_stock_incentive_popular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static LayoutRankingStockIncentivePopularBinding bind(View rootView) {
        // The lookups run in field order from rank to allotment days. If, say, both the market
        // name and the stock code are missing, only the market name's id appears in the exception,
        // and fixing it brings up the next one.
        int id = 0;
        id = R.id.textViewRankingStockIncentivePopularRanking;
        TextView rankingText = rootView.findViewById(id);
        if (rankingText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularMarketName;
        TextView marketNameText = rootView.findViewById(id);
        if (marketNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularStockName;
        TextView stockNameText = rootView.findViewById(id);
        if (stockNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularStockCode;
        TextView stockCodeText = rootView.findViewById(id);
        if (stockCodeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularCategories;
        TextView categoriesText = rootView.findViewById(id);
        if (categoriesText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The thumbnail is looked up as an ImageView; a view of another class under this id fails
        // the assignment with ClassCastException rather than the null check.
        id = R.id.imageViewRankingStockIncentivePopularThumbnail;
        ImageView imageViewRankingStockIncentiveThumbnail = rootView.findViewById(id);
        if (imageViewRankingStockIncentiveThumbnail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularMinInvestment;
        TextView minInvestmentText = rootView.findViewById(id);
        if (minInvestmentText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularBuyNum;
        TextView buyNumText = rootView.findViewById(id);
        if (buyNumText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingStockIncentivePopularDividendYield;
        TextView dividendYieldText = rootView.findViewById(id);
        if (dividendYieldText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The last check; reaching the next line means all ten views were found.
        id = R.id.textViewRankingStockIncentivePopularRightAllotmentDays;
        TextView rightAllotmentDaysText = rootView.findViewById(id);
        if (rightAllotmentDaysText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casts the root to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here, after the lookups.
        return new LayoutRankingStockIncentivePopularBinding((ConstraintLayout) rootView, rankingText, marketNameText, stockNameText, stockCodeText, categoriesText, imageViewRankingStockIncentiveThumbnail, minInvestmentText, buyNumText, dividendYieldText, rightAllotmentDaysText);
    }
}
