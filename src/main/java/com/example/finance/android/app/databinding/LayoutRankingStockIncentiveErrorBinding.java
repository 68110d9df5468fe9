/*
 * Binds the stock incentive ranking error row. inflate builds the tree detached, attaches it when
 * asked, and passes the root to bind, which finds the message text and wraps it with the root.
 * bind also serves trees inflated elsewhere.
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
 * View binding for the error row of the stock incentive ranking: its message.
 */
public final class LayoutRankingStockIncentiveErrorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView messageText;

    private LayoutRankingStockIncentiveErrorBinding(LinearLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies the root's layout params even when the root is not attached, and it must be
     * non-null when attachToParent is true.
     */
    public static LayoutRankingStockIncentiveErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ranking_stock_incentive_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static LayoutRankingStockIncentiveErrorBinding bind(View rootView) {
        int id = 0;
        // id holds the id being looked up so the exception can name it.
        id = R.id.textViewRankingStockIncentiveErrorMessage;
        TextView messageText = rootView.findViewById(id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new LayoutRankingStockIncentiveErrorBinding((LinearLayout) rootView, messageText);
    }
}
