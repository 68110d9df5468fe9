package app.common.base.core.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the head of the fund trade history list: the chosen date range and order, and the filter button.
 */
public final class TradeHistorySettingHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewHeaderDateRange;
    public final TextView textViewHeaderTypeAndOrder;
    public final ImageButton imageButtonTradeFilter;

    private TradeHistorySettingHeaderBinding(LinearLayout rootView, TextView textViewHeaderDateRange, TextView textViewHeaderTypeAndOrder, ImageButton imageButtonTradeFilter) {
        this.rootView = rootView;
        this.textViewHeaderDateRange = textViewHeaderDateRange;
        this.textViewHeaderTypeAndOrder = textViewHeaderTypeAndOrder;
        this.imageButtonTradeFilter = imageButtonTradeFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TradeHistorySettingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trade_history_setting_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static TradeHistorySettingHeaderBinding bind(View rootView) {
        int id = 0;
        id = R.id.textViewTradeHistorySettingHeaderDateRange;
        TextView textViewHeaderDateRange = rootView.findViewById(id);
        if (textViewHeaderDateRange == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewTradeHistorySettingHeaderTypeAndOrder;
        TextView textViewHeaderTypeAndOrder = rootView.findViewById(id);
        if (textViewHeaderTypeAndOrder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageButtonTradeHistorySettingHeaderFilter;
        ImageButton imageButtonTradeFilter = rootView.findViewById(id);
        if (imageButtonTradeFilter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new TradeHistorySettingHeaderBinding((LinearLayout) rootView, textViewHeaderDateRange, textViewHeaderTypeAndOrder, imageButtonTradeFilter);
    }
}
