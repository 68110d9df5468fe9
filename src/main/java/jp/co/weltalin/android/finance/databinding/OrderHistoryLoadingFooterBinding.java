/*
 * Binds the loading footer by finding its one progress bar under a LinearLayout root. inflate
 * inflates the layout, adds it to the parent only when asked, and delegates to bind, which throws
 * before any binding exists if the bar is absent.
 */
package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the order history footer shown while the next page loads.
 */
public final class OrderHistoryLoadingFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;

    private OrderHistoryLoadingFooterBinding(LinearLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderHistoryLoadingFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the footer's own root, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.order_history_loading_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static OrderHistoryLoadingFooterBinding bind(View rootView) {
        int id = 0;
        // If the progress bar id is absent, the throw names its resource; a root that is not a
        // LinearLayout fails the cast below instead.
        id = R.id.progressBarOrderHistoryLoadingFooter;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new OrderHistoryLoadingFooterBinding((LinearLayout) rootView, progressBar);
    }
}
