/*
 * Abstract binding holding one label text view, with a static helper that inflates a fixed layout
 * into this binding type.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {

  public final TextView labelText;

  public LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public static final int DEFAULT_ID = 0;

  /**
   * No binding component is passed. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the view itself.
   */
  public static LabelTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_no_item, root, attachToRoot, null);
  }
}
