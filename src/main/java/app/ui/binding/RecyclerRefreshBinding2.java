/*
 * Abstract binding for a refreshable list screen. It keeps retry and cancel buttons, a loading
 * progress bar, a ConstraintLayout root, a RecyclerView, a swipe-refresh layout and an empty-state
 * text view, all assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
  public final Button retryButton;

  public final Button cancelButton;

  public final ContentLoadingProgressBar progressBar;

  /**
   * Set from the ConstraintLayout argument, which is separate from the _root View passed to the
   * superclass.
   */
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  /**
   * Both buttons share one type and come first, so swapping retryButton and cancelButton at a call
   * site still compiles. The remaining arguments map one to one onto fields of the same name.
   */
  public RecyclerRefreshBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button retryButton,
      Button cancelButton,
      ContentLoadingProgressBar progressBar,
      ConstraintLayout root,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      TextView emptyText
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }


  public static final int DEFAULT_ID = 0;

}
