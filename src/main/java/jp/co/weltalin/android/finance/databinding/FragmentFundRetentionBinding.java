/*
 * Holds the views of the fund holdings tab, each found once by id when the binding is built.
 * inflate inflates the layout, adds it to the parent only when asked, and passes the FrameLayout
 * root to the private constructor, which fills every field. No lookup is checked, so an id absent
 * from the layout leaves its field null instead of throwing.
 */
package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding of the fund holdings tab: its refreshable list, the loading view and the error view with its
 * sign-in button.
 */
public final class FragmentFundRetentionBinding implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final LinearLayout errorView;
    public final TextView textViewError;
    public final Button buttonLogin;

    private FragmentFundRetentionBinding(FrameLayout root) {
        this.root = root;
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayoutFundRetention);
        this.recyclerView = root.findViewById(R.id.recyclerViewFundRetention);
        this.loadingView = root.findViewById(R.id.progressBarFundRetention);
        this.errorView = root.findViewById(R.id.linearLayoutFundRetentionError);
        this.textViewError = root.findViewById(R.id.textViewFundRetentionError);
        this.buttonLogin = root.findViewById(R.id.buttonFundRetentionLogin);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentFundRetentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout's own root rather than the parent, which
        // the FrameLayout cast below needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fund_retention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFundRetentionBinding((FrameLayout) root);
    }
}
