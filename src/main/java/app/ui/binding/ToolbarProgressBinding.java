package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract base for a toolbar screen with a progress bar, layouts and text views. A concrete
 * subclass finds the views and passes them to the constructor. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and keeps view references in
 * the public final fields below.
 */
public abstract class ToolbarProgressBinding extends ViewDataBinding {
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }

  // views
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final ContentLoadingProgressBar progressBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to allocate. Each view
   * argument should be the view of its declared type found in the subclass's mapped slots.
   */
  public ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppBarLayout appBarLayout
    , LinearLayout contentLayout
    , LinearLayout footerLayout
    , ContentLoadingProgressBar progressBar
    , TextView titleText
    , TextView subtitleText
    , TextView extraText
    , TextView detailText
    , TextView footerText
    , Toolbar toolbar
  ) {
    // The superclass must be set up first, because Java requires it before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }
}
