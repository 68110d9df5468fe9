/*
 * Abstract binding for a detail screen that combines a scroll view, a recycler view inside a
 * swipe-to-refresh container, text views, a loading bar and a retry button. Fields are final and
 * filled once from the constructor. The constructor's argument order differs from the field order:
 * the button comes first and the constraint layout fourth.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class StockDetailBindingBase  extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout constraintLayout;
    public final ScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final ContentLoadingProgressBar loadingBar;
    public final Button retryButton;

    /**
     * Arguments are matched by position, so reordering parameters of the same type, such as the
     * five text views or two linear layouts, would swap views without a compile error.
     */
    public StockDetailBindingBase(Object obj, View view, int i, Button button, ContentLoadingProgressBar contentLoadingProgressBar, ImageView imageView, ConstraintLayout constraintLayout, ScrollView scrollView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.retryButton = button;
        this.loadingBar = contentLoadingProgressBar;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }
}
