package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

/**
 * Pairs a nested StockHeaderBinding5 header with a title; mHeaderViewType is mutable, and subclasses
 * implement its setter.
 */
public abstract class HeaderTypeBinding extends ViewDataBinding {

  public final StockHeaderBinding5 header;

  public final TextView titleText;

  public HeaderViewType mHeaderViewType;

  public HeaderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockHeaderBinding5 header, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
  }

  public abstract void setHeaderViewType(HeaderViewType headerViewType);
}
