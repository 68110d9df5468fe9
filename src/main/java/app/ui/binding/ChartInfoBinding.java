/*
 * Abstract binding for a chart info row that keeps two icons and six text views (label, value,
 * high, low, open and close), each assigned once from its constructor argument and exposed as a
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChartInfoBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView highText;

  public final TextView lowText;

  public final TextView openText;

  public final TextView closeText;

  /**
   * Some arguments are stored under other names: left_icon, right_icon, label and value become
   * leftIcon, rightIcon, labelText and valueText. The other four keep their names.
   */
  public ChartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView left_icon, ImageView right_icon, TextView label, TextView value, TextView highText,
      TextView lowText, TextView openText, TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = left_icon;
    this.rightIcon = right_icon;
    this.labelText = label;
    this.valueText = value;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.closeText = closeText;
  }
}
