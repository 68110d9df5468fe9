/*
 * Holds typed references to the views of a screen layout with header, content and footer areas, a
 * toolbar, a progress bar and several text views, so callers reach them without looking views up.
 * Every field is final and set once in the constructor, and the class keeps no binding state
 * beyond what ViewDataBinding itself keeps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  public final LinearLayout content;

  public final LinearLayout footer;

  public final LinearLayout header;

  public final ContentLoadingProgressBar progressBar;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final TextView changeView;

  public final TextView priceView;

  public final TextView subtitleView;

  public final TextView timeView;

  /**
   * Forwards the binding component, root and observable slot count to ViewDataBinding unchanged; a
   * subclass must pass each view already cast to its parameter type, in this parameter order
   * rather than field order.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout content, LinearLayout footer, LinearLayout header, ContentLoadingProgressBar progressBar, TextView titleView, TextView titleRealtime, TextView changeView, TextView titleNews, TextView priceView, TextView subtitleView, TextView timeView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.changeView = changeView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }

  public static final int NO_ID = 0;
}
