/*
 * Declares an abstract binding for a row inside a ConstraintLayout with a title and four price
 * texts named open, high, low and close, plus a factory that inflates its layout without a binding
 * component.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StockQuoteBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  public final ConstraintLayout root;
  public final TextView titleText;
  public final TextView openText;
  public final TextView highText;
  public final TextView lowText;
  public final TextView closeText;
  
  /**
   * The texts are assigned in parameter order: title, then open, high, low and close, so callers
   * must keep that order.
   */
  public StockQuoteBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5)
  {
    super(paramObject, paramView, paramInt);
    this.root = paramConstraintLayout;
    this.titleText = paramTextView1;
    this.openText = paramTextView2;
    this.highText = paramTextView3;
    this.lowText = paramTextView4;
    this.closeText = paramTextView5;
  }

  /**
   * inflateInternal's generic return type supplies the StockQuoteBinding, so a layout yielding
   * another binding type fails here with a ClassCastException.
   */
  public static StockQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.ranking_fund_price_change_item, root, attachToRoot, null);
  }
}
