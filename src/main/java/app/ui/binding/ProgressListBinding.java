/*
 * Abstract data-binding class for a layout with a progress bar, a RecyclerView, a text view named
 * emptyText and a ConstraintLayout container, each stored once as a public final field. The static
 * inflate method creates an instance from a fixed fragment layout via
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Positional order is progress bar, container, recycler view, text. This differs from the
     * field declaration order, but assignment is by name.
     */
    public ProgressListBinding(Object bindingComponent, View root, int localFieldCount,
                               ContentLoadingProgressBar progressBar, ConstraintLayout container,
                                  RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. No binding component is
     * passed, and the result is cast to ProgressListBinding.
     */
    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_sbi_trade_history, root, attachToRoot, null);
    }
}
