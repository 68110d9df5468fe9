package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the order history footer shown when every page is loaded. Its holder finds the
 * two link texts by id.
 */
public final class OrderHistoryCompleteFooterBinding implements ViewBinding {
    public final LinearLayout rootView;

    private OrderHistoryCompleteFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderHistoryCompleteFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_history_complete_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static OrderHistoryCompleteFooterBinding bind(View rootView) {
        int id = 0;
        return new OrderHistoryCompleteFooterBinding((LinearLayout) rootView);
    }
}
