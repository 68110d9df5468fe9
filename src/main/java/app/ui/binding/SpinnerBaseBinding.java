/*
 * Declares an abstract binding that holds a period Spinner and a divider child binding, both fixed
 * at construction and exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBaseBinding
  extends ViewDataBinding
{
  public final Spinner periodSpinner;
  public final FundSummaryBinding2 divider;
  
  public SpinnerBaseBinding(Object paramObject, View paramView, int paramInt, Spinner paramSpinner, FundSummaryBinding2 paramFundSummaryBinding2)
  {
    super(paramObject, paramView, paramInt);
    this.periodSpinner = paramSpinner;
    this.divider = paramFundSummaryBinding2;
  }
}
