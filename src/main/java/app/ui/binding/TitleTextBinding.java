/*
 * Abstract binding that keeps a single title text view, assigned once from the constructor, and
 * defines a DEFAULT_ID constant of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

  public final TextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static final int DEFAULT_ID = 0;
}
