/*
 * Abstract binding for a summary row that keeps its root LinearLayout and value text view, with a
 * static helper that inflates the row.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final TextView valueText;

  /**
   * titleText and additionalInfo are accepted, but only root and valueText become fields.
   */
  public SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, TextView titleText, TextView valueText, TextView additionalInfo) {
    super(_bindingComponent, _root, _localFieldCount);

    this.root = root;
    this.valueText = valueText;
  }


  public static final int DEFAULT_ID = 0;

  /**
   * Inflates a fixed layout with no binding component; attachToRoot decides whether the new view
   * joins root.
   */
  public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_standard_deviation_header, root, attachToRoot, null);
  }
}
