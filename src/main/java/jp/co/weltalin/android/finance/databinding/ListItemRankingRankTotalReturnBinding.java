/*
 * Binds one ranking row by looking up five views under a ConstraintLayout root and keeping them in
 * final fields. inflate inflates the row layout, adds it to the parent only when asked, and
 * delegates to bind, which can also take a view inflated elsewhere. The constructor only stores
 * what bind found, so every field is non-null once a binding exists.
 */
package jp.co.weltalin.android.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.weltalin.android.finance.R;

/**
 * View binding for one row of the fund total-return ranking.
 */
public final class ListItemRankingRankTotalReturnBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout found under rootView by its own id, distinct from the root itself.
     */
    public final ConstraintLayout rankingItemLayout;
    /**
     * Field names do not follow the ids: labelView takes the rank view, valueView the fund name,
     * unitView the category and noteView the value.
     */
    public final TextView labelView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView noteView;

    private ListItemRankingRankTotalReturnBinding(ConstraintLayout rootView, ConstraintLayout rankingItemLayout, TextView labelView, TextView valueView, TextView unitView, TextView noteView) {
        this.rootView = rootView;
        this.rankingItemLayout = rankingItemLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.noteView = noteView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListItemRankingRankTotalReturnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so inflate returns the row root, not the parent, which bind then
        // casts.
        View root = inflater.inflate(R.layout.list_item_ranking_rank_total_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView. The first missing id throws NullPointerException
     * with its resource name.
     */
    public static ListItemRankingRankTotalReturnBinding bind(View rootView) {
        int id = 0;
        // Each step stores the id it is about to look up in id, so the throw can report it; with
        // the category view absent, for example, the first three lookups pass and the message
        // names textViewRankingTotalReturnCategory.
        id = R.id.constraintLayoutRankingTotalReturnItem;
        ConstraintLayout rankingItemLayout = rootView.findViewById(id);
        if (rankingItemLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingTotalReturnRank;
        TextView labelView = rootView.findViewById(id);
        if (labelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingTotalReturnFundName;
        TextView valueView = rootView.findViewById(id);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingTotalReturnCategory;
        TextView unitView = rootView.findViewById(id);
        if (unitView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewRankingTotalReturnValue;
        TextView noteView = rootView.findViewById(id);
        if (noteView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Only the root is cast here, so a root that is not a ConstraintLayout throws
        // ClassCastException after all five lookups succeed.
        return new ListItemRankingRankTotalReturnBinding((ConstraintLayout) rootView, rankingItemLayout, labelView, valueView, unitView, noteView);
    }
}
