/*
 * Declares an abstract binding base tied to the adapter_external_portfolio layout, exposing an
 * ImageView and four TextViews as public final fields set by this constructor. inflate passes that
 * layout, the caller's root and the attach flag to ViewDataBinding.inflateInternal, with null as
 * the last argument.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final ImageView iconView;

  public final TextView priceView;

  public final TextView changeView;

  public final TextView rateView;

  public final TextView timeView;

  /**
   * Six TextViews are accepted; the third through sixth become priceView, changeView, rateView and
   * timeView, in that order.
   */
  public SummaryBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6) {
    super(paramObject, paramView, paramInt);
    this.iconView = paramImageView;
    this.priceView = paramTextView3;
    this.changeView = paramTextView4;
    this.rateView = paramTextView5;
    this.timeView = paramTextView6;
  }

  public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.adapter_external_portfolio, root, attachToRoot, null);
  }
}
