/*
 * Holds direct references to the views of one fund trade history row, looked up once so callers
 * avoid repeated searches. inflate builds the row from its layout and may attach it, then hands
 * the root to bind, which checks and gathers eleven child views and wraps them together with the
 * root. The root must be a LinearLayout and each listed id must be found, otherwise binding ends
 * with an exception.
 */
package app.common.base.core.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for a row of the fund trade history list: the order summary and its expandable detail.
 */
public final class TradeHistoryItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    public final LinearLayout rootView;
    public final TextView textViewFundName;
    public final TextView textViewTypeLabel;
    public final TextView textViewStatusLabel;
    public final TextView textViewOrderType;
    public final TextView textViewAmount;
    public final TextView textViewSecondLine;
    public final ImageView imageViewExpandIcon;
    /**
     * Container for the detail part; it and the three date views are only held here, and nothing
     * in this class changes their visibility.
     */
    public final LinearLayout layoutExpandedDetail;
    public final TextView textViewFirstDate;
    public final TextView textViewSecondDate;
    public final TextView textViewThirdDate;

    /**
     * Private, so instances come only from bind, which has checked every view for null first.
     */
    private TradeHistoryItemBinding(LinearLayout rootView, TextView textViewFundName, TextView textViewTypeLabel, TextView textViewStatusLabel, TextView textViewOrderType, TextView textViewAmount, TextView textViewSecondLine, ImageView imageViewExpandIcon, LinearLayout layoutExpandedDetail, TextView textViewFirstDate, TextView textViewSecondDate, TextView textViewThirdDate) {
        this.rootView = rootView;
        this.textViewFundName = textViewFundName;
        this.textViewTypeLabel = textViewTypeLabel;
        this.textViewStatusLabel = textViewStatusLabel;
        this.textViewOrderType = textViewOrderType;
        this.textViewAmount = textViewAmount;
        this.textViewSecondLine = textViewSecondLine;
        this.imageViewExpandIcon = imageViewExpandIcon;
        this.layoutExpandedDetail = layoutExpandedDetail;
        this.textViewFirstDate = textViewFirstDate;
        this.textViewSecondDate = textViewSecondDate;
        this.textViewThirdDate = textViewThirdDate;
    }

    /**
     * The narrower LinearLayout return type lets callers use the row without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent without attaching gives the root layout params from parent;
     * attachToParent true then needs a non-null parent for addView.
     */
    public static TradeHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trade_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Newly inflated and attached rows go through the same checks as any other root.
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static TradeHistoryItemBinding bind(View rootView) {
        // id always holds the id under check, so the exception names exactly the view that was
        // missing.
        int id = 0;
        // Lookups run in field order; if both the fund name and the amount are missing, only the
        // fund name is reported.
        id = R.id.textViewTradeHistoryItemFundName;
        TextView textViewFundName = rootView.findViewById(id);
        if (textViewFundName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemTypeLabel;
        TextView textViewTypeLabel = rootView.findViewById(id);
        if (textViewTypeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemStatusLabel;
        TextView textViewStatusLabel = rootView.findViewById(id);
        if (textViewStatusLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemOrderType;
        TextView textViewOrderType = rootView.findViewById(id);
        if (textViewOrderType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemAmount;
        TextView textViewAmount = rootView.findViewById(id);
        if (textViewAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemSecondLine;
        TextView textViewSecondLine = rootView.findViewById(id);
        if (textViewSecondLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The expand icon is the only ImageView; a view with this id of another type makes the
        // assignment throw ClassCastException.
        id = R.id.imageViewTradeHistoryItemExpandIcon;
        ImageView imageViewExpandIcon = rootView.findViewById(id);
        if (imageViewExpandIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The detail container is looked up as a LinearLayout, so a different view type under this
        // id also throws ClassCastException.
        id = R.id.linearLayoutTradeHistoryItemExpandedDetail;
        LinearLayout layoutExpandedDetail = rootView.findViewById(id);
        if (layoutExpandedDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The three dates are checked last, first to third; if only the second date is missing,
        // the message carries the full resource name of textViewTradeHistoryItemSecondDate.
        id = R.id.textViewTradeHistoryItemFirstDate;
        TextView textViewFirstDate = rootView.findViewById(id);
        if (textViewFirstDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemSecondDate;
        TextView textViewSecondDate = rootView.findViewById(id);
        if (textViewSecondDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistoryItemThirdDate;
        TextView textViewThirdDate = rootView.findViewById(id);
        if (textViewThirdDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after every lookup, so a root holding all ids that is not a
        // LinearLayout throws ClassCastException instead of NullPointerException.
        return new TradeHistoryItemBinding((LinearLayout) rootView, textViewFundName, textViewTypeLabel, textViewStatusLabel, textViewOrderType, textViewAmount, textViewSecondLine, imageViewExpandIcon, layoutExpandedDetail, textViewFirstDate, textViewSecondDate, textViewThirdDate);
    }
}
