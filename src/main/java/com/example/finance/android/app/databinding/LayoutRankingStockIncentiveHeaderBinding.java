/*
 * Binds the stock incentive ranking header. inflate builds the tree detached, attaches it when
 * asked, then hands the root to bind, which finds the title and help texts and wraps them with the
 * root. Callers reach both texts through these fields instead of searching the tree.
 */
package com.example.finance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the head of the stock incentive ranking: the update time title and the help link.
 */
public final class LayoutRankingStockIncentiveHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView help;

    private LayoutRankingStockIncentiveHeaderBinding(LinearLayout rootView, TextView title, TextView help) {
        this.rootView = rootView;
        this.title = title;
        this.help = help;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params for the detached inflate and must be non-null when
     * attachToParent is true.
     */
    public static LayoutRankingStockIncentiveHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ranking_stock_incentive_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static LayoutRankingStockIncentiveHeaderBinding bind(View rootView) {
        int id = 0;
        // title is checked before help, so when both are missing the exception names the title's
        // id.
        id = R.id.textViewRankingStockIncentiveHeaderTitle;
        TextView title = rootView.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reusing id keeps the message tied to whichever lookup failed.
        id = R.id.textViewRankingStockIncentiveHeaderHelp;
        TextView help = rootView.findViewById(id);
        if (help == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new LayoutRankingStockIncentiveHeaderBinding((LinearLayout) rootView, title, help);
    }
}
