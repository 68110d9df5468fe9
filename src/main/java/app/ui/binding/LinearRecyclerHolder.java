package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of an included list: its LinearLayout root and the RecyclerView inside it.
 */
public final class LinearRecyclerHolder {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public LinearRecyclerHolder(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
