/*
 * Declares an abstract binding for a row with a LinearLayout container and text views. It keeps
 * only the container and the second text view as fields and offers a factory that inflates its
 * layout without a binding component.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StockPairBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  public final LinearLayout container;
  public final TextView secondText;
  
  public StockPairBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.secondText = paramTextView2;
  }

  /**
   * The return type comes from the generic inflateInternal call, so a mismatched layout binding
   * fails here with a ClassCastException.
   */
  public static StockPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_sharpe_ratio_header, root, attachToRoot, null);
  }
}
