/*
 * Plain view binding for the fund periodic purchase layout: inflate inflates the layout and hands
 * its root to bind, which checks each required view by id and only then calls the private
 * constructor, so an instance always holds all nine views. Unlike the data bindings, it has no
 * binding hooks, and getRoot returns the root cast to ConstraintLayout.
 */
package app.finance.main.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for the fund periodic purchase state screen: its refreshable list, the empty and error states and the footer links.
 */
public final class FragmentPeriodicStateBinding implements ViewBinding {
    /**
     * Set from the root passed to bind, cast to ConstraintLayout; a root of another class throws
     * ClassCastException there.
     */
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout srlPeriodicStateSwipeRefreshLayout;
    public final RecyclerView rvPeriodicStates;
    public final LinearLayout llEmptyState;
    public final LinearLayout llErrorMsg;
    public final TextView tvErrorMsg;
    public final Button btRefresh;
    public final LinearLayout tvEolAnnouncement;
    public final TextView tvFundGuide;
    public final TextView tvWordingHelp;
    /** The layout's lifecycleListener variable: the screen its refresh button reloads. */
    public jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener lifecycleListener;

    /**
     * Private, so bind is the only way in; it leaves lifecycleListener null.
     */
    private FragmentPeriodicStateBinding(ConstraintLayout rootView, SwipeRefreshLayout srlPeriodicStateSwipeRefreshLayout, RecyclerView rvPeriodicStates, LinearLayout llEmptyState, LinearLayout llErrorMsg, TextView tvErrorMsg, Button btRefresh, LinearLayout tvEolAnnouncement, TextView tvFundGuide, TextView tvWordingHelp) {
        this.rootView = rootView;
        this.srlPeriodicStateSwipeRefreshLayout = srlPeriodicStateSwipeRefreshLayout;
        this.rvPeriodicStates = rvPeriodicStates;
        this.llEmptyState = llEmptyState;
        this.llErrorMsg = llErrorMsg;
        this.tvErrorMsg = tvErrorMsg;
        this.btRefresh = btRefresh;
        this.tvEolAnnouncement = tvEolAnnouncement;
        this.tvFundGuide = tvFundGuide;
        this.tvWordingHelp = tvWordingHelp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPeriodicStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added to parent by hand, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_periodic_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind gives inflated and already-inflated roots the same checks.
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static FragmentPeriodicStateBinding bind(View rootView) {
        // id always holds the id about to be checked, so each exception names the view that
        // failed; its first value is overwritten before any use.
        int id = 0;
        // Checks run in field order and stop at the first miss: a layout lacking only
        // buttonPeriodicStateRefresh passes five lookups and throws on the sixth, leaving the last
        // three unchecked.
        id = R.id.swipeRefreshLayoutPeriodicState;
        SwipeRefreshLayout srlPeriodicStateSwipeRefreshLayout = rootView.findViewById(id);
        if (srlPeriodicStateSwipeRefreshLayout == null) {
            // getResourceName turns the int into its package:type/entry name for the message; an
            // id unknown to the resources would throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewPeriodicStates;
        RecyclerView rvPeriodicStates = rootView.findViewById(id);
        if (rvPeriodicStates == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linearLayoutPeriodicStateEmpty;
        LinearLayout llEmptyState = rootView.findViewById(id);
        if (llEmptyState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linearLayoutPeriodicStateError;
        LinearLayout llErrorMsg = rootView.findViewById(id);
        if (llErrorMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewPeriodicStateErrorMessage;
        TextView tvErrorMsg = rootView.findViewById(id);
        if (tvErrorMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonPeriodicStateRefresh;
        Button btRefresh = rootView.findViewById(id);
        if (btRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linearLayoutPeriodicStateEolAnnouncement;
        // This id holds a LinearLayout; a view of another class under it throws ClassCastException
        // on assignment rather than failing the null check.
        LinearLayout tvEolAnnouncement = rootView.findViewById(id);
        if (tvEolAnnouncement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewPeriodicStateFundGuide;
        TextView tvFundGuide = rootView.findViewById(id);
        if (tvFundGuide == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewPeriodicStateWordingHelp;
        TextView tvWordingHelp = rootView.findViewById(id);
        if (tvWordingHelp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all nine views are found, so a missing view is reported
        // before a root of the wrong class.
        return new FragmentPeriodicStateBinding((ConstraintLayout) rootView, srlPeriodicStateSwipeRefreshLayout, rvPeriodicStates, llEmptyState, llErrorMsg, tvErrorMsg, btRefresh, tvEolAnnouncement, tvFundGuide, tvWordingHelp);
    }
}
