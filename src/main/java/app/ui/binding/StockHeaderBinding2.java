/*
 * Abstract binding for an FX price header. It keeps an icon, a container and five text views, plus
 * an expanded flag and an Fx view model that subclasses set through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public abstract class StockHeaderBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final FrameLayout container;

  public final TextView priceText;

  public final TextView changeText;

  public final TextView volumeText;

  public final TextView timeText;

  public final TextView statusText;

  public boolean mExpanded;

  public HeaderViewModel.Fx mFx;

  /**
   * instantPrice, decimalText and baseDateText are accepted but not kept. volume is stored as
   * volumeText, price_text as priceText and status_text as statusText.
   */
  public StockHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout container, TextView price_text, TextView instantPrice,
      TextView changeText, TextView volume, TextView decimalText, TextView baseDateText,
      TextView timeText, TextView status_text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.priceText = price_text;
    this.changeText = changeText;
    this.volumeText = volume;
    this.timeText = timeText;
    this.statusText = status_text;
  }

  public abstract void setVisible(boolean expanded);


  /**
   * Returns mFx as it is, which is null until something assigns it.
   */
  public HeaderViewModel.Fx getViewModel() {
      return mFx;
  }

  public abstract void setViewModel(HeaderViewModel.Fx fx);
}
