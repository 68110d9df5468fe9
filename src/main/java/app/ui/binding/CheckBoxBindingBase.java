/*
 * Abstract holder that exposes two check boxes, their two ConstraintLayout containers and an
 * included fund summary binding as final public fields, so callers reach those views without
 * lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFirst;
  @NonNull
  public final CheckBox checkBoxSecond;
  @NonNull
  public final ConstraintLayout layoutFirst;
  @NonNull
  public final ConstraintLayout layoutSecond;
  @NonNull
  public final FundSummaryBinding2 includedLayout;

  /**
   * The first three arguments go to ViewDataBinding, and the views are stored as given. A subclass
   * must locate every view before calling, because the fields are final and set only here.
   */
  public CheckBoxBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, ConstraintLayout layoutFirst,
      ConstraintLayout layoutSecond, TextView textFirst, TextView textSecond,
      FundSummaryBinding2 includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.includedLayout = includedLayout;
  }
}
