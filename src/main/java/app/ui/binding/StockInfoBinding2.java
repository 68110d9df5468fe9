/*
 * Declares an abstract binding for a row with a LinearLayout container and three text views, plus
 * a factory that inflates its layout through the data binding library without a binding component.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StockInfoBinding2
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  public final LinearLayout container;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  
  public StockInfoBinding2(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
  }

  /**
   * No explicit cast appears because inflateInternal's generic return type supplies it. A layout
   * that yields another binding type causes a ClassCastException here.
   */
  public static StockInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_morningstar_rating_item, root, attachToRoot, null);
  }
}
