/*
 * Final holder that keeps a RecyclerView and a title TextView as public final fields. Its
 * constructor also receives the root LinearLayout and a footer view.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerWithTitle {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public RecyclerWithTitle(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView,
            @NonNull TextView footerView) {
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
